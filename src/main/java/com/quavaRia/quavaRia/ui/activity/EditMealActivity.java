/*
 * Lets the user change the quantity and measurement unit of each ingredient in a saved meal and
 * then submit the meal again. initUi reads the signed-in user from preferences and reads the meal,
 * meal type, consumed-entry id and date from intent extras. It then builds a pager with one page
 * per ingredient and a measurement grid for the current page. Per-ingredient state lives in two
 * maps keyed by page index: the chosen unit index (map) and the quantity in that unit (mapQty).
 * setUpViewPager fills both maps, and the unit grid and the quantity dialog update them. Saving
 * chains three requests: edit the meal, delete the old consumed entry, then log the meal as
 * consumed again.
 */
package com.quavaRia.quavaRia.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.app.basestructure.utils.Utility;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.EditMealPagerAdapter;
import com.quavaRia.quavaRia.adapters.MeasurmentAdapterEditMeal;
import com.quavaRia.quavaRia.adapters.NumberAdapter;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.databinding.ActivityEditMealsBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.AddMealsResponse;
import com.quavaRia.quavaRia.pojo.IngredeintsDataRequest;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.SingleMealResponse;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.pojo.foodModel.MeasurementsModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity used to edit a meal already existing
 */
public class EditMealActivity extends BaseActivity implements NumberAdapter.onClickPosition, MeasurmentAdapterEditMeal.OnclickMeasurment {

    /**
     * Set in initUi by casting the base class's viewBaseBinding, so it is null before initUi runs.
     */
    private ActivityEditMealsBinding mealsBinding;
    /**
     * Both come from intent extras; mealsConsumed is the id passed to the delete request, and
     * mealType becomes the consumed entry's type.
     */
    private String mealType, mealsConsumed;
    /**
     * Sent as consumedDate in both the edit request and the re-add request; it stays empty unless
     * the intent carries the mealsBean extra.
     */
    private String date = "";
    private UserModelResponse userModelResponse;
    /**
     * Parsed from the mealsBean extra; ingredient servings and the note are changed on this object
     * in place, and the save request reads them back. initUi uses it without a null check, so the
     * extra is required.
     */
    private SingleMealResponse mMeals;
    /**
     * Backing list shared with measurmentAdapter; setpageData clears and refills this same
     * instance so the adapter, which was given this list, sees the new units.
     */
    private ArrayList<MeasurementsModel> measurements = new ArrayList<>();
    private MeasurmentAdapterEditMeal measurmentAdapter;
    /**
     * Holds 1× to 20× the first ingredient's display-unit serving quantity; with a serving
     * quantity of 0.5 it holds 0.5, 1.0, … 10.0.
     */
    private ArrayList<Double> qtyList = new ArrayList<>();
    /**
     * Quantity shown in inputLayout for the current page, expressed in the selected unit rather
     * than in servings.
     */
    private double mQtyItem;
    /**
     * Serving quantity of the unit in use; the save path divides by it to turn a quantity back
     * into servings.
     */
    private double multiplierUnit = 1.0;
    /**
     * Page index to chosen measurement index; save fills unit and serving only when this has one
     * entry per ingredient.
     */
    private Map<Integer, Integer> map = new HashMap<>();
    /**
     * Page index to quantity in the chosen unit, read by save as the amount to convert.
     */
    private Map<Integer, Double> mapQty = new HashMap<>();
    /**
     * Ratio selectedValue / baseWeightValue, i.e. selected unit weight over base weight.
     */
    private double servingFactor;
    private int baseWeightValue;
    /**
     * Reused for two things: the picker's total in the quantity dialog and a unit's serving weight
     * elsewhere.
     */
    private double selectedValue = 0.0;
    /**
     * Set from the fraction picker; 0.0 until that picker changes, since its listener fires only
     * on a change.
     */
    private Double fractionValue = 0.0;
    private int wholeValue = 0;

    @Override
    protected int getLayoutById() {
        return R.layout.activity_edit_meals;
    }

