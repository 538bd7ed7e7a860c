/*
 * Searches foods by a query, lists them, and lets the user add one chosen item, picked from the
 * list or by barcode scan, to a meal journal. A pick fetches the item's details by id and a lookup
 * type, then opens a serving dialog with measurement units and a quantity. Saving sends two
 * chained requests: an add-food call (code 113) whose returned meal id feeds a consumed call (code
 * 114), and success of the second closes the host activity. refreshListStylist must run first,
 * since it stores the tab, date and meal title the later steps read. The lookup type, the chosen
 * unit, the serving factor and the quantity live in fields shared across the dialog callbacks and
 * the save.
 */
package com.quavaRia.quavaRia.ui.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.AddMealAdapter;
import com.quavaRia.quavaRia.adapters.MeasurmentAdapter;
import com.quavaRia.quavaRia.adapters.NumberAdapter;
import com.quavaRia.quavaRia.ui.activity.addFood.BarCodeScanningActivity;
import com.quavaRia.quavaRia.callbacks.OpenDialogs;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.databinding.FragmentAddFoodBinding;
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
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrandedFood extends BaseFragment implements OpenDialogs, NumberAdapter.onClickPosition, MeasurmentAdapter.OnclickMeasurment, ApiResponseErrorCallback {

    /**
     * Tab name compared with R.string.genric in callApiGetMeal to choose the "common" or "branded"
     * lookup type.
     */
    private String tab = "";
    /**
     * Search results backing AddMealAdapter; emptied at the start of every 200 response before
     * refilling.
     */
    private ArrayList<BrandedMealResponse.Branded> branded = new ArrayList<>();
    private FragmentAddFoodBinding mAddFoodBinding;
    private AddMealAdapter mealAdapter;
    /**
     * Meal title mapped from the "add ..." text in refreshListStylist; keeps its previous value
     * when no mapping matches and is sent in both journal requests.
     */
    private String titleType;
    /**
     * type holds the lookup kind of the last callApiGetMeal, which callApiSaveMeal reads;
     * measurementUnit is reset to null per dialog and must be set by a unit tap before saving.
     */
    private String type = "", measurementUnit;
    /**
     * baseWeightValue is the serving weight of the first measurement and is the denominator of
     * servingFactor.
     */
    private int wholeValue, baseWeightValue;
    /**
     * mQtyItem is the chosen quantity (reset to 1 per dialog), multiplierUnit the serving quantity
     * of the current unit, servingFactor the selected unit's weight divided by the first unit's
     * weight.
     */
    private double mQtyItem = 0D, multiplierUnit = 1D, servingFactor;
    /**
     * The open serving dialog; replaced whenever a new item is shown and dismissed after the
     * consumed request succeeds.
     */
    private Dialog dialog;
    private String currentDate = "";
    /**
     * Copy of the current item's measurements; the unit index from MeasurmentAdapter indexes into
     * this list.
     */
    private ArrayList<MeasurementsModel> measurements = new ArrayList<>();

    /**
     * Quantity choices for NumberAdapter, rebuilt for each dialog from the first measurement's
     * serving quantity.
     */
    private ArrayList<Double> qtyList = new ArrayList<>();
    private Double fractionValue = 0.0;
    private TextView mTextViewQty;
    private UserModelResponse userModelResponse;
    private int unit;
    private double selectedValue = 0D;
    private FoodBasicModel mIngredientsData;
    /**
     * Request code passed when asking for camera and storage permissions together.
     */
    private static final int PICK_FROM_CAMERA = 5896;

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_add_food;
    }

    /**
     * Loads the stored user, wires the search box and the barcode button; no search request is
     * started from here.
     */
    @Override
    protected void initUi() {
        userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        mAddFoodBinding = (FragmentAddFoodBinding) viewDataBinding;
        mAddFoodBinding.editTextSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The search key only hides the keyboard and consumes the action; the query is sent only
        // through refreshListStylist or callApiGetFood.
        mAddFoodBinding.editTextSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (getActivity() != null) {
                    AppUtils.INSTANCE.hideKeyBoard(getActivity());
                }
                return true;
            }
            return false;
        });
        // All three watcher methods are empty, so typing and the setText in refreshListStylist
        // start no request.
        mAddFoodBinding.editTextSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2,
                                      int arg3) {

            }
        });
        mAddFoodBinding.imageView.setOnClickListener(view -> {

            if (getActivity() != null) {
                // The scanner opens only when camera and write-storage are both granted; otherwise
                // both permissions are requested in one call.
                if (ActivityCompat.checkSelfPermission(Objects.requireNonNull(getActivity()), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent mIntent = new Intent(getActivity(), BarCodeScanningActivity.class);
                    mIntent.putExtra("AutoFocus", true);
                    mIntent.putExtra("UseFlash", false);
                    // Request code 221 must match the check in onActivityResult, or the scanned
                    // barcode is dropped.
                    startActivityForResult(mIntent, 221);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PICK_FROM_CAMERA);
                }
            }

        });
    }

    @Override
    public void openReceipeDailog(String id, ReceipeResponse.Recipes type) {

    }

    @Override
    public void searchIngredients(int mType, String currentDate) {

    }

    @Override
    public void onPause() {
        super.onPause();
        dismissDialog();
    }

    @Override
    public void callApiFavourite(String id, String type, String headerName) {

    }

    @Override
    public void callUnfavouriteApi(String id) {

    }

    @Override
    public void onclick(String url) {


    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scanned code arrives in the "meal_id" extra and is looked up with type "upc", which
        // bypasses the tab-based type choice.
        if (resultCode == Activity.RESULT_OK && requestCode == 221) {
            if (data != null) {
                String barcode = data.getStringExtra("meal_id");
                callApiGetMeal(barcode, "upc");
            }
        }
    }

    /**
     * Hides the keyboard and shows progress only while attached, then queries foods for the
     * current client id; the response either rebuilds the list or shows the empty layout.
     */
    public void callApiGetFood(String query) {
        if (getActivity() != null) {
            AppUtils.INSTANCE.hideKeyBoard(getActivity());
            createProgressDialog(mContext);
        }
        AppRetrofit.getInstance().apiServices.apigetAllFood(query, getUserInfo()).enqueue(new Callback<BrandedMealResponse>() {
            @Override
            public void onResponse(Call<BrandedMealResponse> call, Response<BrandedMealResponse> response) {
                Log.e("get response", response.toString());
                if (response.code() == 200) {
                    // Cleared on every 200 response so a new result never appends to the old one.
                    branded.clear();
                    // A null body or empty list goes to the else branch, which hides the list and
                    // shows the empty layout.
                    if (response.body() != null && response.body().branded.size() > 0) {
                        branded.addAll(response.body().branded);
                        if (getActivity() != null) {
                            if (mAddFoodBinding != null) {
                                if (mAddFoodBinding.recyclerAddFood != null) {
                                    mAddFoodBinding.llEmptyLayout.setVisibility(View.GONE);
                                    mAddFoodBinding.recyclerAddFood.setVisibility(View.VISIBLE);
                                    // A fresh adapter and layout manager are set on each non-empty
                                    // result rather than updating the old adapter.
                                    mealAdapter = new AddMealAdapter(BrandedFood.this, getActivity(), branded);
                                    mAddFoodBinding.recyclerAddFood.setLayoutManager(new LinearLayoutManager(getActivity()));
                                    mAddFoodBinding.recyclerAddFood.setAdapter(mealAdapter);
                                }
                            } else {
                                Log.e("binding npe", response.toString());
                            }
                            dismissDialog();
                        } else {
                            Log.e("act npe", response.toString());
                        }
                    } else {
                        Log.e("list blank", response.toString());
                        dismissDialog();
                        if (mAddFoodBinding != null) {
                            if (mAddFoodBinding.recyclerAddFood != null) {
                                mAddFoodBinding.llEmptyLayout.setVisibility(View.VISIBLE);
                                mAddFoodBinding.recyclerAddFood.setVisibility(View.GONE);
                            }
                        }
                    }
                } else if (response.code() == 401) {
                    Log.e("response 401", response.toString());
                    dismissDialog();
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }

                } else {
                    Log.e("response sothing else", response.toString());
                    dismissDialog();
                }

            }

            @Override
            public void onFailure(Call<BrandedMealResponse> call, Throwable t) {
                dismissDialog();


                // Only a no-connectivity failure shows a dialog; other failures just close the
                // progress dialog.
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException && getActivity() != null) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }

            }
        });
    }

    /**
     * Re-reads and parses the stored user on every call, refreshing userModelResponse, which
     * getApiResponse later reads for the consumed request's account.
     */
    private String getUserInfo() {
        userModelResponse = new Gson().fromJson(
                AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"),
                UserModelResponse.class);
        return userModelResponse.client.id;
    }

    /**
     * The tab, date and title are updated only while the fragment is added, but the search box and
     * the request run regardless.
     */
    public void refreshListStylist(String date, String tab, String type, String query) {
        if (isAdded()) {
            this.tab = tab;
            this.currentDate = date;
            // Example: a type equal to the add_lunch text sets titleType to the lunch text; a
            // match ignores case.
            if (type.equalsIgnoreCase(getString(R.string.add_lunch))) {
                titleType = getString(R.string.lunch);
            } else if (type.equalsIgnoreCase(getString(R.string.add_breakfast))) {
                titleType = getString(R.string.breakfast);
            } else if (type.equalsIgnoreCase(getString(R.string.add_dinner))) {
                titleType = getString(R.string.dinner);
            } else if (type.equalsIgnoreCase(getString(R.string.add_snacks))) {
                titleType = getString(R.string.snacks);
            }
        }
        if (mAddFoodBinding != null) {
            if (mAddFoodBinding.editTextSearch != null) {
                mAddFoodBinding.editTextSearch.setText(query);
            }
        }
        callApiGetFood(query);
    }

    /**
     * A list pick passes an empty type so callApiGetMeal derives it from the current tab.
     */
    @Override
    public void openDialogPizza(String id, String name, String desc) {
        callApiGetMeal(id, "");
    }

    /**
     * Resolves the lookup type, stores it in the field for the later save, and fetches the item.
     * Example: empty type with tab equal to R.string.genric gives "common", any other tab gives
     * "branded", and "upc" passes through unchanged.
     */
    public void callApiGetMeal(String id, String type) {
        showProgressBar(true);
        if (TextUtils.isEmpty(type)) {
            if (tab.equalsIgnoreCase(getString(R.string.genric))) {
                this.type = "common";
            } else {
                this.type = "branded";
            }
        } else {
            this.type = type;
        }

        AppRetrofit.getInstance().apiServices.apiGetIngredientById(id, this.type)
                .enqueue(new Callback<JsonElement>() {
                    @Override
                    public void onResponse(Call<JsonElement> call,
                                           Response<JsonElement> response) {
                        showProgressBar(false);
                        if (response.code() == 200) {
                            // The raw JSON body is mapped to FoodBasicModel; a null result shows
                            // the "could not find" snackbar instead of a dialog.
                            mIngredientsData = new Gson().fromJson(response.body(), FoodBasicModel.class);
                            if (mIngredientsData != null) {
                                // Passes the resolved field value, since the type parameter may be
                                // empty.
                                showDialogForPizzaSize(mIngredientsData, id, BrandedFood.this.type);
                            } else {
                                if (getActivity() != null) {
                                    Utility.showTSnackBar(getActivity(), getString(R.string.cound_not_find_ingredients));
                                }
                            }
                        } else if (response.code() == 401) {
                            if (getActivity() != null) {
                                AppUtils.INSTANCE.showLogoutDialog(getActivity());
                            }

                        } else if (response.code() == 404) {
                            JSONObject jsonObject = null;
                            try {
                                if (response.errorBody() != null) {
                                    jsonObject = new JSONObject(response.errorBody().string());
                                }
                                if (getActivity() != null) {
                                    if (jsonObject != null && jsonObject.has("message")) {
                                        Utility.showTSnackBar(getActivity(), jsonObject.getString("message"));
                                    }
                                }
                            } catch (Exception e) {
                                if (getActivity() != null) {
                                    Utility.showTSnackBar(getActivity(), e.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonElement> call, Throwable t) {
                        showProgressBar(false);

                        if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException && getActivity() != null) {
                            AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                        }
                    }
                });
    }

    /**
     * Edits the journal note kept in the static AppConstants.NOTE, prefilled from it; save
     * requires non-blank text, and the note is cleared only after the consumed request succeeds.
     */
    private void showDialogAddNote() {

        if (getActivity() != null) {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialog);
            dialog.getWindow().setBackgroundDrawable((new ColorDrawable(Color.TRANSPARENT)));
            dialog.setContentView(R.layout.dialog_add_note);
            Button buttonSaveNote = (Button) dialog.findViewById(R.id.button_save_note);
            EditText etNoteMeal = (EditText) dialog.findViewById(R.id.et_note_meal);

            if (!TextUtils.isEmpty(AppConstants.NOTE)) {
                etNoteMeal.setText(AppConstants.NOTE);
            }

            buttonSaveNote.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(etNoteMeal.getText().toString().trim())) {
                    AppConstants.NOTE = etNoteMeal.getText().toString().trim();
                    dialog.dismiss();
                } else {
                    if (getActivity() != null) {
                        Utility.showTSnackBar(getActivity(), getString(R.string.please_enter_some_note));
                    }
                }

            });
            dialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
                // Dismisses only while the host activity is not finishing.
                if (!((Activity) mContext).isFinishing())
                    dialog.dismiss();
            });
            dialog.show();
        }

    }

    /**
     * Builds the serving dialog for one item; it closes any earlier dialog first and returns
     * without showing one when the item has no measurements or the fragment is detached.
     */
    private void showDialogForPizzaSize(FoodBasicModel mIngredientsData, String id, String type) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (mIngredientsData.getMeasurements() == null || mIngredientsData.getMeasurements().isEmpty() || getActivity() == null) {
            return;
        }
        dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        Utility.modifyDialogBoundsCenter(dialog);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable((new ColorDrawable(Color.TRANSPARENT)));
        }
        dialog.setContentView(R.layout.dialog_add_pizza);
        mTextViewQty = dialog.findViewById(R.id.input_layout);
        ImageView ivAddNote = dialog.findViewById(R.id.iv_add_note);
        ivAddNote.setOnClickListener(view -> showDialogAddNote());

        TextView tvMealName = dialog.findViewById(R.id.tv_meal_name);
        tvMealName.setText(mIngredientsData.getName());

        // Cleared so each new dialog requires a unit tap before the add button saves.
        measurementUnit = null;
        measurements.clear();
        measurements.addAll(mIngredientsData.getMeasurements());

        if (measurements.size() > 0) {
            // Parses the first unit's serving quantity; a non-numeric value throws
            // NumberFormatException.
            multiplierUnit = Double.parseDouble(measurements.get(0).getServingQuantity());
        }
        if (((1D * multiplierUnit) % 1) == 0) {
            mTextViewQty.setText("1");
        } else {
            mTextViewQty.setText("1");
        }
        // Quantity defaults to 1 for each new dialog, so the add button works without opening the
        // picker.
        mQtyItem = 1D;

        qtyList.clear();
        // Skipping i = 0 gives 20 entries. Example: multiplierUnit 0.5 yields 0.5, 1.0, ... up to
        // 10.0; the list is not rebuilt when another unit is tapped.
        for (int i = 0; i < 21; i++) {
            if (i != 0) {
                qtyList.add(i * multiplierUnit);
            }
        }

        RecyclerView recyclerMeasurment = dialog.findViewById(R.id.recycler_meal_measurment);
        LinearLayout llRecyclerHeight = dialog.findViewById(R.id.ll_recycler);
        TextView tvMeasurment = dialog.findViewById(R.id.tv_measurement_unit);
        recyclerMeasurment.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        baseWeightValue = measurements.get(0).getServingWeight();
        // With more than two units the list gets a fixed height of density × 160 pixels (320 px at
        // density 2); with one or two it wraps its content.
        if (measurements.size() > 2) {
            tvMeasurment.setText(getString(R.string.measurement_unit_more));
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // fixed 160dp height when there are many measurement units
            llRecyclerHeight.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (outMetrics.density * 160F)));
        } else {
            tvMeasurment.setText(getString(R.string.measurement_unit));
            Display display = getActivity().getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            llRecyclerHeight.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Tapping a unit here calls back onMeasurementClick with that unit's index.
        recyclerMeasurment.setAdapter(new MeasurmentAdapter(getActivity(), this, measurements));


        RecyclerView rvQty = dialog.findViewById(R.id.recycler_qty);
        rvQty.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvQty.setAdapter(new NumberAdapter(getActivity(), qtyList, this));

        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
            dialog.dismiss();
        });


        // Saving needs a non-zero quantity and a chosen unit; "common" items send the item name as
        // the third id, every other type sends the item's id.
        dialog.findViewById(R.id.tv_add_type_pizza).setOnClickListener(view -> {
            if (mQtyItem != 0) {
                if (!TextUtils.isEmpty(measurementUnit)) {
                    if (type.equalsIgnoreCase("common")) {
                        callApiSaveMeal(mIngredientsData.getName(), id, mIngredientsData.getName());

                    } else {
                        callApiSaveMeal(mIngredientsData.getName(), id, mIngredientsData.getId());
                    }
                } else {
                    AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_enter_measurement_unit));
                }
            } else {
                AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_select_serving));

            }
        });
        // The quantity picker overwrites mQtyItem and the shown text through dialogForQtyPicker.
        dialog.findViewById(R.id.rel_select_quantity).setOnClickListener(v -> dialogForQtyPicker());
        dialog.show();

    }

    /**
     * Sends the serving as servingFactor × mQtyItem / multiplierUnit. Example: first weight 100,
     * chosen unit weight 50 with quantity "2", picked quantity 3 gives 0.5 × 3 / 2 = 0.75.
     */
    private void callApiSaveMeal(String mainName, String foodId, String id) {
        // barcode lookups are saved as branded food
        String foodType = type.equalsIgnoreCase("upc") ? "branded" : type;
        RequestBean mRequestBean = RequestGenerator.AddFoodToJournal(
                titleType, currentDate, mainName, foodId, unit, id, foodType, servingFactor * mQtyItem / multiplierUnit, mQtyItem);
        // Request code 113 is the one getApiResponse matches to start the consumed request.
        ApiConstant.API_INTERFACE.apiAddMEal(mRequestBean).
                enqueue(new ApiCallBack<>(mContext, this, 113, true));
    }

    /**
     * Marks the saved meal as consumed on currentDate; the meal type is lowercased, with "snacks"
     * sent as "snack", and serving and category are fixed.
     */
    private void callApiFoodConsumed(String type, String accountId, String mealId) {
        RequestBean mRequest = new RequestBean();
        mRequest.account = accountId;
        if (type.toLowerCase().equalsIgnoreCase("snacks"))
            mRequest.type = "snack";
        else
            mRequest.type = type.toLowerCase();
        mRequest.serving = "1";
        mRequest.mealId = mealId;
        mRequest.category = "existing";
        mRequest.consumedDate = currentDate;
        ApiConstant.API_INTERFACE.apiAddMealAfter(mRequest)
                .enqueue(new ApiCallBack<AddMealsResponse>(mContext, this, 114, true));
    }


    /**
     * Combines the picker's whole and fractional parts into the quantity. Example: 2 and 0.5 give
     * mQtyItem 2.5, shown as "2.5".
     */
    public void dialogForQtyPicker() {
        if (getActivity() != null) {
            MeasurementSize.dialogForQtyPicker(mContext, unit -> {
                wholeValue = unit.getWholeValue();
                fractionValue = unit.getFractionValue();
                selectedValue = wholeValue + fractionValue;
                mQtyItem = wholeValue + fractionValue;
                mTextViewQty.setText(String.format("%s", mQtyItem));
            });
        }

    }

    /**
     * unit is the tapped index into measurements. Example: base weight 100 and tapped weight 50
     * give servingFactor 0.5; a base weight of 0 yields an infinite or NaN factor from double
     * division.
     */
    @Override
    public void onMeasurementClick(String measurementUnit, int unit) {
        this.measurementUnit = measurementUnit;
        this.unit = unit;
        multiplierUnit = Double.parseDouble(measurements.get(unit).getServingQuantity());
        selectedValue = measurements.get(unit).getServingWeight();
        servingFactor = selectedValue / baseWeightValue;
    }

    /**
     * Code 113 chains the consumed request with the returned meal id; code 114 clears the note,
     * closes the dialog, returns RESULT_OK, shows a snackbar, posts "tab4" on the EventBus and
     * finishes the activity.
     */
    @Override
    public void getApiResponse(Object data, int requestCode) {
        if (requestCode == 113) {
            AddMealsResponse mResponse = (AddMealsResponse) data;
            if (mResponse != null) {
                callApiFoodConsumed(titleType, userModelResponse.client.id, mResponse.mealId
                );
            }
        } else if (requestCode == 114) {
            AddMealsResponse mResponse = (AddMealsResponse) data;
            if (mResponse != null) {
                AppConstants.NOTE = "";
                dialog.dismiss();
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    Utility.showTSnackBarColor(getActivity(), getString(R.string.add_food_meal));
                    EventBus.getDefault().post("tab4");
                    getActivity().finish();
                }
            }

        }
    }

    /**
     * Errors from either journal request produce no reaction here.
     */
    @Override
    public void getApiError(Throwable throwable, int requestCode) {

    }

}
