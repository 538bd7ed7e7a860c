/*
 * Sends meal and goal network requests and publishes their results through LiveData. Callers fill
 * requestBean, either directly or through mealRequest, and then call hitAPI with a request code.
 * hitAPI builds the matching Retrofit call and enqueues it with an ApiCallBack that carries this
 * object and a code. getApiResponse sends each result by that code to goalData, mealsLiveData,
 * mutableLiveData or a success dialog, while loadingData tracks progress. getInstance hands out
 * one shared instance, so its users share requestBean and the LiveData fields.
 */
package com.quavaRia.quavaRia.ui.controlAPI

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.constants.AppConstants
import com.quavaRia.quavaRia.network.ApiCallBack
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback
import com.quavaRia.quavaRia.network.ApiServices
import com.quavaRia.quavaRia.network.AppRetrofit
import com.quavaRia.quavaRia.pojo.IngredeintsDataRequest
import com.quavaRia.quavaRia.pojo.MealsListResponse
import com.quavaRia.quavaRia.pojo.RequestBean
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.utils.AlertToastUtils

class AppViewModel : BaseObservable, ApiResponseErrorCallback {
    var context: Context? = null
    /**
     * Receives every non-null response whose code is not 117, 122 or 120, which covers 116, 118
     * (also used for 124), 119 and 121.
     */
    val mutableLiveData = MutableLiveData<Any>()
     /**
      * Set only when a 120 response parses and holds at least one meal in either list.
      */
     val mealsLiveData: MutableLiveData<MealsListResponse> = MutableLiveData()
     val goalData: MutableLiveData<Any> = MutableLiveData()
    // loading state: "#1" loading, "#0" done, "#404" no data
     var loadingData = MutableLiveData<String>()
    var userPhase: String? = null
     /**
      * Parameters that hitAPI reads, so set its fields before the call; the no-arg constructor
      * leaves it null, and any branch that dereferences it then throws and ends in getApiError.
      */
     var requestBean: RequestBean? = null
    constructor() {

    }
    constructor(context: Context?) {
        this.context = context
        // userPhase is read here and read again on each hitAPI call, so later preference changes
        // are picked up.
        userPhase = AppPreferences.mIntance.getStringFromSharedPreferce("userPhase")
        requestBean = RequestBean()
    }

    fun loadingData(): MutableLiveData<String> {
        return loadingData;
    }


    /* api call back methods*/
    override fun getApiResponse(o: Any?, request_code: Int) {
        // Loading ends on every response, including a null one, which publishes nothing else.
        loadingData.value = "#0";
        if (o != null) {
            if (request_code == 117){
                goalData.setValue(o)
            }else if (request_code == 122){
                var alertToastUtils = AlertToastUtils()
                // Requires context to be set, which the no-arg constructor does not do.
                alertToastUtils.sucessDialod( context!!.resources.getString(R.string.succes),context);
            }else if (request_code == 120){
                // The response object is turned into text with toString and then parsed again as
                // JSON.
                setmealId(o.toString())
            }else
                mutableLiveData.setValue(o)
        }
    }

    /* parses the meals response and publishes it, or reports that no meals were found */
    private fun setmealId(data: String?) {
         try {

             val mealIdResponse =
                 Gson().fromJson(
                     data,
                     MealsListResponse::class.java
                 )
             // Example: fullMeals empty and meals holding 2 items publishes the response, while
             // both empty gives #404; a null parse result or a null list throws and lands in the
             // catch.
             if (mealIdResponse.fullMeals.size > 0 || mealIdResponse.meals.size >0)
             {
                 mealsLiveData.value = mealIdResponse
             } else {
                 loadingData.value = "#404"

             }
         } catch (exception: Exception) {
             loadingData.value = "#404"

             exception.printStackTrace()
         }
     }

    fun mealRequest(mealName : String?,meals : MealsListResponse.Meals){
        // A fresh RequestBean replaces the old one, so fields set earlier, such as startDate,
        // phase or mealId, are dropped; call this just before hitAPI(122).
        requestBean = RequestBean()
        requestBean!!.accountId =AppPreferences.mIntance.getStringFromSharedPreferce(
            "userId"
        )
        requestBean!!.title = mealName
         val requestIngredients = ArrayList<IngredeintsDataRequest>()
        var size  = meals.fullMealIngredients.size

        // Builds one request entry per ingredient in the same order; an empty ingredient list
        // gives an empty list.
        for (i in 0 until size) {
            var ingredeintsDataRequest = IngredeintsDataRequest()
            // The trim removes leading and trailing spaces and control characters, so " 42 "
            // becomes "42".
            ingredeintsDataRequest.ingredientId = meals.fullMealIngredients[i].ingredientId.trim { it <= ' ' }
            ingredeintsDataRequest.displayUnit = meals.fullMealIngredients[i].displayUnit

            ingredeintsDataRequest.serving = meals.fullMealIngredients[i].servingQuantity.toDouble()

            requestIngredients.add(ingredeintsDataRequest)
        }
        requestBean!!.ingredients = requestIngredients

    }

