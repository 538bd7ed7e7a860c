/*
 * Shows server recipes in a list, opens a dialog with a chosen recipe's nutrients and ingredients,
 * and logs that recipe as a meal for a date and meal slot. The host calls refreshListStylist with
 * a date, a screen title and search text. That call maps the title to a meal type, fills the
 * search box and runs callApiGetData, which refills the meals list from the response. Tapping an
 * item reaches openReceipeDailog, whose add button runs callApiSaveMeal and then
 * callApiFoodConsumed. On success callApiFoodConsumed finishes the host activity with RESULT_OK.
 * The static date, title and keyword let the list be reloaded after a new recipe is created.
 */
package com.quavaRia.quavaRia.ui.fragments.addfoodfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.AddMealAdapter;
import com.quavaRia.quavaRia.adapters.ReciepeItemAdapter;
import com.quavaRia.quavaRia.callbacks.OpenDialogs;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.databinding.FragmentAddReciepeBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.AddMealsResponse;
import com.quavaRia.quavaRia.pojo.IngredeintsDataRequest;
import com.quavaRia.quavaRia.pojo.ReceipeResponse;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.pojo.foodModel.IngredientsModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.AddRecipeActivity;
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.DataSharingSingleton;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddRecipeFragment extends BaseFragment implements OpenDialogs {
    private FragmentAddReciepeBinding mAddReciepeBinding;
    /**
     * Backing list shared with every AddMealAdapter this class creates; it is cleared and refilled
     * on each 200 recipe response.
     */
    public ArrayList<ReceipeResponse.Recipes> meals = new ArrayList<>();
    private AddMealAdapter mealAdapter;
    /**
     * Static, so these values are shared by all instances; refreshListStylist sets them and
     * onActivityResult and the save calls read them back.
     */
    private static String titleName, currentDate;
    private UserModelResponse userModelResponse;
    /**
     * Localized meal type derived from titleName; it keeps its previous value when no title
     * matches, and is sent as the type of a new meal.
     */
    private String titleType;
    private static String keyword;
    /**
     * Recipe dialog currently on screen, kept so that opening another one can dismiss it first.
     */
    private Dialog dialog;

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_add_reciepe;
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    protected void initUi() {

        // Stored user JSON is parsed here; its client.id is the account sent with every request.
        userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        mAddReciepeBinding = (FragmentAddReciepeBinding) viewDataBinding;

        // Passing this fragment as OpenDialogs routes item taps back to openReceipeDailog.
        mealAdapter = new AddMealAdapter(getActivity(), this, meals);
        mAddReciepeBinding.recyclerAddFood.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAddReciepeBinding.recyclerAddFood.setAdapter(mealAdapter);


        mAddReciepeBinding.editTextSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // The search action only hides the keyboard and returns true to consume the event; any
        // other action returns false and keeps default handling.
        mAddReciepeBinding.editTextSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (getActivity() != null) {
                    AppUtils.INSTANCE.hideKeyBoard(getActivity());
                }
                handled = true;
            }
            return handled;
        });
        mAddReciepeBinding.editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {

                }

            }
        });

        // Request code 2251 is the one onActivityResult checks to reload after a recipe is added.
        findViewById(R.id.fab_add_new_recipe).setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), AddRecipeActivity.class), 2251));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads with the date, title and keyword stored by the most recent refreshListStylist
        // call.
        if (requestCode == 2251 && resultCode == Activity.RESULT_OK) {
            refreshListStylist(currentDate, titleName, keyword);
        }
    }


    /**
     * Stores the arguments statically, maps the title to a meal type, mirrors the search text and
     * fetches. For example, a title equal to the add_lunch string gives titleType equal to the
     * lunch string.
     */
    public void refreshListStylist(String currentDate, String titleName, String txtSearch) {
        AddRecipeFragment.currentDate = currentDate;
        AddRecipeFragment.titleName = titleName;
        keyword = txtSearch;


        // When mContext is null the mapping is skipped, so titleType keeps whatever an earlier
        // call set.
        if (mContext != null) {
            if (AddRecipeFragment.titleName.equalsIgnoreCase(mContext.getString(R.string.add_lunch))) {
                titleType = mContext.getString(R.string.lunch);
            } else if (AddRecipeFragment.titleName.equalsIgnoreCase(mContext.getString(R.string.add_breakfast))) {
                titleType = mContext.getString(R.string.breakfast);
            } else if (AddRecipeFragment.titleName.equalsIgnoreCase(mContext.getString(R.string.add_dinner))) {
                titleType = mContext.getString(R.string.dinner);
            } else if (AddRecipeFragment.titleName.equalsIgnoreCase(mContext.getString(R.string.add_snacks))) {
                titleType = mContext.getString(R.string.snacks);
            }
        }
        if (mAddReciepeBinding != null && mAddReciepeBinding.editTextSearch != null) {
            // Setting the text fires the TextWatcher, but its afterTextChanged has an empty body,
            // so no second fetch follows.
            mAddReciepeBinding.editTextSearch.setText(keyword);
        }

        callApiGetData(keyword);

    }


    public void callApiGetData(String search) {
        // The user is re-read on each fetch so the account id matches what is currently stored.
        userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);


        Call<ReceipeResponse> call;
        if (getActivity() != null) {
            AppUtils.INSTANCE.hideKeyBoard(getActivity());
            // The keyboard is hidden and the progress dialog created only while the fragment has
            // an activity.
            createProgressDialog(mContext);
        }
        // Empty or null search text uses the overload without a query argument; both overloads
        // pass "all", "combined" and false.
        if (TextUtils.isEmpty(search)) {
            call = AppRetrofit.getInstance().apiServices.apigetReceipeDataFiltered("all", userModelResponse.client.id, "combined", false);
        } else {

            call = AppRetrofit.getInstance().apiServices.apigetReceipeDataFiltered("all", userModelResponse.client.id, "combined", false, search);

        }

        call.enqueue(new Callback<ReceipeResponse>() {
            @Override
            public void onResponse(Call<ReceipeResponse> call, Response<ReceipeResponse> response) {
                dismissDialog();
                showProgressBar(false);
                if (response.code() == 200) {
                    // The list is cleared before the body check, so a 200 with no body empties the
                    // data but leaves the views as they were.
                    meals.clear();
                    if (response.body() != null) {
                        // Only unfiltered results go to DataSharingSingleton, so the shared list
                        // holds the full recipe set rather than a search subset.
                        if (TextUtils.isEmpty(search)) {
                            DataSharingSingleton.getDataSharingInstance().setRecipesList(response.body().mRecipes);
                        }
                        if (response.body().mRecipes.size() > 0) {
                            if (mAddReciepeBinding != null && mAddReciepeBinding.recyclerAddFood != null) {
                                mAddReciepeBinding.recyclerAddFood.setVisibility(View.VISIBLE);
                                mAddReciepeBinding.llBlank.setVisibility(View.GONE);
                                meals.addAll(response.body().mRecipes);
                                // A fresh adapter is set over the refilled list instead of
                                // notifying the old one.
                                mAddReciepeBinding.recyclerAddFood.setAdapter(new AddMealAdapter(getActivity(), AddRecipeFragment.this, meals));
                            }
                        } else {
                            if (mAddReciepeBinding != null && mAddReciepeBinding.recyclerAddFood != null) {
                                mAddReciepeBinding.recyclerAddFood.setVisibility(View.GONE);
                                mAddReciepeBinding.llBlank.setVisibility(View.VISIBLE);

                            }
                        }


                    }
                } else if (response.code() == 401) {
                    // A 401 shows the logout dialog; other non-200 codes only dismiss the progress
                    // indicators.
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<ReceipeResponse> call, Throwable t) {
                dismissDialog();
                showProgressBar(false);
                // Only no-connectivity failures get a dialog; other failures just dismiss
                // progress.
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }

                }

            }
        });
    }

    /**
     * Builds a one-serving "new" meal request from the recipe, titleType and currentDate, adds one
     * entry per ingredient, and on 200 chains into callApiFoodConsumed with the returned mealId.
     * The recipe dialog stays open through the chain.
     */
    private void callApiSaveMeal(Dialog dialog, String name, ReceipeResponse.Recipes recipesItem) {
        RequestBean requestBean = new RequestBean();
        requestBean.account = userModelResponse.client.id;
        requestBean.serving = "1";
        requestBean.type = titleType;
        requestBean.category = "new";
        requestBean.consumedDate = currentDate;
        requestBean.name = name;
        requestBean.id = recipesItem.mId;


        double converionUnitForLocal = 0;
        double finalValue = 0;

        ArrayList<IngredeintsDataRequest> ingredientList = new ArrayList<>();
        for (int i = 0; i < recipesItem.mIngredients.size(); i++) {

            IngredeintsDataRequest ingredeintsDataRequest = new IngredeintsDataRequest();
            // Looks for the measurement whose serving unit text equals the ingredient's
            // displayUnit text and stores its index. If several match, the last one wins; if none
            // match, displayUnit stays null.
            for (int value = 0; value < recipesItem.mIngredients.get(i).getMeasurements().size(); value++) {
                if (recipesItem.mIngredients.get(i).getMeasurements().get(value).getServingUnit().equalsIgnoreCase(String.valueOf(recipesItem.mIngredients.get(i).getDisplayUnit()))) {
                    ingredeintsDataRequest.displayUnit = value;
                }
            }

            // With no match, the ingredient's own displayUnit is used as the measurement index.
            if (ingredeintsDataRequest.displayUnit == null) {
                ingredeintsDataRequest.displayUnit = recipesItem.mIngredients.get(i).getDisplayUnit();
            }
            ingredeintsDataRequest.ingredientId = recipesItem.mIngredients.get(i).getIngredientId();
            ingredeintsDataRequest.serving = recipesItem.mIngredients.get(i).getServing();


            // Non-approved ingredients are sent as "local" with amount = serving × servingQuantity
            // ÷ (servingWeight of the chosen measurement ÷ servingWeight of measurement 0).
            // Example: serving 2, quantity 1, weights 200 and 100 give a ratio of 2 and a
            // servingSize of "1.0". Approved ingredients use a ratio of 1, so the same inputs give
            // "2.0".
            if (!recipesItem.mIngredients.get(i).getType().equalsIgnoreCase("approved")) {
                ingredeintsDataRequest.type = "local";
                converionUnitForLocal = Double.parseDouble(String.valueOf(recipesItem.mIngredients.get(i).getMeasurements().get(ingredeintsDataRequest.displayUnit).getServingWeight())) / Double.parseDouble(String.valueOf(recipesItem.mIngredients.get(i).getMeasurements().get(0).getServingWeight()));
                finalValue = recipesItem.mIngredients.get(i).getServing() * Double.parseDouble(recipesItem.mIngredients.get(i).getMeasurements().get(ingredeintsDataRequest.displayUnit).getServingQuantity());
                finalValue = finalValue / converionUnitForLocal;
                ingredeintsDataRequest.servingSize = String.valueOf(finalValue);
            } else {
                ingredeintsDataRequest.type = "approved";
                converionUnitForLocal = 1;
                finalValue = recipesItem.mIngredients.get(i).getServing() * Double.parseDouble(recipesItem.mIngredients.get(i).getMeasurements().get(ingredeintsDataRequest.displayUnit).getServingQuantity());
                finalValue = finalValue / converionUnitForLocal;
                ingredeintsDataRequest.servingSize = String.valueOf(finalValue);
            }


            ingredientList.add(ingredeintsDataRequest);
        }


        requestBean.ingredients = ingredientList;

        // This progress dialog is dismissed in both callbacks before anything else runs.
        createProgressDialog(mContext);
        AppRetrofit.getInstance().apiServices.apiAddMEal(requestBean).enqueue(new Callback<AddMealsResponse>() {
            @Override
            public void onResponse(Call<AddMealsResponse> call, Response<AddMealsResponse> response) {
                dismissDialog();
                showProgressBar(false);
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // The recipe dialog is handed on so the logging step can close it when it
                        // succeeds.
                        callApiFoodConsumed(dialog, titleType, userModelResponse.client.id, response.body().mealId);
                    }
                } else if (response.code() == 401) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<AddMealsResponse> call, Throwable t) {
                showProgressBar(false);
                dismissDialog();
                // A failure closes the recipe dialog. A non-200, non-401 response leaves it open,
                // so the user can retry.
                dialog.dismiss();
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }

                }
            }
        });

    }

    /**
     * Logs the saved meal as consumed, with category "existing", the new mealId, one serving and
     * the stored date.
     */
    private void callApiFoodConsumed(Dialog dialog, String titleType, String id, String mealId) {
        RequestBean requestBean = new RequestBean();
        requestBean.account = id;

        // "snacks" becomes "snack"; any other type is lowercased, so "Lunch" becomes "lunch", and
        // null stays null.
        if ("snacks".equalsIgnoreCase(titleType)) {
            requestBean.type = "snack";
        } else {
            requestBean.type = titleType != null ? titleType.toLowerCase() : null;
        }
        requestBean.serving = "1";
        requestBean.mealId = mealId;
        requestBean.category = "existing";
        requestBean.consumedDate = currentDate;

        createProgressDialog(mContext);
        AppRetrofit.getInstance().apiServices.apiAddMealAfter(requestBean).enqueue(new Callback<AddMealsResponse>() {
            @Override
            public void onResponse(Call<AddMealsResponse> call, Response<AddMealsResponse> response) {
                showProgressBar(false);
                dismissDialog();
                // Both 200 and 204 count as success.
                if (response.code() == 200 || response.code() == 204) {
                    dialog.dismiss();
                    // Clears the shared note once the meal has been logged.
                    AppConstants.NOTE = "";
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        Utility.showTSnackBarColor(getActivity(), mContext.getString(R.string.add_meal_suucess));
                        // Subscribers receive the "tab4" event before the host activity finishes
                        // with RESULT_OK.
                        EventBus.getDefault().post("tab4");
                        getActivity().finish();
                    }
                } else if (response.code() == 401) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<AddMealsResponse> call, Throwable t) {
                showProgressBar(false);
                dismissDialog();
                if (getActivity() != null) {
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }

                }
            }
        });
    }


    /**
     * Of the OpenDialogs callbacks, only openReceipeDailog does anything here; the other bodies
     * are empty.
     */
    @Override
    public void callApiFavourite(String comment, String name, String id) {

    }

    @Override
    public void callUnfavouriteApi(String id) {

    }

    @Override
    public void openDialogPizza(String size, String price, String inches) {

    }

    @Override
    public void openReceipeDailog(String name, ReceipeResponse.Recipes recipesItem) {
        showDialogForPizzaSize(name, recipesItem);

    }

    @Override
    public void searchIngredients(int position, String query) {

    }

    /**
     * When the host is AddBreakfastActivity, builds the full recipe dialog and keeps it in the
     * field. Any other host gets a local dialog with the dialog_add_pizza layout and only a close
     * button.
     */
    private void showDialogForPizzaSize(String name, ReceipeResponse.Recipes recipesItem) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (getActivity() instanceof AddBreakfastActivity) {
            dialog = new Dialog(getActivity(), R.style.DialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog is not cancelable, so it closes only through its close button or the save
            // flow.
            dialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialog);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setContentView(R.layout.dialog_add_receipe);

            RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_ingredients);

            LinearLayout llRecycler = (LinearLayout) dialog.findViewById(R.id.ll_recycler);
            if (recipesItem.mIngredients.size() == 1) {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            }
            // With more than two ingredients the list container is fixed at 140 dp, converted to
            // pixels by density; at density 3.0 that is 420 px. Otherwise it wraps its content.
            if (recipesItem.mIngredients.size() > 2) {
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                llRecycler.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (140 * outMetrics.density)));
            } else {
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(new DisplayMetrics());
                llRecycler.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            recyclerView.setAdapter(new ReciepeItemAdapter(getActivity(), recipesItem.mIngredients));

            TextView tvProteinGms = (TextView) dialog.findViewById(R.id.tv_protein_gms);
            TextView tvNameIngredient = (TextView) dialog.findViewById(R.id.tv_name_ingredient);
            tvNameIngredient.setText(name);

            TextView tvFatgms = (TextView) dialog.findViewById(R.id.tv_fat_gms);
            TextView tcarbs_gms = (TextView) dialog.findViewById(R.id.tv_carbs_gms);
            TextView tvFiberGms = (TextView) dialog.findViewById(R.id.tv_fiber_gms);

            TextView tvCalories = (TextView) dialog.findViewById(R.id.tv_1);

            // Each nutrient is multiplied by 0.001 and rounded to three places before " G", so
            // 12500 becomes 12.5.
            tvProteinGms.setText(String.format("%s G", AppUtils.INSTANCE.round(((0.001) * recipesItem.mProtein), 3)));
            tvFatgms.setText(String.format("%s G", AppUtils.INSTANCE.round(((0.001) * recipesItem.mTotalFat), 3)));
            tcarbs_gms.setText(String.format("%s G", AppUtils.INSTANCE.round(((0.001) * recipesItem.mCarbohydrate), 3)));
            tvFiberGms.setText(String.format("%s G", AppUtils.INSTANCE.round(((0.001) * recipesItem.mFiber), 3)));

            // Calories are truncated to int, so 250.9 shows as 250.
            tvCalories.setText(String.format("%d %s", (int) (recipesItem.mCalories), mContext.getString(R.string.calories_1)));


            // The save flow gets this dialog so its callbacks can dismiss it.
            dialog.findViewById(R.id.button1).setOnClickListener(v -> callApiSaveMeal(dialog, name, recipesItem));

            dialog.findViewById(R.id.share).setOnClickListener(v -> {


                List<IngredientsModel> ingredientapiResponseList = recipesItem.getmIngredients();
                double conversionValue;
                String finalIngrients = "";
                double totalAmount;
                for (int j = 0; j < ingredientapiResponseList.size(); j++) {


                    // i1 is the measurement whose position, as a string, equals the displayUnit
                    // text; it defaults to 0 when none match. The save path matches by unit name
                    // instead.
                    int i1 = 0;
                    for (int i = 0; i < ingredientapiResponseList.get(j).getMeasurements().size(); i++) {
                        if (String.valueOf(ingredientapiResponseList.get(j).getDisplayUnit()).equalsIgnoreCase(String.valueOf(i))) {
                            i1 = i;
                        }

                    }
                    // Applies the same weight-ratio scaling as the local branch of
                    // callApiSaveMeal, here to every ingredient whatever its type.
                    conversionValue = Double.parseDouble(String.valueOf(ingredientapiResponseList.get(j).getMeasurements().get(i1).getServingWeight())) / Double.parseDouble(String.valueOf(ingredientapiResponseList.get(j).getMeasurements().get(0).getServingWeight()));
                    totalAmount = ingredientapiResponseList.get(j).getServing() * Double.parseDouble(ingredientapiResponseList.get(j).getMeasurements().get(i1).getServingQuantity());
                    totalAmount = totalAmount / conversionValue;

                    // Whole amounts print without decimals: 2.0 gives "2 cup Rice", while 1.5
                    // gives "1.5 cup Rice". Each ingredient ends with a newline.
                    finalIngrients = String.format("%s%s", finalIngrients, totalAmount % 1 == 0 ? ((int) totalAmount + " " + ingredientapiResponseList.get(j).getMeasurements().get(i1).getServingUnit() + " " + ingredientapiResponseList.get(j).getName() + "\n") : totalAmount + " " + ingredientapiResponseList.get(j).getMeasurements().get(i1).getServingUnit() + " " + ingredientapiResponseList.get(j).getName() + "\n");
                }

                // The shared text is the app name, the recipe name and the ingredient lines.
                String shareBody = String.format("%s%s", v.getContext().getString(R.string.app_name_inside) + "\nRecipe Name:\n" + name + "\nIngredients:\n", finalIngrients);
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");

                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // A chooser lets the user pick which app receives the plain-text share.
                mContext.startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_recipe)));


            });

            dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
            // Tapping the header toggles the nutrients section between visible and gone.
            dialog.findViewById(R.id.rel_show_nutrients).setOnClickListener(v -> {
                if (dialog.findViewById(R.id.ll_nutrients).getVisibility() == View.VISIBLE) {
                    dialog.findViewById(R.id.ll_nutrients).setVisibility(View.GONE);
                } else {
                    dialog.findViewById(R.id.ll_nutrients).setVisibility(View.VISIBLE);
                }
            });


            dialog.show(); // Displaying the dialog
        } else {
            if (getActivity() != null) {
                // This local dialog shadows the field, so the field is not updated on this path.
                Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                Utility.modifyDialogBoundsCenter(dialog);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.setContentView(R.layout.dialog_add_pizza);
                dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
            }
        }

    }



    @Override
    public void onPause() {
        super.onPause();
        // dismissDialog is paired with createProgressDialog throughout this class; calling it here
        // clears the progress indicator if the fragment pauses mid-request.
        dismissDialog();
    }
}
