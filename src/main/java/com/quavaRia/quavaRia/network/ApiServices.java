/*
 * Declares the app's backend HTTP API as a Retrofit interface: login and account, message threads,
 * clinic lookup, food search and logging, recipes, measurements (steps, sleep, body, water), mood,
 * meetings, notifications, preorder products and coach login. Retrofit turns each annotated method
 * into a request. The method's annotations and parameters build the URL, query, form fields or
 * body. Each method returns a Call that the caller executes or enqueues; a Call runs once, so a
 * retry needs clone(). Every path is relative, so it resolves against the Retrofit instance's base
 * URL. Many methods are overloads that differ only in argument count or types, and Java's overload
 * resolution then picks the endpoint, query keys and response type.
 */
package com.quavaRia.quavaRia.network;

import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.adapters.OrganizationListResponse;
import com.quavaRia.quavaRia.pojo.AccountSummeryModel;
import com.quavaRia.quavaRia.pojo.AddATellFriendModel;
import com.quavaRia.quavaRia.pojo.AddMealsResponse;
import com.quavaRia.quavaRia.pojo.AddressBean;
import com.quavaRia.quavaRia.pojo.AllClinicResponse;
import com.quavaRia.quavaRia.pojo.AllPlayListVideos;
import com.quavaRia.quavaRia.pojo.AllThreadsResponse;
import com.quavaRia.quavaRia.pojo.ApprovedFoodModel;
import com.quavaRia.quavaRia.pojo.AvailableSlotDateModel;
import com.quavaRia.quavaRia.pojo.BMIResponse;
import com.quavaRia.quavaRia.pojo.BMRResponse;
import com.quavaRia.quavaRia.pojo.BrandedMealResponse;
import com.quavaRia.quavaRia.pojo.ClinicAndCoachListModel;
import com.quavaRia.quavaRia.pojo.ConsumedGoalModel;
import com.quavaRia.quavaRia.pojo.DieterSummaryResponse;
import com.quavaRia.quavaRia.pojo.GetRoomChatFeed;
import com.quavaRia.quavaRia.pojo.GoalsResponse;
import com.quavaRia.quavaRia.pojo.LoginResponse;
import com.quavaRia.quavaRia.pojo.MealConsumedResponse;
import com.quavaRia.quavaRia.pojo.MealConsumedViewResponse;
import com.quavaRia.quavaRia.pojo.MealsListResponse;
import com.quavaRia.quavaRia.pojo.MeetingModels;
import com.quavaRia.quavaRia.pojo.MeetingResponse;
import com.quavaRia.quavaRia.pojo.ProfileRequest;
import com.quavaRia.quavaRia.pojo.ReceipeResponse;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.SignupModel;
import com.quavaRia.quavaRia.pojo.SingleMealResponse;
import com.quavaRia.quavaRia.pojo.SleepSummaryResponse;
import com.quavaRia.quavaRia.pojo.StepsSummaryResponse;
import com.quavaRia.quavaRia.pojo.SyncedDeviceData;
import com.quavaRia.quavaRia.pojo.TabListModel;
import com.quavaRia.quavaRia.pojo.TotalInchesLossModel;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.pojo.UserPackageBean;
import com.quavaRia.quavaRia.pojo.VideoHomeResponse;
import com.quavaRia.quavaRia.pojo.WeightProgress;
import com.quavaRia.quavaRia.pojo.cart.ClinicListModel;
import com.quavaRia.quavaRia.pojo.cart.CountryCodeResponseModel;
import com.quavaRia.quavaRia.pojo.cart.OrderListResponse;
import com.quavaRia.quavaRia.pojo.cart.ProductCategoryList;
import com.quavaRia.quavaRia.pojo.cart.ProductListModel;
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel;
import com.quavaRia.quavaRia.pojo.mood.AddMoodResponse;
import com.quavaRia.quavaRia.pojo.mood.MoodResponse;
import com.quavaRia.quavaRia.pojo.search.SearchAllFood;
import com.quavaRia.quavaRia.pojo_coach.BaseResponseModel;
import com.quavaRia.quavaRia.pojo_coach.CoachLoginResponse;
import com.quavaRia.quavaRia.pojo_coach.DieterListResponseModel;
import com.quavaRia.quavaRia.pojo_coach.SendEmailResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiServices {
    @POST("1.0/token/login")
    Call<LoginResponse> apiLogin(@Body RequestBean requestBean);


    /**
     * HEAD responses carry no body, so Retrofit requires Call<Void> here. Callers learn the
     * outcome only from the status code and headers of the Response.
     */
    @HEAD("2.0/account")
    Call<Void> apiEmailCheck(@Query("email") String email);

    @POST("1.1/register")
    Call<SignupModel> apiSignUp(@Body RequestBean requestBean);


    @POST("1.0/access/passwordReset")
    Call<Void> apiForgotPassWord(@Body RequestBean requestBean);

    @GET("1.0/token")
    Call<UserModelResponse> apiUserDetail();

    @GET("2.0/account/{client}")
    Call<com.quavaRia.quavaRia.pojo.UserModelResponse> apiGetAddress(@Path("client") String clientId);

    @PUT("2.0/account/{client}")
    Call<Void> apiUpdateAddress(@Path("client") String clientId, @Body com.quavaRia.quavaRia.pojo.AddressBean bean);

    @GET("2.0/account/{id}/phase")
    Call<UserPackageBean> apiUserPhase(@Path("id") String accountId);


    @POST("1.0/logout")
    Call<Void> apiLogout();


    @PUT("1.1/token")
    Call<Void> apiUpdatePreferences(@Body RequestBean bean);

    @PUT("1.0/goal")
    Call<Void> apiUpdateGoals(@Body RequestBean bean);

    @GET("1.0/goal")
    Call<GoalsResponse> apiGetGoals(@Query("account") String accountId);

    @PUT("2.0/account/{client}")
    Call<Void> apiUpdateLoyalty(@Path("client") String clientId, @Body RequestBean bean);

    @POST("1.0/thread")
    @FormUrlEncoded
    Call<JsonElement> apiAddThread(@Field("accounts[0]") String accountId,
                                   @Field("accounts[1]") String accountId1,
                                   @Field("subject") String subject);

    /**
     * This clinic search sends the coordinates as query parameters on a versioned route.
     * apiAllClinicWithLatLng and apiClinicList instead put their values in path segments of the
     * cliniclocator route.
     */
    @GET("1.0/ip/clinic/locator")
    Call<ArrayList<AllClinicResponse.AllClinic>> apiAllClinic(@Query("latitude") String lat,
                                                              @Query("longitude") String longitude, @Query("searchRadius") String searchRadius);


    @GET("1.0/thread/{threadId}")
    Call<GetRoomChatFeed> apiGetAllMessages(@Path("threadId") String threadID);


    @GET("1.0/thread")
    Call<AllThreadsResponse> apiGetAllThreads(@Query("accounts[0]") String clientId);

    @POST("1.0/message")
    Call<JsonElement> apiSendMessage(@Body RequestBean requestBean);


    /**
     * The four profile-image PUTs share the ProfileRequest body and differ only in the last path
     * segment: avatar, after, before or lifestyle. Only the avatar image also has a DELETE,
     * apiDeleteUserImage.
     */
    @PUT("2.0/account/{client}/avatar")
    Call<Void> apiUpdateProfilePic(@Path("client") String client, @Body ProfileRequest bean);

    @PUT("2.0/account/{client}/after")
    Call<Void> apiUpdateProfilePicAfter(@Path("client") String client, @Body ProfileRequest bean);

    @PUT("2.0/account/{client}/before")
    Call<Void> apiUpdateProfilePicBefore(@Path("client") String client, @Body ProfileRequest bean);

    @PUT("2.0/account/{client}/lifestyle")
    Call<Void> apiUpdatePicLifeStyle(@Path("client") String client, @Body ProfileRequest bean);


    /**
     * The primitive boolean is always sent, as all=true or all=false. A null playlistId or order
     * is dropped from the URL.
     */
    @GET("1.0/ip/video")
    Call<AllPlayListVideos> apiGetAllCategoryVideos(@Query("all") boolean all, @Query("playlistId") String source, @Query("order") String order);

    @POST("2.0/association")
    Call<Void> apiAddClinic(@Body RequestBean bean);

    /**
     * Radius, latitude and longitude fill the first three path segments, and the trailing /0/2
     * segments are fixed. For example, ("25", "40.7", "-74.0") requests
     * cliniclocator/api/clinics/25/40.7/-74.0/0/2.
     */
    @GET("cliniclocator/api/clinics/{radius}/{latitude}/{longitude}/0/2")
    Call<ArrayList<AllClinicResponse.AllClinic>> apiAllClinicWithLatLng(@Path("radius") String radius,
                                                                        @Path("latitude") String latitude, @Path("longitude") String longitude);

    @GET("cliniclocator/api/clinics/{country}/{state}")
    Call<ArrayList<AllClinicResponse.AllClinic>> apiClinicList(@Path("country") String country, @Path("state") String state);


    /**
     * Both methods post to the same endpoint. The JSON sent depends on which overload is called,
     * because each one serializes a different body type.
     */
    @POST("2.0/tell-a-friend")
    Call<Void> apicallTellAFriend(@Body RequestBean bean);

    @POST("2.0/tell-a-friend")
    Call<Void> apicallTellAFriends(@Body AddATellFriendModel model);


    /**
     * The account id goes into the path and, as a separate argument, into the form field "id". The
     * caller must pass it twice, and the two values are not checked against each other.
     */
    @FormUrlEncoded
    @PATCH("2.0/account/{id}")
    Call<Void> apiLanguage(@Path("id") String accountId,
                           @Field("id") String actId,
                           @Field("languageCode") String langCode);

    @DELETE("2.0/account/{client}/avatar")
    Call<Void> apiDeleteUserImage(@Path("client") String clientId);

    /**
     * The primitive offset is always sent, 0 included. Any null String argument, for example a
     * null shortCode, drops that query key from the URL.
     */
    @GET("2.0/meeting")
    Call<MeetingResponse> apiGetMeetings(@Query("accounts[]") String accountId, @Query("offset") int offset, @Query("startTimeBegin") String startDateTime, @Query("startTimeEnd") String endDateTime, @Query("organizationShortcode") String shortCode);

    @POST("1.0/device")
    Call<Void> apiAddDevice(@Body RequestBean bean);


    @GET("1.0/device/association")
    Call<ArrayList<SyncedDeviceData>> apigetAssociation(@Query("active") boolean active);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "1.0/device/association", hasBody = true)
    Call<Void> apiDeleteDevice(@Field("address") String address);



    /**
     * The 2.0 consumed route is also posted by addApprovedFood and returns nothing. The 1.0 route
     * in apiAddMealAfter returns an AddMealsResponse instead.
     */
    @POST("2.0/food/consumed")
    Call<Void> consumedFavFood(@Body RequestBean bean);

    @POST("1.0/food/consumed")
    Call<AddMealsResponse> apiAddMealAfter(@Body RequestBean bean);

    /**
     * This overload sends no query at all. The two-argument apiGetSteps adds max and start_date.
     * Both return raw JSON that the caller must parse itself.
     */
    @GET("1.0/measurement/activity")
    Call<JsonElement> apiGetSteps();

    @POST("1.0/measurement/activity")
    Call<Void> apiAddSteps(@Body RequestBean bean);

    /**
     * noLimit is primitive and always sent. The three Strings are dropped when null.
     */
    @GET("2.0/food/consumed")
    Call<MealConsumedResponse> apiGetFoodConsumed(@Query("startDate") String date, @Query("account") String clientId,
                                                  @Query("endDate") String endDate, @Query("noLimit") boolean noLimit);

    @GET("1.0/measurement/activity")
    Call<JsonElement> apiGetSteps(@Query("max") String max, @Query("start_date") String date);

    @POST("1.0/measurement/sleep")
    Call<Void> apiSleepData(@Body RequestBean bean);

    /**
     * The user key here is "clientId", while the sleep and body summaries use "account". data[0]
     * and data[1] are separate indexed keys, and the primitive max is always sent.
     */
    @GET("1.0/measurement/activity/summary")
    Call<com.quavaRia.quavaRia.pojo.StepsSummaryResponse> apiGetStepsSummary(
            @Query("startDate") String formatedDate,
            @Query("clientId") String userId, @Query("endDate") String formatedDate1,
            @Query("unit") String common, @Query("data[0]") String listValue, @Query("data[1]") String data, @Query("max") int max);


    @GET("1.0/measurement/sleep/summary")
    Call<com.quavaRia.quavaRia.pojo.SleepSummaryResponse> apiGetSleepSummary(
            @Query("startDate") String formatedDate,
            @Query("account") String userId, @Query("endDate") String formatedDate1,
            @Query("unit") String common, @Query("data[0]") String listValue, @Query("data[1]") String data, @Query("max") int max);

    /**
     * The argument count picks the overload: six arguments omit data[1], seven include it.
     * Retrofit drops null queries, so the seven-argument form with a null data sends the same URL
     * as this one.
     */
    @GET("1.0/measurement/sleep/summary")
    Call<com.quavaRia.quavaRia.pojo.SleepSummaryResponse> apiGetSleepSummary(
            @Query("startDate") String formatedDate,
            @Query("account") String userId, @Query("endDate") String formatedDate1,
            @Query("unit") String common, @Query("data[0]") String listValue, @Query("max") int max);

    @HTTP(method = "DELETE", path = "2.0/food/recipe/{id}", hasBody = true)
    Call<Void> apiDeleteRecipe(@Path("id") String id);

    /**
     * An edit is a PUT with the recipe id in the path. A new recipe is posted to the collection
     * without an id.
     */
    @PUT("3.0/food/recipe/{id}")
    Call<Void> apiEditRecipe(@Path("id") String id, @Body RequestBean bean);

    @POST("3.0/food/recipe")
    Call<Void> apiAddRecipe(@Body RequestBean bean);

    @GET("2.0/mood")
    Call<ArrayList<MoodResponse.ResponseDetail>> getAllMood(@Query("client") String accountId, @Query("startDate") String startDate,
                                                            @Query("endDate") String endDate);

    /**
     * The mood is created with form fields, and a null note is left out of the body.
     */
    @POST("2.0/mood")
    @FormUrlEncoded
    Call<AddMoodResponse> addMood(@Field("client") String accountId,
                                  @Field("mood") String mood, @Field("note") String notes,
                                  @Field("date") String date);

    /**
     * Unlike addMood, an update sends mood, note and date as URL query parameters on a PUT with no
     * body. A null value drops that parameter.
     */
    @PUT("2.0/mood/{id}")
    Call<Object> updateMood(@Path("id") String id, @Query("mood") String mood,
                            @Query("note") String notes, @Query("date") String date);

    @HTTP(method = "DELETE", path = "1.0/schedule/attendee", hasBody = true)
    @FormUrlEncoded
    Call<Void> apiCancelMeetings(@Field("meetingId") String id);

    @GET("3.0/accounts/summary")
    Call<AccountSummeryModel> apiAccountsSummary(
            @Query("account") String accountId, @Query("date") String date);

    @GET("1.0/ip/video/playlist")
    Call<JsonElement> apiGetPlaylist();

    /**
     * Overloads of apigetIpData are picked by their argument types. Four Strings send pageSize,
     * type, category and phase and return SearchAllFood. A leading int adds offset and still
     * returns SearchAllFood. Five Strings send query first and parse into MealsListResponse. So
     * apigetIpData("20","t","c","1") and apigetIpData(0,"20","t","c","1") both give SearchAllFood,
     * the second with offset=0.
     */
    @GET("3.0/food/search")
    Call<SearchAllFood> apigetIpData(@Query("pageSize") String size, @Query("type") String type, @Query("category") String source, @Query("phase") String phaseId);

    @GET("3.0/food/search")
    Call<com.quavaRia.quavaRia.pojo.search.SearchAllFood> apigetIpData(@Query("offset") int offset, @Query("pageSize") String size, @Query("type") String type, @Query("category") String source, @Query("phase") String phaseId);

    /**
     * The overload with five Strings hits 3.0/food/search and returns SearchAllFood. The
     * three-String overload below goes to a different route, 3.0/food/meal, with filter and vendor
     * keys.
     */
    @GET("3.0/food/search")
    Call<com.quavaRia.quavaRia.pojo.search.SearchAllFood> apigetIpDataFiltered(@Query("query") String query, @Query("pageSize") String pageSize, @Query("type") String type, @Query("category") String category, @Query("phase") String phase);


    @GET("3.0/food/search")
    Call<MealsListResponse> apigetIpData(@Query("query") String query,
                                         @Query("pageSize") String pageSize,
                                         @Query("type") String foodType,
                                         @Query("category") String source,
                                         @Query("phase") String phaseId);

    /**
     * This builds the same query as the five-String apigetIpData and parses into the same
     * MealsListResponse.
     */
    @GET("3.0/food/search")
    Call<MealsListResponse> apigetIpDtFiltered(@Query("query") String query, @Query("pageSize") String pageSize, @Query("type") String foodType, @Query("category") String source, @Query("phase") String phaseId);


    @GET("3.0/food/meal")
    Call<com.quavaRia.quavaRia.pojo.MealsListResponse> apigetIpDataFiltered(@Query("filter") String filter, @Query("pageSize") String pageSize, @Query("vendor") String vendor);


    /**
     * The trailing slash is part of the relative path, so this URL differs from the other
     * 3.0/food/search calls. The item is looked up by the "upc" query.
     */
    @GET("3.0/food/search/")
    Call<JsonElement> apiScanIngredientById(@Query("upc") String upc, @Query("type") String foodType,
                                            @Query("phase") String phaseId);


    /**
     * The recipe overloads differ in a leading int phase and a trailing filter. The two int forms
     * always send phase, and only the forms that take filter send it. For example, (1, "20", a, s,
     * false) gives phase=1&pageSize=20&account=a&status=s&favoriteOnly=false.
     */
    @GET("3.0/food/recipe")
    Call<ReceipeResponse> apigetReceipeDataFiltered(@Query("phase") int phase, @Query("pageSize") String size,
                                                    @Query("account") String userId, @Query("status") String status,
                                                    @Query("favoriteOnly") boolean favOnly);


    @GET("3.0/food/recipe")
    Call<ReceipeResponse> apigetReceipeDataFiltered(@Query("phase") int phase, @Query("pageSize") String size,
                                                    @Query("account") String userId, @Query("status") String status, @Query("favoriteOnly") boolean favOnly,
                                                    @Query("filter") String filter);

    @GET("3.0/food/recipe")
    Call<ReceipeResponse> apigetReceipeDataFiltered(@Query("pageSize") String size,
                                                    @Query("account") String userId, @Query("status") String status,
                                                    @Query("favoriteOnly") boolean favOnly);


    @GET("3.0/food/recipe")
    Call<ReceipeResponse> apigetReceipeDataFiltered(@Query("pageSize") String size,
                                                    @Query("account") String userId, @Query("status") String status,
                                                    @Query("favoriteOnly") boolean favOnly,
                                                    @Query("filter") String filter);

    /**
     * The apiGetIngredientById overloads reach three endpoints by argument count. Three Strings
     * query the 3.0 ingredient route. Two go to 1.0/food/ingredient/{id}?type=. One fetches
     * 1.0/food/consumed/{id} and parses into MealConsumedViewResponse.
     */
    @GET("3.0/food/ingredient/")
    Call<JsonElement> apiGetIngredientById(@Query("ingredientId") String id, @Query("displayUnit") String displayUnit, @Query("servings") String serving);

    @GET("1.0/food/ingredient/{id}")
    Call<JsonElement> apiGetIngredientById(@Path("id") String id, @Query("type") String foodType);

    @GET("1.0/food/consumed/{id}")
    Call<MealConsumedViewResponse> apiGetIngredientById(@Path("id") String id);

    /**
     * The six- and four-argument apigetIngredient calls share the 3.0 ingredient route and always
     * send the int phase. Null Strings, such as nixItemId, are dropped.
     */
    @GET("3.0/food/ingredient/")
    Call<JsonElement> apigetIngredient(@Query("ingredientId") String id, @Query("displayUnit") String displayUnit
            , @Query("servings") String serving, @Query("foodName") String foodName, @Query("nixItemId") String nixItemId, @Query("phase") int phase);

    @GET("3.0/food/ingredient/")
    Call<JsonElement> apigetIngredient(@Query("ingredientId") String id, @Query("displayUnit") String displayUnit, @Query("servings") String serving, @Query("phase") int phase);

    /**
     * Three methods request the same 1.0/food/meal/{id} resource. They differ in the added type
     * query and in how the response is parsed: raw JsonElement, SingleMealResponse or
     * FoodBasicModel.
     */
    @GET("1.0/food/meal/{id}")
    Call<JsonElement> apigetIngredient(@Path("id") String id, @Query("type") String foodType);

    @GET("1.0/food/meal/{id}")
    Call<SingleMealResponse> apigetSingleMealEdit(@Path("id") String id);

    @GET("1.0/food/meal/{id}")
    Call<FoodBasicModel> apigetSingleMeal(@Path("id") String id);


    /**
     * updateServing reads the recipe resource with a GET, not a write. It returns the recipe as
     * raw JSON, recomputed for the given servings and phase as query parameters.
     */
    @GET("3.0/food/recipe/{id}")
    Call<JsonElement> updateServing(@Path("id") String recipeId, @Query("servings") String serving, @Query("phase") int phase);

    @GET("3.0/food/recipe/{id}")
    Call<ReceipeResponse.Recipes> apiRecipeData(@Path("id") String recipeId);

    @GET("3.0/food/recipe/{id}")
    Call<ReceipeResponse.Recipes> apiRecipeData(@Path("id") String recipeId, @Query("phase") int phase);

    @POST("3.0/food/meal/recipe/{id}")
    Call<Void> consumeRecipe(@Path("id") String recipeId, @Body RequestBean bean);

    @GET("2.0/food/approved/phase/{phaseId}")
    Call<ApprovedFoodModel> getApprovedFood(@Path("phaseId") String phaseId);

    @GET("2.0/food/approved/phase/{phaseId}/search")
    Call<ApprovedFoodModel> searchApprovedFood(@Path("phaseId") String phaseId, @Query("search") String search);


    @GET("1.0/ip/video/account")
    Call<VideoHomeResponse> apiGetHomeVideo();

    @PUT("1.0/ip/video/account")
    Call<Void> apiSeenVideo(@Body RequestBean bean);


    /**
     * The caller passes the Content-Type header value on each call. The id and account are sent as
     * form fields in the DELETE body.
     */
    @HTTP(method = "DELETE", path = "3.0/food/favorite", hasBody = true)
    @FormUrlEncoded
    Call<Void> apiDeleteFavourite(@Header("Content-Type") String content,
                                  @Field("id") String id, @Field("account") String clientId);


    @GET("1.0/food/favorite")
    Call<MealsListResponse> apigetAllFavorite();

    @GET("1.0/food/favorite")
    Call<MealsListResponse> apigetFavouriteFilter(@Query("filter") String filter);

    /**
     * The 3.0 favorites GET returns a JSON array filtered by phase. The 1.0 GETs above return a
     * MealsListResponse, optionally filtered.
     */
    @GET("3.0/food/favorite")
    Call<ArrayList<FoodBasicModel>> getIndividualItem(@Query("phase") int phase);

    @POST("3.0/food/favorite")
    Call<Void> apiaddFavorite(@Body RequestBean bean);

    @GET("1.0/food")
    Call<BrandedMealResponse> apigetAllFood(@Query("query") String query, @Query("account") String clientId);

    /**
     * The two food types go as indexed keys types[0] and types[1]. A null second type sends only
     * types[0].
     */
    @GET("2.0/food")
    Call<BrandedMealResponse> apiGetAllFoodForPhase1(@Query("query") String query, @Query("types[0]") String type,
                                                     @Query("types[1]") String type1, @Query("account") String clientId);

    @HTTP(method = "DELETE", path = "1.0/food/consumed/{id}", hasBody = true)
    Call<Void> apiDeleteMeal(@Path("id") String id);

    @POST("1.0/food/meal")
    Call<AddMealsResponse> apiAddMEal(@Body RequestBean bean);

    @POST("2.0/food/consumed")
    Call<Void> addApprovedFood(@Body RequestBean bean);

    /**
     * Each map entry is added as a query parameter after duration and startDay. For example,
     * {"a":"1","b":"2"} adds a=1&b=2. A null key or value in the map makes Retrofit throw
     * IllegalArgumentException.
     */
    @GET("1.0/schedule/scheduler")
    Call<JsonElement> apiGetTimeSlots(@Query("duration") int duration,
                                      @Query("startDay") String startTime, @QueryMap Map<String, String> attendeeMap);

    @POST("1.0/schedule/meeting")
    Call<Void> apiScheduleMeeting(@Body RequestBean bean);

    /**
     * The response is parsed into the nested AccountSummeryModel.Data type, not into a
     * notification-specific class.
     */
    @GET("3.0/notification")
    Call<AccountSummeryModel.Data> getNotification();