    override fun getApiError(throwable: Throwable, request_code: Int) {
        // Errors only end the loading state and publish nothing, so observers see #0 with no new
        // data.
        loadingData.value = "#0";
    }

    fun hitAPI(api_status: Int) {
        try {
            userPhase = AppPreferences.mIntance.getStringFromSharedPreferce("userPhase")
            // This is set before any call is built; if api_status matches no branch, nothing is
            // enqueued and loadingData stays #1.
            loadingData.value = "#1";
            val apiServiceInterface = AppRetrofit.getClient().create(
                ApiServices::class.java
            )
            if (api_status == 122) {

                // requestBean is passed as it is, normally after mealRequest has filled it.
                var  callApi = apiServiceInterface.createMeal(requestBean)
                callApi.enqueue(
                    ApiCallBack(
                        context,
                        this,
                        122,
                        true
                    )
                );

            } else if (api_status == 117) {

                var  callApi = apiServiceInterface.goalProgress(requestBean!!.startDate)
                callApi.enqueue(
                    ApiCallBack(
                        context,
                        this,
                        117,
                        false
                    )
                );

            } else if (api_status == 116) {

                // userPhase must hold an integer string. Otherwise toInt() throws, and the catch
                // below prints the error and reports it through getApiError.
                var  callApi = apiServiceInterface.getFoodCategories(userPhase!!.toInt())
                callApi.enqueue(
                    ApiCallBack(
                        context,
                        this,
                        116,
                        false
                    )
                );
            } else if (api_status == 119) {

                var  callApi = apiServiceInterface.apigetIngredient(requestBean!!.ingredientId,requestBean!!.displayUnit,
                    requestBean!!.servings,requestBean!!.foodName,requestBean!!.nixItemId,userPhase!!.toInt())
                callApi.enqueue(
                    ApiCallBack(
                        context,
                        this,
                        119,
                        true
                    )
                );

            } else if (api_status == 118) {

                // A null accountId is sent as an empty string rather than throwing.
                var  callApi = apiServiceInterface.getGoalRequirements(
                    requestBean!!.startDate,
                    requestBean!!.phase,
                    requestBean!!.accountId  ?: "")
                callApi.enqueue(
                    ApiCallBack(
                        context,
                        this,
                        118,
                        false
                    )
                );
            } else if (api_status == 124) {

                var  callApi = apiServiceInterface.getGoalRequirementsByMealType(
                    requestBean!!.startDate,
                    requestBean!!.phase,
                    requestBean!!.mealType?:"",
                    requestBean!!.accountId ?: ""
                )
                // answered with the goal requirements code
                callApi.enqueue(
                    ApiCallBack(
                        context,
                        this,
                        118,
                        false
                    )
                );
            } else if (api_status == 120) {

                // Both date arguments are the same constant; accountId must parse as an integer,
                // or toInt throws into the catch.
                var  callApi = apiServiceInterface.getMealIdByType(requestBean!!.type,
                    AppConstants.FROM_PAGE_DATE,
                    AppConstants.FROM_PAGE_DATE,
                    requestBean!!.accountId.toInt())
                callApi.enqueue(
                    ApiCallBack(
                        context,
                        this,
                        120,
                        true
                    )
                );

            } else if (api_status == 121) {

                var  callApi = apiServiceInterface.submitMeal( requestBean!!.mealId,AppConstants.FROM_PAGE_DATE,requestBean!!.phase)
                callApi.enqueue(
                    ApiCallBack(
                        context,
                        this,
                        121,
                        true
                    )
                );

            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Synchronous failures, such as a null requestBean or userPhase or a non-numeric
            // string, reset loading through the same path as network errors.
            getApiError(e, api_status)
        }
    }


    companion object {
        var viewModel: AppViewModel? = null

        @JvmStatic
        fun getInstance(context: Context?): AppViewModel? {
            // The first context is kept; later calls return the existing instance and ignore their
            // argument.
            if (viewModel == null) viewModel = AppViewModel(context)
            return viewModel
        }
    }
}