    @Override
    protected void initUi() {
        // The stored "user_data" JSON gives client.id, which becomes the account on both save
        // requests.
        userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        mealsBinding = (ActivityEditMealsBinding) viewBaseBinding;
        mealsBinding.toolbarMain.ivEdit.setVisibility(View.VISIBLE);
        mealsBinding.toolbarMain.ivEdit.setOnClickListener(view -> showNoteDialog());
        mealsBinding.toolbarMain.titleTv.setText(getString(R.string.edit_meals));
        mealsBinding.tvSaveMeal.setOnClickListener(this);
        if (getIntent() != null && getIntent().hasExtra("mealsBean")) {
            mMeals = new Gson().fromJson(getIntent().getStringExtra("mealsBean"), SingleMealResponse.class);
            mealType = getIntent().getStringExtra("mealsType");
            mealsConsumed = getIntent().getStringExtra("mealsConsumed");
            date = getIntent().getStringExtra("date");
        }
        // Both lists are emptied before they are rebuilt, so entries from an earlier initUi run do
        // not pile up.
        map.clear();
        qtyList.clear();

        ArrayList<SingleMealResponse.Ingredients> ingredients = mMeals.getIngredients();
        // The first ingredient drives the initial quantity, unit grid and multiplier; it is null
        // when the meal has no ingredients.
        SingleMealResponse.Ingredients ingredient = CollectionUtils.isEmpty(ingredients) ? null : ingredients.get(0);
        // Runs only when the display unit index falls inside the measurements list, so the get
        // calls below stay in range.
        if (!CollectionUtils.isEmpty(ingredients) && ingredient.getMeasurements().size() > ingredient.getDisplayUnit()) {
            if (ingredient.getMeasurements().get(ingredient.getDisplayUnit()) != null) {
                // Double.parseDouble throws on a serving quantity that is not numeric, so this
                // value must be a number string.
                this.multiplierUnit = Double.parseDouble(ingredient.getMeasurements().get(ingredient.getDisplayUnit()).getServingQuantity());
            }
            boolean noMeasurements = CollectionUtils.isEmpty(ingredient.getMeasurements());
            if (!noMeasurements) {
                // Base weight is the first measurement's weight; setpageData and the save loop
                // later reassign it.
                baseWeightValue =ingredient.getMeasurements().get(0).getServingWeight();
                // Quantity in the display unit is serving × servingQuantity ÷ (display weight ÷
                // base weight). For example, serving 2, quantity 1 and weights 240/120 give a
                // factor of 2 and a quantity of 1. For an "approved" ingredient the factor is
                // forced to 1, so the quantity becomes 2.
                double adjSFactor = (double) ingredient.getMeasurements().get(ingredient.getDisplayUnit()).getServingWeight() / (double) ingredient.getMeasurements().get(0).getServingWeight();
                if (this.mMeals.getIngredients().get(0).getType().equalsIgnoreCase("approved"))
                    adjSFactor = 1.0;
                double serving = ingredient.getServing();
                serving *= Double.parseDouble(ingredient.getMeasurements().get(ingredient.getDisplayUnit()).getServingQuantity());
                mQtyItem = serving / adjSFactor;
            }
            // The note goes into the global AppConstants.NOTE so showNoteDialog can prefill it.
            if (!TextUtils.isEmpty(mMeals.getNote())) {
                AppConstants.NOTE = mMeals.getNote();
            }
            // mark each ingredient's display unit as checked
            for (int index = 0; index < ingredients.size(); index++) {
                // Applies to every ingredient, not only the first, and needs each ingredient's
                // display unit index to be valid for its own list.
                ingredients.get(index).getMeasurements().get(ingredients.get(index).getDisplayUnit()).setCheck(true);
            }
        }

        // Index 0 is skipped, so exactly 20 multiples are added.
        for (int qty = 0; qty < 21; ++qty) {
            if (qty != 0) {
                qtyList.add(qty * multiplierUnit);
            }
        }

        // Two zero weights give a 0/0 factor, which makes the quantity NaN; that case falls back
        // to 1. When the guard above was skipped, the quantity stays 0.0 and shows as "0".
        if (String.valueOf(this.mQtyItem).equalsIgnoreCase("NaN")) {
            mQtyItem = 1.0;
            this.mealsBinding.inputLayout.setText("1");
        } else if (mQtyItem % 1 == 0) {
            int tempQty = (int) mQtyItem;
            this.mealsBinding.inputLayout.setText(String.valueOf(tempQty));
        } else {
            this.mealsBinding.inputLayout.setText(String.valueOf(AppUtils.INSTANCE.round(mQtyItem, 3)));
        }

        // The pager and unit grid are built only when there is a first ingredient.
        if (mMeals != null && ingredient != null) {
            setUpViewPager();
            // One column for a single measurement, two columns otherwise.
            if (ingredient.getMeasurements().size() == 1) {
                mealsBinding.recyclerMealMeasurment.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            } else {
                mealsBinding.recyclerMealMeasurment.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            }

            // Both branches give llRecycler MATCH_PARENT on both axes, whatever the measurement
            // count.
            if (ingredient.getMeasurements().size() > 2) {
                DisplayMetrics metrics2 = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics2);
                this.mealsBinding.llRecycler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            } else {
                DisplayMetrics metrics2 = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics2);
                this.mealsBinding.llRecycler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            // The grid first shows the first ingredient's units, matching pager page 0.
            measurements.addAll(ingredient.getMeasurements());
            measurmentAdapter = new MeasurmentAdapterEditMeal(this, measurements);
            mealsBinding.recyclerMealMeasurment.setAdapter(measurmentAdapter);
        }
        mealsBinding.relSelectQuantity.setOnClickListener(view -> {
            dialogForQtyPicker();
        });

    }

    /**
     * Shows the quantity picker dialog
     */
    public void dialogForQtyPicker() {

        if (getActivity() != null) {
            // Resets both parts each time the dialog opens. Because the listeners fire only on a
            // change, a picker left untouched counts as 0.
            wholeValue = 0;
            fractionValue = 0.0;
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            // requireNonNull throws if the dialog has no window.
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_select_qty);

            final Button button_save_note = dialog.findViewById(R.id.button_save_note);
            final NumberPicker wholePicker = dialog.findViewById(R.id.number_qty_whole);
            final NumberPicker fractionPicker = dialog.findViewById(R.id.number_qty_fraction);

            // Pickers are configured and their listeners attached before the dialog is shown.
            numberPickerCalculations(wholePicker, fractionPicker);
            button_save_note.setOnClickListener(view -> {
                // The total must round above 0 at one decimal place. The smallest fraction is
                // 0.125, so only 0 plus "0" is rejected and a snackbar is shown.
                if (AppUtils.INSTANCE.round(wholeValue + fractionValue, 1) > 0) {
                    selectedValue = wholeValue + fractionValue;
                    mQtyItem = selectedValue;
                    // Stored under the current page so save converts this quantity for that
                    // ingredient.
                    mapQty.put(mealsBinding.editMealPager.getCurrentItem(), mQtyItem);
                    // String.format with %s prints the double as is, for example "2.5" or "3.0".
                    mealsBinding.inputLayout.setText(String.format("%s", mQtyItem));
                    SingleMealResponse.Ingredients current = mMeals.getIngredients().get(mealsBinding.editMealPager.getCurrentItem());
                    // This reverses the initUi formula: serving = quantity × (display weight ÷
                    // base weight) ÷ servingQuantity. For example, 1.5 with weights 240/120 and
                    // servingQuantity 1 gives serving 3. It uses the ingredient's own displayUnit
                    // field, not the index in map.
                    double adjSFactor = (double) current.getMeasurements().get(current.getDisplayUnit()).getServingWeight()
                            / (double) current.getMeasurements().get(0).getServingWeight();
                    current.setServing(mQtyItem * adjSFactor / Double.parseDouble(current.getMeasurements().get(current.getDisplayUnit()).getServingQuantity()));
                    dialog.dismiss();
                } else {
                    if (getActivity() != null) {
                        Utility.showTSnackBar(getActivity(), getString(R.string.ingredients_quantity_validation));
                    }
                }
            });
            // Closing discards the picker choice, and the next open resets both parts again.
            dialog.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * Sets up the whole and fraction pickers for the quantity
     */
    private void numberPickerCalculations(NumberPicker wholePicker, NumberPicker fractionPicker) {

        // Labels "0" to "1000" for the whole picker; each label's index equals its value.
        final ArrayList<String> list = new ArrayList<>();
        // Fraction labels; a picker value is an index into this array.
        final String[] nums = {"0", "1/8", "1/4", "1/3", "3/8", "1/2", "5/8", "2/3", "3/4", "7/8"};

        // Insertion-ordered label-to-decimal table. Thirds are stored as 0.33 and 0.66, so 2 plus
        // "1/3" totals 2.33.
        final Map<String, Double> map = new LinkedHashMap<>();
        map.put(nums[0], 0.0);
        map.put(nums[1], 0.125);
        map.put(nums[2], 0.25);
        map.put(nums[3], 0.33);
        map.put(nums[4], 0.375);
        map.put(nums[5], 0.5);
        map.put(nums[6], 0.625);
        map.put(nums[7], 0.66);
        map.put(nums[8], 0.75);
        map.put(nums[9], 0.875);

        // 1001 entries set the whole picker's maximum to 1000.
        for (int i = 0; i < 1001; i++) {
            list.add("" + i);
        }

        // Blocking descendant focus keeps each picker's inner text field from taking focus, so
        // values change only by scrolling.
        fractionPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wholePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // Without wrapping, scrolling stops at the ends instead of jumping from 1000 to 0.
        wholePicker.setWrapSelectorWheel(false);
        fractionPicker.setWrapSelectorWheel(false);

        wholePicker.setMinValue(0);
        wholePicker.setMaxValue(list.size() - 1);
        fractionPicker.setMinValue(0);
        fractionPicker.setMaxValue(nums.length - 1);

        // Formatters show the list and array labels for the numeric picker values.
        wholePicker.setFormatter(value -> list.get(value));
        fractionPicker.setFormatter(value -> nums[value]);

        wholePicker.setOnClickListener(view -> {

        });
        fractionPicker.setOnClickListener(view -> {

        });

        // Returning true consumes long presses on both pickers.
        fractionPicker.setOnLongClickListener(view -> {
            return true;
        });


        wholePicker.setOnLongClickListener(view -> {

            return true;
        });


        // Looks up the selected label's decimal, for example "3/4" gives 0.75.
        fractionPicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            String value_string = nums[picker.getValue()];
            fractionValue = map.get(value_string);
        });

        // The whole value is the picker index itself, because list holds i at index i.
        wholePicker.setOnValueChangedListener((picker, oldVal, newVal) -> {
            wholeValue = picker.getValue();
        });
    }

    private void showNoteDialog() {
        if (getActivity() != null) {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            // Utility.modifyDialogBoundsCenter is applied before the content view is set.
            Utility.modifyDialogBoundsCenter(dialog);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.setContentView(R.layout.dialog_add_note);

            final Button button_save_note = dialog.findViewById(R.id.button_save_note);
            final EditText note = dialog.findViewById(R.id.et_note_meal);
            // Prefills from the global note, which initUi copies from the meal.
            if (!TextUtils.isEmpty(AppConstants.NOTE)) {
                note.setText(AppConstants.NOTE);
            }
            button_save_note.setOnClickListener(view -> {
                // Blank or whitespace-only input is rejected. Trimmed text goes to both the global
                // note and mMeals, and save sends it from mMeals.
                if (!TextUtils.isEmpty(note.getText().toString().trim())) {
                    AppConstants.NOTE = note.getText().toString().trim();
                    mMeals.setNote(note.getText().toString().trim());
                    dialog.dismiss();
                } else {
                    if (getActivity() != null) {
                        Utility.showTSnackBar(getActivity(), getString(R.string.please_enter_some_note));
                    }
                }
            });

            // Closing keeps any earlier saved note.
            dialog.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * Save the existing meal details
     */
    @Override
    public void onClick(View view) {
        // Only the save button, registered in initUi, is handled.
        if (view.getId() == R.id.tv_save_meal) {
            callServiceSaveMeal();
        }
    }

    private void callServiceSaveMeal() {
        // The progress bar stays up until one of the three chained requests ends the chain.
        showProgressBar(true);
        RequestBean mApiReq = new RequestBean();
        mApiReq.account = userModelResponse.client.id;
        // Serving is always "1" here; per-ingredient amounts travel in the ingredients list.
        mApiReq.serving = "1";
        mApiReq.type = mealType;
        mApiReq.category = mMeals.getCategory();
        mApiReq.consumedDate = date;
        mApiReq.name = mMeals.getName();
        mApiReq.mealId = mMeals.getId();
        // The note is added only when not empty.
        if (!TextUtils.isEmpty(mMeals.getNote())) {
            mApiReq.note = mMeals.getNote();
        }
        ArrayList<IngredeintsDataRequest> ingredients = new ArrayList<>();
        // One request entry is built per ingredient, in page order.
        for (int i = 0; i < mMeals.getIngredients().size(); i++) {

            IngredeintsDataRequest ingredeintsData = new IngredeintsDataRequest();
            // Unit and serving are filled only when map covers every ingredient; otherwise the
            // entry carries just an id and a type. setUpViewPager puts an entry in map for each
            // ingredient.
            if (map.size() == mMeals.getIngredients().size()) {
                ingredeintsData.displayUnit = map.get(i);
                ingredeintsData.servingSize = String.valueOf(mMeals.getIngredients().get(i).getServing());
                // These lines overwrite the shared page state (base weight, multiplier, selected
                // weight and factor) with this ingredient's values.
                baseWeightValue = mMeals.getIngredients().get(i).getMeasurements().get(0).getServingWeight();
                multiplierUnit = Double.parseDouble(mMeals.getIngredients().get(i).getMeasurements().get(map.get(i)).getServingQuantity());
                selectedValue = mMeals.getIngredients().get(i).getMeasurements().get(map.get(i)).getServingWeight();
                // serving = quantity × (chosen unit weight ÷ base weight) ÷ servingQuantity. For
                // example, quantity 2, weight 60 over base 120 and servingQuantity 1 give 1.
                servingFactor = selectedValue / (double) baseWeightValue;
                // A NaN factor, from both weights being 0, is treated as 1.
                if (String.valueOf(servingFactor).equalsIgnoreCase("Nan")) {
                    ingredeintsData.serving = (mapQty.get(i) * 1) / multiplierUnit;
                } else {
                    ingredeintsData.serving = (mapQty.get(i) * servingFactor) / multiplierUnit;
                }
            }
            // The id source depends on type: ingredientId for "local" and "branded", approvedId
            // for "approved", and the name for any other type.
            if (mMeals.getIngredients().get(i).getType().equalsIgnoreCase("local")) {
                ingredeintsData.ingredientId = mMeals.getIngredients().get(i).getIngredientId();
            } else if (mMeals.getIngredients().get(i).getType().equalsIgnoreCase("branded")) {
                ingredeintsData.ingredientId = mMeals.getIngredients().get(i).getIngredientId();
            } else if (mMeals.getIngredients().get(i).getType().equalsIgnoreCase("approved")) {
                ingredeintsData.ingredientId = mMeals.getIngredients().get(i).getApprovedId();
                // Only approved ingredients replace a NaN serving with 1.0.
                if (String.valueOf(ingredeintsData.serving).equalsIgnoreCase("Nan")) {
                    ingredeintsData.serving = 1.0;
                }

            } else {
                ingredeintsData.ingredientId = mMeals.getIngredients().get(i).getName();
            }
            ingredeintsData.type = mMeals.getIngredients().get(i).getType();
            ingredients.add(ingredeintsData);
        }

        mApiReq.ingredients = ingredients;
        // 200 or 204 moves on to deleting the old consumed entry; 401 shows the logout dialog;
        // other codes show the server message.
        AppRetrofit.getInstance().apiServices.apiEditMeal(mMeals.getId(), mApiReq).enqueue(new Callback<AddMealsResponse>() {
            @Override
            public void onResponse(Call<AddMealsResponse> call, Response<AddMealsResponse> response) {
                if (response.code() == 200 || response.code() == 204) {
                    callApiDeleteMeal(mealType, mMeals.getId());
                } else if (response.code() == 401) {
                    showProgressBar(false);
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                } else {
                    showProgressBar(false);
                    if (getActivity() != null) {
                        Utility.showTSnackBar(getActivity(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<AddMealsResponse> call, Throwable t) {
                showProgressBar(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }


    /**
     * API call to delete the existing meal
     */
    private void callApiDeleteMeal(String type, String Id) {

        // Deletes by mealsConsumed from the intent; type and Id are only passed on to the re-add
        // step.
        AppRetrofit.getInstance().apiServices.apiDeleteMeal(mealsConsumed).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.code() == 200 || response.code() == 204) {
                    if (getActivity() != null) {
                        // The chain continues only while the activity is still present.
                        callApiFoodConsumed(type, userModelResponse.client.id, Id);
                    }
                } else if (response.code() == 401) {
                    showProgressBar(false);
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                } else {
                    showProgressBar(false);
                    if (getActivity() != null) {
                        Utility.showTSnackBar(getActivity(), response.message());
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showProgressBar(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }

    /**
     * Add food consumption for the edited meal
     */
    private void callApiFoodConsumed(String consumedType, String account, String mealId) {

        RequestBean mApiReq = new RequestBean();
        mApiReq.account = account;
        // "snacks" in any case becomes "snack"; other types are lowercased, so "Lunch" becomes
        // "lunch".
        if (consumedType.toLowerCase().equalsIgnoreCase("snacks")) {
            mApiReq.type = "snack";
        } else {
            mApiReq.type = consumedType.toLowerCase();
        }
        mApiReq.serving = "1";
        mApiReq.mealId = mealId;
        // Category "existing" with the edited meal's id logs that meal as consumed again on date.
        mApiReq.category = "existing";
        mApiReq.consumedDate = date;
        AppRetrofit.getInstance().apiServices.apiAddMealAfter(mApiReq).enqueue(new Callback<AddMealsResponse>() {
            @Override
            public void onResponse(Call<AddMealsResponse> call, Response<AddMealsResponse> response) {
                showProgressBar(false);
                if (response.code() == 200 || response.code() == 204) {
                    // The global note is cleared so the next meal screen does not prefill it.
                    AppConstants.NOTE = "";
                    if (getActivity() != null) {
                        Utility.showTSnackBarColor(getActivity(), getString(R.string.meal_edit_suc));

                        // The activity finishes with RESULT_OK 2000 ms after the snackbar,
                        // checking again that the activity is still present.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (getActivity() != null) {
                                    getActivity().setResult(Activity.RESULT_OK);
                                    getActivity().finish();
                                }
                            }
                        }, 2000);

                    }
                } else if (response.code() == 401) {
                    showProgressBar(false);
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<AddMealsResponse> call, Throwable t) {
                showProgressBar(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }

    @Override
    public void onclick(String grams) {

    }

    /**
     * Used to add the page data
     */
    private void setUpViewPager() {

        EditMealPagerAdapter editMealconsmed;
        // The adapter gets the meal's ingredient list, one page per ingredient.
        editMealconsmed = new EditMealPagerAdapter(this, mMeals.getIngredients());
        mealsBinding.editMealPager.setAdapter(editMealconsmed);
        mealsBinding.civPager.setViewPager(mealsBinding.editMealPager);
        // The page indicator shows only when there are two or more ingredients.
        if (mMeals.getIngredients().size() > 0) {
            if (mMeals.getIngredients().size() == 1) {
                mealsBinding.civPager.setVisibility(View.GONE);
            } else {
                mealsBinding.civPager.setVisibility(View.VISIBLE);
            }
        } else {
            mealsBinding.civPager.setVisibility(View.GONE);
        }

        // Fills map and mapQty for every page using the initUi formula but without the approved
        // override. For example, serving 3, servingQuantity 1 and factor 2 give 1.5.
        for (int i = 0; i < mMeals.getIngredients().size(); i++) {
            double adjSFactor = (double) mMeals.getIngredients().get(i).getMeasurements().get(mMeals.getIngredients().get(i).getDisplayUnit()).getServingWeight()
                    / (double) mMeals.getIngredients().get(i).getMeasurements().get(0).getServingWeight();
            double serving = mMeals.getIngredients().get(i).getServing();
            serving = serving * Double.parseDouble(mMeals.getIngredients().get(i).getMeasurements().get(mMeals.getIngredients().get(i).getDisplayUnit()).getServingQuantity());
            double mQtyItem = serving / adjSFactor;
            map.put(i, mMeals.getIngredients().get(i).getDisplayUnit());
            mapQty.put(i, mQtyItem);
        }

        // Page 0's multiplier and selected weight are set here, and baseWeightValue keeps whatever
        // initUi assigned.
        multiplierUnit = Double.parseDouble(mMeals.getIngredients().get(0).getMeasurements().get(mMeals.getIngredients().get(0).getDisplayUnit()).getServingQuantity());
        selectedValue = mMeals.getIngredients().get(0).getMeasurements().get(mMeals.getIngredients().get(0).getDisplayUnit()).getServingWeight();
        servingFactor = selectedValue / (double) baseWeightValue;

        mealsBinding.editMealPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each page change reloads the quantity, grid and unit state for that ingredient.
                setpageData(i);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private void setpageData(int i) {
        // The multiplier follows the unit chosen in map, which can differ from displayUnit after a
        // grid click.
        multiplierUnit = Double.parseDouble(mMeals.getIngredients().get(i).getMeasurements().get(map.get(i)).getServingQuantity());
        // The shown quantity is recomputed from the stored serving and displayUnit, not from
        // mapQty. A picker save that set serving 3 with factor 2 shows as 1.5 when the page is
        // visited again.
        double adjSFactor = (double) mMeals.getIngredients().get(i).getMeasurements().get(mMeals.getIngredients().get(i).getDisplayUnit()).getServingWeight()
                / (double) mMeals.getIngredients().get(i).getMeasurements().get(0).getServingWeight();
        double serving = mMeals.getIngredients().get(i).getServing();
        serving = serving * Double.parseDouble(mMeals.getIngredients().get(i).getMeasurements().get(mMeals.getIngredients().get(i).getDisplayUnit()).getServingQuantity());

        mQtyItem = serving / adjSFactor;
        if (mQtyItem % 1 == 0) {
            int tempQty = (int) mQtyItem;
            this.mealsBinding.inputLayout.setText(String.valueOf(tempQty));
        } else {
            this.mealsBinding.inputLayout.setText(String.valueOf(AppUtils.INSTANCE.round(mQtyItem, 3)));
        }

        if (mMeals.getIngredients().get(i).getMeasurements().size() == 1) {
            if (getActivity() != null) {
                mealsBinding.recyclerMealMeasurment.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            }
        } else {
            if (getActivity() != null) {
                mealsBinding.recyclerMealMeasurment.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            }
        }

        if (mMeals.getIngredients().get(i).getMeasurements().size() > 2) {
            DisplayMetrics metrics2 = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics2);
            this.mealsBinding.llRecycler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        } else {
            DisplayMetrics metrics2 = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics2);
            this.mealsBinding.llRecycler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // The shared list is refilled in place so the adapter's own reference sees the new units.
        measurements.clear();
        measurements.addAll(mMeals.getIngredients().get(i).getMeasurements());
        measurmentAdapter.notifyDataSetChanged();

        // Base and selected weights both come from the chosen unit, so the factor is 1 after a
        // page change until a unit is clicked. For example, a 60 g unit gives 60/60.
        baseWeightValue = mMeals.getIngredients().get(i).getMeasurements().get(map.get(i)).getServingWeight();
        selectedValue = measurements.get(map.get(i)).getServingWeight();
        servingFactor = selectedValue / (double) baseWeightValue;

    }


    @Override
    public void onMeasurementClick(String grams, int position) {
        // Records the tapped unit for the current page, which save uses later. A 240 g unit over a
        // base of 120 gives a factor of 2.
        map.put(mealsBinding.editMealPager.getCurrentItem(), position);
        multiplierUnit = Double.parseDouble(measurements.get(position).getServingQuantity());
        selectedValue = measurements.get(position).getServingWeight();
        servingFactor = selectedValue / (double) baseWeightValue;
    }
}
