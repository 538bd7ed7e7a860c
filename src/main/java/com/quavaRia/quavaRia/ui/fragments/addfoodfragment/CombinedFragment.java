/*
 * Runs the food search screen for adding one food to a meal journal, then logs it.
 * refreshListStylist records the date and meal, then callApiGetFood searches; getApiResponse fills
 * the common and branded lists with their counts. Picking an item, or a scanned result in
 * onActivityResult, goes through callApiGetMeal to showDialogForPizzaSize, where
 * onMeasurementClick and dialogForQtyPicker set the unit and quantity. The add button then chains
 * three steps: callApiSaveMeal (response 113) leads to callApiFoodConsumed (response 114), which
 * closes the activity with RESULT_OK. The unit, quantity and meal type pass between these calls in
 * instance fields, so the calls must run in that order.
 */
package com.quavaRia.quavaRia.ui.fragments.addfoodfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.AddMealAdapter;
import com.quavaRia.quavaRia.adapters.CombinedFoodAdapter;
import com.quavaRia.quavaRia.adapters.MeasurmentAdapter;
import com.quavaRia.quavaRia.adapters.NumberAdapter;
import com.quavaRia.quavaRia.callbacks.OpenDialogs;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.databinding.FragmentCombinedBinding;
import com.quavaRia.quavaRia.network.ApiCallBack;
import com.quavaRia.quavaRia.network.ApiConstant;
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.network.RequestGenerator;
import com.quavaRia.quavaRia.pojo.AddMealsResponse;
import com.quavaRia.quavaRia.pojo.BrandedMealResponse;
import com.quavaRia.quavaRia.pojo.ReceipeResponse;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel;
import com.quavaRia.quavaRia.pojo.foodModel.MeasurementsModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.MeasurementSize;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gets item taps from the list adapters (OpenDialogs), the chosen quantity and measurement from
 * the dialog adapters, and every ApiCallBack result through getApiResponse, told apart by the
 * request codes 110, 113 and 114.
 */