/**
 * This POST has no body. The language travels only as the "lang" query parameter.
 */
@POST("3.0/notification/language")
Call<Void> setNotificationLanguage(@Query("lang") String language);

    /**
     * Meals are written three ways, each returning raw JSON: a POST to 3.0/food/meal, a POST to
     * 3.0/food/fullmeal, and a PATCH to 3.0/food/meal.
     */
    @POST("3.0/food/meal")
    Call<JsonElement> mealUpdate(@Body RequestBean bean);

    @POST("3.0/food/fullmeal")
    Call<JsonElement> createMeal(@Body RequestBean bean);

    @PATCH("3.0/food/meal")
    Call<JsonElement> upsertMeal(@Body RequestBean bean);

    /**
     * Both getFullMeal overloads send primitive ints, so offset, and phase in the second form, are
     * always present. Offset 0 requests the first page.
     */
    @GET("3.0/food/fullmeal")
    Call<MealsListResponse> getFullMeal(@Query("offset") int offset);

    @GET("3.0/food/fullmeal")
    Call<MealsListResponse> getFullMeal(@Query("phase") int phase, @Query("offset") int offset);

    @PUT("3.0/food/fullmeal/{id}")
    Call<Void> editUpdateFullMeal(@Path("id") String id,@Body RequestBean bean);

    @DELETE("3.0/food/fullmeal/{id}")
    Call<Void> deleteMeal(@Path("id") String id);

    /**
     * female is a boxed Boolean. Null omits the parameter entirely, while true or false sends
     * female=true or female=false. The other values are Strings and are dropped when null.
     */
    @GET("2.0/measurement/body/bmr")
    Call<com.quavaRia.quavaRia.pojo.BMRResponse> getBMRValue(@Query("weight") String weight,
                                                                 @Query("height") String height,
                                                                 @Query("age") String age,
                                                                 @Query("quantity") String quantity,
                                                                 @Query("female") Boolean female);

    @POST("2.0/measurement/body")
    Call<Void> apiAddWweight(@Body RequestBean bean);

    @POST("3.0/hydration")
    Call<Void> apiAddWater(@Body RequestBean bean);

    /**
     * The three-argument form asks for a single "date". The four-argument form sends startDate and
     * endDate for a range. Both always send max.
     */
    @GET("3.0/hydration/summary")
    Call<JsonElement> apiGetWaterSummary(@Query("date") String date,
                                         @Query("unit") String common, @Query("max") int max);

    @GET("3.0/hydration/summary")
    Call<JsonElement> apiGetWaterSummary(@Query("startDate") String formatedDate, @Query("unit") String common, @Query("endDate") String formatedDate1, @Query("max") int max);

    @PUT("3.0/hydration")
    Call<Void> apiUpdateWater(@Body RequestBean bean);

    @GET("2.0/measurement/body/")
    Call<BMIResponse> apiGetBMISummary(@Query("account") String clientId,
                                       @Query("startDate") String formatedDate,
                                       @Query("endDate") String formatedDate1,
                                       @Query("max") int max, @Query("unit") String common,
                                       @Query("data[0]") String dataType);

    /**
     * The home variant sends the same query as apiGetBMISummary but without the max parameter.
     */
    @GET("2.0/measurement/body/")
    Call<BMIResponse> apiGetBMISummaryForHome(@Query("account") String clientId,
                                              @Query("startDate") String formatedDate,
                                              @Query("endDate") String formatedDate1,
                                              @Query("unit") String common,
                                              @Query("data[0]") String dataType);

    /**
     * The first argument is sent as start_date and the second as end_date. This endpoint uses
     * snake_case keys, unlike the camelCase keys on the 2.0 body routes.
     */
    @GET("1.0/measurement/body")
    Call<JsonElement> apiGetBodySpecs(@Query("start_date") String startDate, @Query("end_date") String endDate);

    @GET("2.0/measurement/dieter-summary")
    Call<DieterSummaryResponse> apiGetDieterSummary(@Query("account") String clientId);

    @GET("1.0/measurement/body/summary")
    Call<com.quavaRia.quavaRia.pojo.WeightProgress> apiGetSummary(
            @Query("startDate") String formatedDate,
            @Query("account") String userId, @Query("endDate") String formatedDate1,
            @Query("unit") String common, @Query("data[0]") String listValue, @Query("max") int max);

    /**
     * This overload adds data[1] to request a second series. Passing null for data makes its URL
     * the same as the six-argument form's.
     */
    @GET("1.0/measurement/body/summary")
    Call<com.quavaRia.quavaRia.pojo.WeightProgress> apiGetSummary(
            @Query("startDate") String formatedDate,
            @Query("account") String userId, @Query("endDate") String formatedDate1,
            @Query("unit") String common, @Query("data[0]") String listValue, @Query("data[1]") String data, @Query("max") int max);

    @GET("2.0/measurement/body/inches")
    Call<TotalInchesLossModel> getInchesValue(@Query("account") String accountId,@Query("startDate") String startDate);

    /**
     * No account key is sent, unlike most summaries in this interface.
     */
    @GET("1.0/supplement/summary")
    Call<JsonElement> apigGetSupplemets(@Query("startDate") String formatedDate,
                                        @Query("unit") String common, @Query("endDate") String formatedDate1);

    @PUT("1.0/supplement")
    Call<Void> apiAddSupplement(@Body RequestBean bean);

    @PUT("1.0/food/meal/{id}")
    Call<AddMealsResponse> apiEditMeal(@Path("id") String id, @Body RequestBean bean);

    @DELETE("3.0/notification/{notification_id}")
    Call<Void> deleteNotification(@Path("notification_id") String id);

    @GET("3.0/goal/progress")
    Call<JsonElement> goalProgress(@Query("startDate") String formatedDate);

    @GET("3.0/goal/requirements")
    Call<JsonElement> getGoalRequirements(@Query("startDate") String formatedDate,
                                          @Query("phaseNumber") int phase,
                                          @Query("account") String accountId);


    /**
     * This is the same route as getGoalRequirements with an extra mealType key. A null mealType
     * makes the two requests identical.
     */
    @GET("3.0/goal/requirements")
    Call<JsonElement> getGoalRequirementsByMealType(@Query("startDate") String formatedDate,
                                          @Query("phaseNumber") int phase,
                                                    @Query("mealType") String mealType,
                                          @Query("account") String accountId);

    @GET("1.0/ip/preorder/exemptClinics")
    Call<CountryCodeResponseModel> getUserCountryCode();

    @GET("1.0/ip/preorder/product?expandProducts=true")
    Call<ArrayList<ProductListModel.Products>> getProductList(@Query("clinicId") String clinicId, @Query("languageCode") String lang);

    @GET("3.0/food/categories")
    Call<ArrayList<TabListModel>> getFoodCategories(@Query("phase") int phase);

    @GET("1.0/ip/preorder/{id}/orders")
    Call<OrderListResponse> getOrderHistory(@Path("id") String id,
                                            @Query("startDate") String startDate, @Query("endDate") String endDate);

    /**
     * Every query value is fixed in the path string, so this call takes no arguments and always
     * asks for offset 0 with a page size of 300.
     */
    @GET("1.0/ip/preorder/exemptClinics?enableStatus=true&pageSize=300&offset=0")
    Call<CountryCodeResponseModel> canShowPreorder();

    /**
     * expandProducts is a caller-supplied String here. A null drops it, unlike the value
     * hard-coded in getProductList.
     */
    @GET("1.0/ip/preorder/category")
    Call<ArrayList<ProductCategoryList>> getProductCatList(@Query("expandProducts") String expandProducts, @Query("clinicId") String clinicId);

    @GET("1.1/organizationAssignment/provider/{id}")
    Call<ArrayList<OrganizationListResponse>> getOrganization(@Path("id") String coachId);

    @GET("1.0/organizationAssignment/client")
    Call<ArrayList<ClinicListModel>> getClinicList();

    @GET("2.0/available/range/getDetailedRange")
    Call<ArrayList<AvailableSlotDateModel>> getMonthSlotsDate(@Query("account") String id);

    /**
     * Both attendee ids use the same key, and Retrofit appends each one. For example, ("d", "7",
     * "9") gives date=d&attendees=7&attendees=9, and a null id drops only its own pair.
     */
    @GET("2.0/meeting/unavailable")
    Call<MeetingModels> getBookedSlots(@Query("date") String date, @Query("attendees") String accountId,
                                       @Query("attendees") String coachId);

    @GET("2.0/assignment/providers")
    Call<ArrayList<ClinicAndCoachListModel>> getClinicAndCoach();

    /**
     * isArchived=false, offset=0 and limit=99999 are fixed in the path string. Only organization
     * is appended, and a null id drops it.
     */
    @GET("2.0/archive/client?isArchived=false&offset=0&limit=99999")
    Call<DieterListResponseModel> getDieterList(@Query("organization") String organizationId);

    /**
     * The POST has no body, so date and phase travel as query parameters. phase is a boxed
     * Integer, so null omits it.
     */
    @POST("3.0/food/consumed/{mealId}")
    Call<Void> submitMeal(@Path("mealId") String mealId, @Query("date") String date, @Query("phase") Integer phase);

    @GET("2.0/goal/consumed")
    Call<ConsumedGoalModel> getConsumedGoal(@Query("account") String accountId, @Query("startDate") String startDate);

    /**
     * accountId is a primitive int and is always sent. The meal type fills the path, and a null
     * type makes Retrofit throw.
     */
    @GET("3.0/food/meal/type/{type}")
    Call<JsonElement> getMealIdByType(@Path("type") String type, @Query("startDate") String startDate,
                                      @Query("endDate") String endDate, @Query("accountId") int accountId);

    /**
     * The map's entries are serialized by the converter as the body, so the caller's keys become
     * the body's field names.
     */
    @POST("2.0/meeting")
    Call<BaseResponseModel> bookMeeting(@Body HashMap<String, Object> hashMap);

    /**
     * An OkHttp RequestBody is sent as it is, without the converter. The caller sets both its
     * content and its media type.
     */
    @POST("1.0/ip/lead-panel/lead")
    Call<SendEmailResponse> sendQuickReadData(@Body RequestBody requestData);


    /**
     * The coach login sends four form fields. A null argument drops its field rather than sending
     * an empty value.
     */
    @FormUrlEncoded
    @POST("1.0/token/azurelogin")
    Call<CoachLoginResponse> loginCoach(@Field("deviceType") String deviceType,
                                        @Field("emailAddress") String mail,
                                        @Field("expiryDate") String oldDate,
                                        @Field("idToken") String token);


}