public class CombinedFragment extends BaseFragment
        implements OpenDialogs,
        NumberAdapter.onClickPosition, MeasurmentAdapter.OnclickMeasurment,
        ApiResponseErrorCallback {
    private FragmentCombinedBinding mAddFoodBinding;
    private String tab = "";
    /**
     * Holds the common foods from the last search response and is handed to CombinedFoodAdapter;
     * it is cleared and refilled on each response with code 110.
     */
    private ArrayList<BrandedMealResponse.Common> common = new ArrayList<>();

    private ArrayList<BrandedMealResponse.Branded> branded = new ArrayList<>();

    /**
     * Meal name chosen in refreshListStylist, such as lunch, used both when saving the food and
     * when logging the consumed meal.
     */
    private String titleType;
    /**
     * Set by callApiGetMeal to "common" for common items and "branded" for anything else;
     * callApiSaveMeal sends it as the food type.
     */
    private String type = "";
    private UserModelResponse userModelResponse;
    private Dialog dialog;
    private FoodBasicModel mIngredientsData;
    /**
     * Number of servings chosen in the dialog; it is 1 when the dialog opens, and a value of 0
     * blocks the add button.
     */
    private double mQtyItem = 0;
    /**
     * Serving quantity of the selected measurement, parsed from its string; it scales the quantity
     * list and divides the quantity sent in callApiSaveMeal.
     */
    private double multiplierUnit = 1;
    private TextView mTextViewQty;
    private String currentDate = "";
    private ArrayList<MeasurementsModel> measurements = new ArrayList<>();
    /**
     * Label of the selected measurement. It is reset to null each time the dialog opens, so the
     * user must tap a measurement, which also sets unit and servingFactor, before the food can be
     * saved.
     */
    private String measurementUnit;
    /**
     * The 20 quantity choices shown in the dialog, rebuilt each time it opens.
     */
    private ArrayList<Double> qtyList = new ArrayList<>();
    /**
     * Weight of the selected measurement divided by the weight of the first measurement; it is
     * only valid after onMeasurementClick has run.
     */
    private double servingFactor;
    private Double fractionValue = 0.0;
    private int wholeValue = 0;
    /**
     * Shared by two writers: onMeasurementClick stores the measurement's serving weight here, and
     * the quantity picker stores the picked amount; whichever ran last wins.
     */
    private double selectedValue = 0;
    /**
     * Serving weight of the first measurement, the base that servingFactor is measured against.
     */
    private int baseWeightValue;
    /**
     * Position of the selected measurement in the list, sent as the unit when the food is saved.
     */
    private int unit;

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_combined;
    }

    @Override
    protected void initUi() {
        mAddFoodBinding = (FragmentCombinedBinding) viewDataBinding;
        // Parses the stored user JSON; the client id in it is later needed when logging the meal.
        userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        // Both headers show a count of 0 until the first search response arrives.
        mAddFoodBinding.commonFoodCounts.setText(String.format("%s(%d)", getStringFromResource(R.string.common_foods), 0));
        mAddFoodBinding.brandedFoodCounts.setText(String.format("%s(%d)", getStringFromResource(R.string.branded_foods), 0));

        mAddFoodBinding.rcvBrandedFood.setNestedScrollingEnabled(true);
        mAddFoodBinding.rcvCommonFood.setNestedScrollingEnabled(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        mAddFoodBinding.rcvBrandedFood.setLayoutManager(mLayoutManager);
        mAddFoodBinding.rcvCommonFood.setLayoutManager(mLayoutManager1);

        // Tapping either header hides the other list and toggles its own, so at most one of the
        // two lists is shown at a time.
        mAddFoodBinding.brandedFoodCounts.setOnClickListener(view -> {
            if (mAddFoodBinding.rcvCommonFood.getVisibility() == View.VISIBLE) {
                mAddFoodBinding.rcvCommonFood.setVisibility(View.GONE);
            }
            if (mAddFoodBinding.rcvBrandedFood.getVisibility() == View.VISIBLE) {
                mAddFoodBinding.rcvBrandedFood.setVisibility(View.GONE);
            } else {
                mAddFoodBinding.rcvBrandedFood.setVisibility(View.VISIBLE);
            }
        });

        mAddFoodBinding.commonFoodCounts.setOnClickListener(view -> {
            if (mAddFoodBinding.rcvBrandedFood.getVisibility() == View.VISIBLE) {
                mAddFoodBinding.rcvBrandedFood.setVisibility(View.GONE);
            }
            if (mAddFoodBinding.rcvCommonFood.getVisibility() == View.VISIBLE) {
                mAddFoodBinding.rcvCommonFood.setVisibility(View.GONE);
            } else {
                mAddFoodBinding.rcvCommonFood.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 221 that carries data triggers a lookup.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 221) {
                if (data != null) {
                    // The "upc" meal item is not "common", so callApiGetMeal fetches it as a
                    // branded food.
                    callApiGetMeal(data.getStringExtra("meal_id"), "upc");
                }
            }
        }
    }

    public void callApiGetFood(String searchTxt) {

        if (getActivity() != null)
            AppUtils.INSTANCE.hideKeyBoard(getActivity());

        Call<BrandedMealResponse> call = null;
        String userPhase = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userPhase");
        // Users in phases 1 to 3 use the phase 1 endpoint, which is limited to branded and
        // common foods. All other phase values, and none, use the general search.
        if (userPhase != null && (userPhase.equalsIgnoreCase("1") || userPhase.equalsIgnoreCase("2") || userPhase.equalsIgnoreCase("3")))
            call = ApiConstant.API_INTERFACE.apiGetAllFoodForPhase1(searchTxt, "branded", "common", getUserInfo());
        else
            call = ApiConstant.API_INTERFACE.apigetAllFood(searchTxt, getUserInfo());

        // Request code 110 sends the search result to getApiResponse; the final argument is passed
        // to ApiCallBack as true.
        call.enqueue(new ApiCallBack<>(mContext, this, 110, true));
    }


    @Override
    public void searchIngredients(int pos, String query) {

    }

    @Override
    public void onclick(String result) {
        //nothing to do
    }

    @Override
    public void getApiResponse(Object response, int responseCode) {

        if (responseCode == 110) {
            BrandedMealResponse brandedMealResponse = ((BrandedMealResponse) response);
            // Both lists are cleared before the null check, so a null response leaves them empty
            // and shows the empty layout.
            common.clear();
            branded.clear();
            if (brandedMealResponse != null && mAddFoodBinding != null) {
                common.addAll(brandedMealResponse.common);
                branded.addAll(brandedMealResponse.branded);
                // Counts are formatted with Locale.CANADA here, while initUi uses the default
                // locale.
                mAddFoodBinding.commonFoodCounts.setText(String.format(Locale.CANADA, "%s(%d)", getStringFromResource(R.string.common_foods), common.size()));
                mAddFoodBinding.brandedFoodCounts.setText(String.format(Locale.CANADA, "%s(%d)", getStringFromResource(R.string.branded_foods), branded.size()));
                if (getActivity() != null && mAddFoodBinding != null) {
                    // New adapters are built on each response instead of notifying the old ones,
                    // so the lists start again from the top.
                    mAddFoodBinding.rcvBrandedFood.setAdapter(new AddMealAdapter(this, getActivity(), branded));
                    mAddFoodBinding.rcvCommonFood.setAdapter(new CombinedFoodAdapter(getActivity(), this, common));
                    mAddFoodBinding.llEmptyLayout.setVisibility(View.GONE);
                    mAddFoodBinding.foodsLayout.setVisibility(View.VISIBLE);
                }

            } else if (mAddFoodBinding != null) {
                // Reached only when the response is null while the binding still exists.
                mAddFoodBinding.foodsLayout.setVisibility(View.GONE);
                mAddFoodBinding.llEmptyLayout.setVisibility(View.VISIBLE);

            }

        } else if (responseCode == 113) {

            // The add-meal response gives a meal id, which is logged against the current meal type
            // and client id as the second step.
            AddMealsResponse addMealsResponse = (AddMealsResponse) response;
            if (addMealsResponse != null) {
                callApiFoodConsumed(titleType, userModelResponse.client.id, addMealsResponse.mealId);
            }

        } else if (responseCode == 114) {
            if ((AddMealsResponse) response != null) {
                // Clears the shared note so the next food added does not carry it over.
                AppConstants.NOTE = "";
                dialog.dismiss();
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    Utility.showTSnackBarColor(getActivity(), getString(R.string.add_food_meal));
                    // The "tab4" event is posted on the default EventBus before the activity
                    // finishes.
                    EventBus.getDefault().post("tab4");
                    getActivity().finish();
                }
            }
        }

    }

    @Override
    public void getApiError(Throwable throwable, int responseCode) {

    }

    private String getUserInfo() {
        // Re-reads and re-parses the user JSON on every call, and the userModelResponse field is
        // replaced as a side effect.
        userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);

        return userModelResponse.client.id;
    }


    /**
     * Stores the date and maps an "add ..." title string to its meal name, then searches with the
     * query.
     */
    public void refreshListStylist(String currentDate, String tab, String titleTypestr, String query) {
        if (isAdded()) {
            this.tab = tab;
            this.currentDate = currentDate;
            // A title that matches none of the four strings leaves titleType at its earlier value.
            if (titleTypestr.equalsIgnoreCase(getString(R.string.add_lunch))) {
                titleType = getString(R.string.lunch);
            } else if (titleTypestr.equalsIgnoreCase(getString(R.string.add_breakfast))) {
                titleType = getString(R.string.breakfast);
            } else if (titleTypestr.equalsIgnoreCase(getString(R.string.add_dinner))) {
                titleType = getString(R.string.dinner);
            } else if (titleTypestr.equalsIgnoreCase(getString(R.string.add_snacks))) {
                titleType = getString(R.string.snacks);
            }

        }
        // The search runs even when the fragment is not added; the check above only guards the
        // getString calls.
        callApiGetFood(query);
    }

    @Override
    public void callApiFavourite(String consumedAt, String id, String type) {
    }

    @Override
    public void callUnfavouriteApi(String consumedAt) {
    }

    @Override
    public void openDialogPizza(String ingredientid, String mealitem, String type) {
        // An item tap from either list adapter leads here and starts the ingredient lookup.
        callApiGetMeal(ingredientid, mealitem);
    }

    @Override
    public void openReceipeDailog(String categoryName, ReceipeResponse.Recipes receipe) {

    }

    //Ingredient Id
    public void callApiGetMeal(String ingredientid, String mealItem) {

        showProgressBar(true);

        AppRetrofit mRequest = AppRetrofit.getInstance();

        // Only the exact case-insensitive "common" counts as common; "upc" and any other value are
        // treated as branded.
        if (mealItem.equalsIgnoreCase("common")) {
            type = "common";
        } else {
            type = "branded";
        }
        mRequest.apiServices.apiGetIngredientById(ingredientid, type).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                showProgressBar(false);

                if (response.code() == 200) {
                    // The JSON body is mapped to FoodBasicModel; if that gives null, a snackbar
                    // says the ingredient could not be found.
                    mIngredientsData = new Gson().fromJson(response.body(), FoodBasicModel.class);

                    if (mIngredientsData != null) {
                        showDialogForPizzaSize(mIngredientsData, ingredientid, type);
                    } else {

                        if (getActivity() != null) {
                            Utility.showTSnackBar(getActivity(), getString(R.string.cound_not_find_ingredients));
                        }

                    }
                } else if (response.code() == 401) {
                    // A 401 response shows the logout dialog. Codes other than 200, 401 and 404
                    // only hide the progress bar.
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                } else if (response.code() == 404) {
                    // The error body is read as JSON to get its "message". If the body is missing,
                    // requireNonNull throws, and the catch shows that exception's message instead.
                    JSONObject jObjError = null;
                    try {
                        if (response.errorBody() != null) {
                            jObjError = new JSONObject(response.errorBody().string());
                        }
                        if (getActivity() != null) {
                            Utility.showTSnackBar(getActivity(), Objects.requireNonNull(jObjError).getString("message"));
                        }

                    } catch (Exception e) {
                        if (getActivity() != null)
                            Utility.showTSnackBar(getActivity(), e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {

                showProgressBar(false);

                // Only a no-connectivity failure shows a dialog; any other failure only hides the
                // progress bar.
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }

            }
        });

    }

    /**
     * Edits the note stored in the shared AppConstants.NOTE field, which the log step clears once
     * a meal has been logged.
     */
    private void showDialogAddNote() {

        if (getActivity() != null) {
            Dialog dialogAddNote = new Dialog(getActivity());

            dialogAddNote.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogAddNote.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialogAddNote);
            Objects.requireNonNull(dialogAddNote.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialogAddNote.setContentView(R.layout.dialog_add_note);
            Button saveNote = dialogAddNote.findViewById(R.id.button_save_note);
            EditText etMealNote = dialogAddNote.findViewById(R.id.et_note_meal);
            // Any note saved earlier is shown again for editing.
            if (!TextUtils.isEmpty(AppConstants.NOTE)) {
                etMealNote.setText(AppConstants.NOTE);
            }

            saveNote.setOnClickListener(view -> {
                // A blank or whitespace-only note is refused, and the dialog stays open; closing
                // it with the X keeps the earlier note.
                if (!TextUtils.isEmpty(etMealNote.getText().toString().trim())) {
                    AppConstants.NOTE = etMealNote.getText().toString().trim();
                    dialogAddNote.dismiss();
                } else {
                    if (getActivity() != null) {
                        Utility.showTSnackBar(getActivity(), getString(R.string.please_enter_some_note));
                    }

                }
            });

            dialogAddNote.findViewById(R.id.iv_close).setOnClickListener(view -> dialogAddNote.dismiss());

            dialogAddNote.show();

        }

    }


    private void showDialogForPizzaSize(FoodBasicModel mIngredientsData, String ingredientId, String mealType) {

        // A dialog from an earlier lookup is dismissed before the field is replaced, as long as
        // the hosting activity is not finishing.
        if (dialog != null && dialog.isShowing() && !(((Activity) mContext).isFinishing()))
            dialog.dismiss();
        // No dialog is shown when the model has no measurements.
        if (mIngredientsData.getMeasurements() != null && getActivity() != null) {
            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialog);

            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_add_pizza);

            mTextViewQty = dialog.findViewById(R.id.input_layout);
            ImageView ivAddNoe = dialog.findViewById(R.id.iv_add_note);

            ivAddNoe.setOnClickListener(view -> {
                showDialogAddNote();
            });

            TextView tvMeal = dialog.findViewById(R.id.tv_meal_name);
            LinearLayout linearLayoutMeasurmentList = dialog.findViewById(R.id.ll_recycler);
            tvMeal.setText(mIngredientsData.getName());
            // Clearing the unit forces a new measurement choice for this food.
            measurementUnit = null;
            measurements.clear();
            measurements.addAll(mIngredientsData.getMeasurements());
            if (measurements.size() > 0) {
                // With an empty measurement list, multiplierUnit keeps its value from the last
                // dialog.
                multiplierUnit = Double.parseDouble(measurements.get(0).getServingQuantity());
            }
            if ((multiplierUnit * 1 % 1) == 0) {
                mTextViewQty.setText("1");
            } else {
                mTextViewQty.setText("1");
            }
            // The shown quantity and mQtyItem both start at 1.
            mQtyItem = 1;

            qtyList.clear();
            // Skipping i = 0 gives the multiples 1 to 20 of multiplierUnit; for example, a serving
            // quantity of 0.5 gives 0.5, 1.0, up to 10.0.
            for (int i = 0; i < 21; i++) {
                if (i != 0)
                    qtyList.add(i * multiplierUnit);
            }

            RecyclerView rvMeasurementList = dialog.findViewById(R.id.recycler_meal_measurment);
            TextView tvMeasurementUnit = dialog.findViewById(R.id.tv_measurement_unit);
            rvMeasurementList.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            if (measurements.size() > 0)
                baseWeightValue = measurements.get(0).getServingWeight();
            // With more than two measurements the list gets a fixed 160 dp height, converted to
            // pixels by screen density (for example 320 px at density 2.0); otherwise it wraps its
            // content.
            if (measurements.size() > 2) {
                tvMeasurementUnit.setText(getString(R.string.measurement_unit_more));
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        (int) (160 * outMetrics.density));

                linearLayoutMeasurmentList.setLayoutParams(params);
            } else {
                tvMeasurementUnit.setText(getString(R.string.measurement_unit));
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayoutMeasurmentList.setLayoutParams(params);
            }
            // Tapping a row calls onMeasurementClick with that row's label and position.
            rvMeasurementList.setAdapter(new MeasurmentAdapter(getActivity(), this, measurements));

            RecyclerView qtyRecycler = dialog.findViewById(R.id.recycler_qty);

            qtyRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            qtyRecycler.setAdapter(new NumberAdapter(getActivity(), qtyList, this));

            dialog.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.dismiss());

            dialog.findViewById(R.id.tv_add_type_pizza).setOnClickListener(view -> {

                // Checks the serving count first, then that a measurement was chosen; each failure
                // shows its own snackbar.
                if (mQtyItem != 0) {
                    if (!TextUtils.isEmpty(measurementUnit)) {
                        // Common foods send their name as the meal id, while branded foods send
                        // the model's id.
                        if (mealType.equalsIgnoreCase("common"))
                            callApiSaveMeal(mIngredientsData.getName(), ingredientId, mIngredientsData.getName());
                        else
                            callApiSaveMeal(mIngredientsData.getName(), ingredientId, mIngredientsData.getId());
                    } else {
                        AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_enter_measurement_unit));
                    }
                } else {
                    AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_select_serving));
                }

            });

            // Opens the whole-and-fraction picker, which replaces the quantity.
            dialog.findViewById(R.id.rel_select_quantity).setOnClickListener(view -> dialogForQtyPicker());

            dialog.show();
        }

    }


    //Add the selected food to the journal
    private void callApiSaveMeal(String name, String ingredientid, String mealid) {

        // The type set by callApiGetMeal is sent as the food type, with "upc" mapped to "branded".
        String foodType = type;
        if (type.equalsIgnoreCase("upc")) {
            foodType = "branded";
        }

        // The quantity sent is servingFactor × servings ÷ multiplierUnit; for example, a factor of
        // 0.3, 2 servings and a serving quantity of 1 give 0.6, while the raw serving count is
        // sent as well.
        RequestBean requestBean = RequestGenerator.AddFoodToJournal(titleType, currentDate, name, ingredientid, unit, mealid, foodType, ((servingFactor * mQtyItem) / multiplierUnit), mQtyItem);

        Call<AddMealsResponse> call = ApiConstant.API_INTERFACE.apiAddMEal(requestBean);
        // Code 113 makes getApiResponse log the new meal as consumed.
        call.enqueue(new ApiCallBack<>(mContext, this, 113, true));

    }

    private void callApiFoodConsumed(String mealTitle, String accountId, String mealItemId) {

        RequestBean requestBean = new RequestBean();

        requestBean.account = accountId;
        if (mealTitle != null) {
            // The lowercased meal name is sent as the type, except "snacks", which becomes
            // "snack"; a null title leaves the type unset.
            if (mealTitle.toLowerCase().equalsIgnoreCase("snacks"))
                requestBean.type = "snack";
            else
                requestBean.type = mealTitle.toLowerCase();
        }

        // Logs one serving of the just-saved meal as an existing item on the chosen date.
        requestBean.serving = "1";
        requestBean.mealId = mealItemId;
        requestBean.category = "existing";
        requestBean.consumedDate = currentDate;

        Call<AddMealsResponse> call = ApiConstant.API_INTERFACE.apiAddMealAfter(requestBean);

        // Code 114 makes getApiResponse close the dialog and finish the activity.
        call.enqueue(new ApiCallBack<>(mContext, this, 114, true));

    }

    //Select Quantity
    public void dialogForQtyPicker() {

        if (getActivity() != null) {

            // The picked size replaces the quantity; the measurement choice stays as it was.
            MeasurementSize.dialogForQtyPicker(mContext, pickedSize -> {
                wholeValue = pickedSize.getWholeValue();
                fractionValue = pickedSize.getFractionValue();
                // The amount is the whole part plus the fraction; for example, 2 and 0.5 give 2.5,
                // and that value is stored as mQtyItem and shown.
                selectedValue = wholeValue + fractionValue;
                mQtyItem = selectedValue;
                mTextViewQty.setText(String.format("%s", selectedValue));
            });

        }

    }

    @Override
    public void onMeasurementClick(String unitMeasure, int position) {

        // Stores the measurement label and position, and takes the serving quantity and weight of
        // the row at that position.
        measurementUnit = unitMeasure;
        unit = position;
        multiplierUnit = Double.parseDouble(measurements.get(position).getServingQuantity());
        selectedValue = measurements.get(position).getServingWeight();
        // Serving weight over base weight; for example, a 30 g measurement against a 100 g first
        // measurement gives 0.3, and the first measurement itself gives 1.0.
        servingFactor = selectedValue / (double) baseWeightValue;

    }


}
