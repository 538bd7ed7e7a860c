/*
 * Searches a food catalogue, lets the user pick one result, choose a measurement and a quantity in
 * a dialog, and logs that food as eaten for a date and meal slot. The host activity calls
 * refreshListStylist to set the tab, date and meal title and to run a search. A tapped result row
 * or a barcode scan goes through callApiGetMeal to showDialogForPizzaSize, and row taps and the
 * quantity picker write to the shared fields mQtyItem, multiplierUnit, servingFactor, unit and
 * measurementUnit. Saving runs callApiSaveMeal and then, on success, callApiFoodConsumed, which
 * finishes the host activity. Note text is kept in the static AppConstants.NOTE.
 */
package com.quavaRia.quavaRia.ui.fragments.addfoodfragment;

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
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.AddMealsResponse;
import com.quavaRia.quavaRia.pojo.BrandedMealResponse;
import com.quavaRia.quavaRia.pojo.IngredeintsDataRequest;
import com.quavaRia.quavaRia.pojo.ReceipeResponse;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel;
import com.quavaRia.quavaRia.pojo.foodModel.MeasurementsModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivityOldTwo;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.MeasurementSize;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the callback for the result, number and measurement adapters, so taps on
 * their rows come back into the methods below and change this fragment's selection fields.
 */
public class AddFoodFragment extends BaseFragment implements OpenDialogs, NumberAdapter.onClickPosition, MeasurmentAdapter.OnclickMeasurment {
    private FragmentAddFoodBinding mAddFoodBinding;
    /**
     * Compared with the R.string.genric text in callApiGetMeal to pick "common" or "branded" when
     * no lookup type is given.
     */
    private String tab = "";
    /**
     * Backing list for AddMealAdapter; it is cleared on every 200 search response before new rows
     * are added.
     */
    private ArrayList<BrandedMealResponse.Common> common = new ArrayList<>();
    private AddMealAdapter mealAdapter;
    /**
     * Lookup type of the item in the open dialog; callApiSaveMeal sends "upc" as "branded" and any
     * other value as it is.
     */
    private String type = "";
    /**
     * Chosen quantity; it is reset to 1 each time the dialog opens, and a value of 0 blocks
     * saving.
     */
    private double mQtyItem = 0;
    private TextView mTextViewQty;
    private FoodBasicModel mIngredientsData;
    private AddBreakfastActivityOldTwo activity;
    private Dialog dialog;
    /**
     * servingQuantity of the first measurement when the dialog opens, then of the tapped one; it
     * scales qtyList and divides the saved serving.
     */
    private double multiplierUnit = 1.0;
    /**
     * Sent as consumedDate in both save requests.
     */
    private String currentDate = "";

    /**
     * Meal slot title; if refreshListStylist matches none of the four types, it keeps its earlier
     * value.
     */
    private String titleType;
    private ArrayList<MeasurementsModel> measurements = new ArrayList<>();


    private NumberAdapter numberAdapter;
    /**
     * Twenty multiples of multiplierUnit, shown by NumberAdapter.
     */
    private ArrayList<Double> qtyList = new ArrayList<>();
    private Double fractionValue = 0.0;
    private int wholeValue = 0;
    private double selectedValue = 0.0d;
    /**
     * Weight of the chosen measurement divided by baseWeightValue; it stays 0.0 until a
     * measurement row is tapped.
     */
    private double servingFactor;
    /**
     * Serving weight of the first measurement, the base for servingFactor.
     */
    private int baseWeightValue;
    private UserModelResponse userModelResponse;
    /**
     * Null until a measurement row is tapped; the add button needs it non-empty.
     */
    private String measurementUnit;
    /**
     * Index of the tapped measurement, sent as displayUnit.
     */
    private int unit;
    /**
     * Request code for the camera and storage permission request.
     */
    private static final int PICK_FROM_CAMERA = 5896;

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_add_food;
    }

    @Override
    protected void initUi() {
        Gson gson = new Gson();
        // Loads the stored user JSON so that callApiSaveMeal can read the client id.
        userModelResponse = gson.fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        mAddFoodBinding = (FragmentAddFoodBinding) viewDataBinding;
        // The cast needs the host to be an AddBreakfastActivityOldTwo; any other host throws
        // ClassCastException here.
        activity = (AddBreakfastActivityOldTwo) getActivity();
        mAddFoodBinding.editTextSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The keyboard search action only hides the keyboard and consumes the event; the query
        // itself runs when refreshListStylist calls callApiGetFood.
        mAddFoodBinding.editTextSearch.setOnEditorActionListener(
                (v, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        if (getActivity() != null)
                            AppUtils.INSTANCE.hideKeyBoard(getActivity());

                        return true;
                    }
                    return false;
                }
        );


        mAddFoodBinding.editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mAddFoodBinding.imageView.setOnClickListener(v -> {
            if (getActivity() != null) {
                // The scanner opens only when both camera and external storage write permissions
                // are held; otherwise both are requested together.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // permissions granted, open the barcode scanner
                    Intent intent = new Intent(getActivity(), BarCodeScanningActivity.class);
                    intent.putExtra("AutoFocus", true);
                    intent.putExtra("UseFlash", false);
                    // Code 221 is matched in onActivityResult to read the scanned id.
                    startActivityForResult(intent, 221);
                } else {
                    // ask for the missing permissions
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            PICK_FROM_CAMERA);
                }

            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 221 is the barcode scanner, and its "meal_id" extra is looked up as a "upc" item
        // with no name.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 221 && null != data) {
                callApiGetMeal(data.getStringExtra("meal_id"), "", "upc");

            }
        }
    }


    /**
     * Runs the food search and swaps the result list or the empty layout into view; rows then call
     * openDialogPizza on this fragment.
     */
    public void callApiGetFood(String searchText) {
        if (getActivity() != null) {
            AppUtils.INSTANCE.hideKeyBoard(getActivity());
            // The progress dialog is created only while attached, and every response branch
            // dismisses it.
            createProgressDialog(mContext);
        }
        Call<BrandedMealResponse> call = null;
        String userPhase = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userPhase");
        // Users in phase "1" or "2" use the phase 1 endpoint, with two empty extra arguments; any
        // other or missing phase uses the general search.
        if (userPhase != null && (userPhase.equalsIgnoreCase("1") || userPhase.equalsIgnoreCase("2"))) {
            call = AppRetrofit.getInstance().apiServices.apiGetAllFoodForPhase1(searchText, "", "", getUserInfo());
        } else {
            call = AppRetrofit.getInstance().apiServices.apigetAllFood(searchText, getUserInfo());
        }

        call.enqueue(new Callback<BrandedMealResponse>() {
            @Override
            public void onResponse(Call<BrandedMealResponse> call, Response<BrandedMealResponse> response) {
                // Only a 200 refreshes the list; 401 shows the logout dialog and any other code
                // just closes the progress dialog.
                if (response.code() == 200) {
                    common.clear();

                    // A null body or an empty common list shows the empty layout and hides the
                    // list.
                    if (response.body() == null || response.body().common.size() <= 0) {
                        dismissDialog();
                        if (mAddFoodBinding != null && mAddFoodBinding.recyclerAddFood != null) {
                            mAddFoodBinding.llEmptyLayout.setVisibility(View.VISIBLE);
                            mAddFoodBinding.recyclerAddFood.setVisibility(View.GONE);
                        }
                    } else {
                        common.addAll(response.body().common);
                        if (getActivity() != null) {
                            if (mAddFoodBinding != null && mAddFoodBinding.recyclerAddFood != null) {
                                mAddFoodBinding.llEmptyLayout.setVisibility(View.GONE);
                                mAddFoodBinding.recyclerAddFood.setVisibility(View.VISIBLE);
                                // A new adapter is built for each result set, so an earlier
                                // adapter's rows are not reused.
                                mealAdapter = new AddMealAdapter(getActivity(), AddFoodFragment.this, common);
                                mAddFoodBinding.recyclerAddFood.setLayoutManager(new LinearLayoutManager(getActivity()));
                                mAddFoodBinding.recyclerAddFood.setAdapter(mealAdapter);
                            }
                            dismissDialog();
                        }
                    }
                } else if (response.code() == 401) {
                    dismissDialog();

                    if (getActivity() != null)
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());

                } else {
                    dismissDialog();
                }
            }

            @Override
            public void onFailure(Call<BrandedMealResponse> call, Throwable t) {
                dismissDialog();
                // Only a no-connectivity failure shows a dialog; any other failure just closes the
                // progress dialog.
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }

    /**
     * Parses the stored user JSON again on each call, refreshes the userModelResponse field, and
     * returns the client id sent with the search.
     */
    private String getUserInfo() {
        Gson gson = new Gson();
        userModelResponse = gson.fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);

        return userModelResponse.client.id;
    }

    /**
     * Entry point from the host: stores tab and date, maps the meal type to a title, puts the
     * query in the search box, and searches.
     */
    public void refreshListStylist(String date, String tab, String currentType, String searchText) {

        // The state is set only while attached, because getString needs a context; the search
        // below runs either way.
        if (isAdded()) {
            this.tab = tab;
            this.currentDate = date;
            // For example, a currentType equal to the add_lunch text, in any case, sets titleType
            // to the lunch text, which later becomes the meal type sent to the server.
            if (currentType.equalsIgnoreCase(getString(R.string.add_lunch))) {
                titleType = getString(R.string.lunch);
            } else if (currentType.equalsIgnoreCase(getString(R.string.add_breakfast))) {
                titleType = getString(R.string.breakfast);
            } else if (currentType.equalsIgnoreCase(getString(R.string.add_dinner))) {
                titleType = getString(R.string.dinner);
            } else if (currentType.equalsIgnoreCase(getString(R.string.add_snacks))) {
                titleType = getString(R.string.snacks);
            }
        }
        // Showing the query keeps the search box in step with the list the host asked for.
        if (mAddFoodBinding != null && mAddFoodBinding.editTextSearch != null)
            mAddFoodBinding.editTextSearch.setText(searchText);
        callApiGetFood(searchText);

    }

    @Override
    public void openDialogPizza(String ingredientId, String name, String type) {
        callApiGetMeal(ingredientId, name, "common");
    }

    @Override
    public void searchIngredients(int serving, String type) {

    }

    /**
     * Fetches one item's details by id and opens the measurement dialog for it; the name argument
     * is not used.
     */
    public void callApiGetMeal(String id, String name, String type) {
        showProgressBar(true);
        // An empty type falls back on the tab: for example, when tab equals the genric text the
        // lookup type is "common", and otherwise it is "branded".
        if (TextUtils.isEmpty(type)) {
            if (tab.equalsIgnoreCase(getString(R.string.genric))) {
                this.type = "common";
            } else {
                this.type = "branded";
            }
        } else {
            this.type = type;
        }
        AppRetrofit.getInstance().apiServices.apiGetIngredientById(id, this.type).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                showProgressBar(false);
                if (response.code() == 200) {
                    // The raw JSON is mapped to FoodBasicModel; a null result shows a not-found
                    // message instead of the dialog.
                    mIngredientsData = new Gson().fromJson(response.body(), FoodBasicModel.class);
                    if (mIngredientsData != null) {
                        // The resolved type is passed on, so the add button knows whether to send
                        // the name or the model id as the ingredient id.
                        showDialogForPizzaSize(mIngredientsData, id, AddFoodFragment.this.type);
                    } else {
                        if (getActivity() != null)
                            Utility.showTSnackBar(getActivity(), getString(R.string.cound_not_find_ingredients));
                    }


                } else if (response.code() == 401) {
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                } else if (response.code() == 404) {
                    JSONObject obj = null;
                    try {
                        if (response.errorBody() != null) {
                            obj = new JSONObject(response.errorBody().string());
                        }
                        if (getActivity() != null)
                            Utility.showTSnackBar(getActivity(), obj.getString("message"));
                    } catch (Exception e) {
                        if (getActivity() != null)
                            Utility.showTSnackBar(getActivity(), e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                showProgressBar(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }

    /**
     * Note dialog: it pre-fills the shared AppConstants.NOTE and saves only trimmed, non-empty
     * text back into it; the note is cleared after a meal is logged.
     */
    private void showDialogAddNote() {


        if (getActivity() != null) {
            Dialog noteDialog = new Dialog(getActivity());
            noteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            noteDialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(noteDialog);
            Objects.requireNonNull(noteDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            noteDialog.setContentView(R.layout.dialog_add_note);
            Button mButtonSave = noteDialog.findViewById(R.id.button_save_note);
            EditText editTExtNote = noteDialog.findViewById(R.id.et_note_meal);
            // Re-opening the dialog shows the earlier note, so editing keeps the text already
            // typed.
            if (!TextUtils.isEmpty(AppConstants.NOTE)) {
                editTExtNote.setText(AppConstants.NOTE);
            }
            mButtonSave.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(editTExtNote.getText().toString().trim())) {
                    AppConstants.NOTE = editTExtNote.getText().toString().trim();
                    noteDialog.dismiss();
                } else {
                    if (getActivity() != null)
                        Utility.showTSnackBar(getActivity(), getString(R.string.please_enter_some_note));
                }
            });

            noteDialog.findViewById(R.id.iv_close).setOnClickListener(view -> noteDialog.dismiss());


            noteDialog.show();
        }
    }

    @Override
    public void openReceipeDailog(String name, ReceipeResponse.Recipes id) {

    }

    /**
     * Builds the measurement and quantity dialog for one item and resets the selection state, so
     * nothing from an earlier item carries over.
     */
    private void showDialogForPizzaSize(FoodBasicModel mIngredientsData, String id, String ingredientType) {
        // Any dialog still showing is closed first, so only one is held in the dialog field;
        // mContext must be an Activity for this cast.
        if (dialog != null && dialog.isShowing() && !((Activity) mContext).isFinishing()) {
            dialog.dismiss();

        }
        // With no measurements list, no dialog is shown at all.
        if (mIngredientsData.getMeasurements() != null && getActivity() != null) {
            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialog);
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_add_pizza);


            mTextViewQty = dialog.findViewById(R.id.input_layout);
            ((ImageView) dialog.findViewById(R.id.iv_add_note)).setOnClickListener(view -> {
                showDialogAddNote();
            });
            ((TextView) dialog.findViewById(R.id.tv_meal_name)).setText(mIngredientsData.getName());
            measurements.clear();
            measurements.addAll(mIngredientsData.getMeasurements());
            if (measurements.size() > 0)
                multiplierUnit = Double.parseDouble(measurements.get(0).getServingQuantity());

            if ((1 * multiplierUnit) % 1 == 0) {
                mTextViewQty.setText("1");
            } else {
                mTextViewQty.setText("1");
            }
            // The quantity starts at 1 and measurementUnit at null, so the user must tap a
            // measurement before the add button will save.
            mQtyItem = 1;
            measurementUnit = null;
            unit = 0;
            servingFactor = 0.0;
            qtyList.clear();
            // Index 0 is skipped, so the list holds 1 to 20 times multiplierUnit; with 0.5 that is
            // 0.5, 1.0 and so on up to 10.0.
            for (int i = 0; i < 21; i++) {
                if (i != 0) {
                    qtyList.add(i * multiplierUnit);
                }
            }
            RecyclerView mRecyclerPizza = dialog.findViewById(R.id.recycler_meal_measurment);
            LinearLayout llRecyler = dialog.findViewById(R.id.ll_recycler);
            TextView textViewSize = dialog.findViewById(R.id.tv_measurement_unit);
            mRecyclerPizza.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            if (measurements.size() > 0)
                baseWeightValue = measurements.get(0).getServingWeight();
            // More than two measurements gives the list a fixed height of 160dp in pixels; for
            // example, density 2.0 gives 320px, and the list scrolls inside it.
            if (measurements.size() > 2) {
                textViewSize.setText(getString(R.string.measurement_unit_more));
                WindowManager wm = getActivity().getWindowManager();
                Display d = wm.getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                d.getMetrics(metrics);
                float density = metrics.density;
                llRecyler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (160 * density)));
            } else {
                textViewSize.setText(getString(R.string.measurement_unit));
                WindowManager wm = getActivity().getWindowManager();
                Display d = wm.getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                d.getMetrics(metrics);
                llRecyler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            // Measurement row taps call onMeasurementClick, which sets the serving fields.
            mRecyclerPizza.setAdapter(new MeasurmentAdapter(getActivity(), AddFoodFragment.this, measurements));
            RecyclerView qtyRecycler = dialog.findViewById(R.id.recycler_qty);

            qtyRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

            numberAdapter = new NumberAdapter(getActivity(), qtyList, AddFoodFragment.this);
            qtyRecycler.setAdapter(numberAdapter);
            dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());

            dialog.findViewById(R.id.tv_add_type_pizza).setOnClickListener(v -> {

                // Checks run in order: a quantity of 0 is rejected first, then a missing
                // measurement.
                if (mQtyItem != 0) {
                    if (!TextUtils.isEmpty(measurementUnit)) {
                        // Common items send their name as the ingredient id, while other types
                        // send the model's id.
                        if (ingredientType.equalsIgnoreCase("common")) {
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
            // The quantity row opens the whole and fraction picker, which overwrites mQtyItem.
            dialog.findViewById(R.id.rel_select_quantity).setOnClickListener(view -> dialogForQtyPicker());
            dialog.show();
        }
    }

    /**
     * First of two requests: it creates a new meal with a single ingredient, then hands the
     * returned meal id to callApiFoodConsumed.
     */
    private void callApiSaveMeal(String meal, String mealId, String ingredientId) {
        RequestBean bean = new RequestBean();
        bean.account = userModelResponse.client.id;
        // The meal's own serving is fixed at "1"; the chosen amount goes in the ingredient.
        bean.serving = "1";
        bean.type = titleType;
        bean.category = "new";
        bean.consumedDate = currentDate;
        bean.name = meal;
        bean.mealId = mealId;
        ArrayList<IngredeintsDataRequest> list = new ArrayList<>();
        IngredeintsDataRequest ingredientData = new IngredeintsDataRequest();
        ingredientData.displayUnit = unit;
        ingredientData.ingredientId = ingredientId;
        // Example: base weight 30, tapped row weight 60 and servingQuantity 0.5 give servingFactor
        // 2.0 and multiplierUnit 0.5, so a quantity of 2 sends (2 × 2.0) / 0.5 = 8.
        ingredientData.serving = (mQtyItem * servingFactor) / multiplierUnit;
        ingredientData.servingSize = String.valueOf(mQtyItem);
        // Barcode lookups used "upc", which the save request sends as "branded".
        if (type.equalsIgnoreCase("upc"))
            ingredientData.type = "branded";
        else
            ingredientData.type = type;
        list.add(ingredientData);
        bean.ingredients = list;
        createProgressDialog(mContext);
        AppRetrofit.getInstance().apiServices.apiAddMEal(bean).enqueue(new Callback<AddMealsResponse>() {
            @Override
            public void onResponse(Call<AddMealsResponse> call, Response<AddMealsResponse> response) {
                showProgressBar(false);
                dismissDialog();
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // The second request runs only on a 200 with a body, using the new meal id
                        // and category "existing"; other codes leave the dialog open.
                        callApiFoodConsumed(titleType, userModelResponse.client.id, response.body().mealId, mQtyItem, "existing");

                    }
                } else if (response.code() == 401) {
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());

                }
            }

            @Override
            public void onFailure(Call<AddMealsResponse> call, Throwable t) {
                showProgressBar(false);
                dismissDialog();
                // A network failure also closes the measurement dialog, so the selection is lost.
                dialog.dismiss();
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }

    /**
     * Logs the created meal as eaten on currentDate; on success it closes the dialog and finishes
     * the host with RESULT_OK.
     */
    private void callApiFoodConsumed(String type, String account, String mealId, double qty, String category) {
        RequestBean bean = new RequestBean();
        bean.account = account;
        if (type != null) {
            // The title is lowercased for the API, and "snacks" becomes "snack"; for example,
            // "Lunch" becomes "lunch". A null type leaves bean.type unset.
            if (type.toLowerCase().equalsIgnoreCase("snacks")) {
                bean.type = "snack";
            } else
                bean.type = type.toLowerCase();
        }
        bean.serving = "1";
        bean.mealId = mealId;
        bean.category = category;
        bean.consumedDate = currentDate;
        createProgressDialog(mContext);
        AppRetrofit.getInstance().apiServices.apiAddMealAfter(bean).enqueue(new Callback<AddMealsResponse>() {
            @Override
            public void onResponse(Call<AddMealsResponse> call, Response<AddMealsResponse> response) {
                showProgressBar(false);
                dismissDialog();
                // Both 200 and 204 count as success.
                if (response.code() == 200 || response.code() == 204) {
                    // The shared note is cleared so the next meal starts without it.
                    AppConstants.NOTE = "";
                    dialog.dismiss();
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        Utility.showTSnackBarColor(getActivity(), getString(R.string.add_food_meal));
                        // The "tab4" event is posted before finish so that listeners can switch
                        // tabs.
                        EventBus.getDefault().post("tab4");
                        getActivity().finish();
                    }

                } else if (response.code() == 401) {
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                }
            }

            @Override
            public void onFailure(Call<AddMealsResponse> call, Throwable t) {
                showProgressBar(false);
                dismissDialog();
                dialog.dismiss();
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }

    /**
     * Opens the shared quantity picker; the chosen whole and fraction parts replace mQtyItem and
     * the shown quantity.
     */
    public void dialogForQtyPicker() {

        if (getActivity() != null)
            MeasurementSize.dialogForQtyPicker(mContext, pickerLib -> {
                wholeValue = pickerLib.getWholeValue();
                fractionValue = pickerLib.getFractionValue();
                selectedValue = wholeValue + fractionValue;
                // For example, whole 2 and fraction 0.5 give 2.5, shown as "2.5".
                mQtyItem = wholeValue + fractionValue;
                mTextViewQty.setText(String.format("%s", mQtyItem));
            });


    }

    @Override
    public void onMeasurementClick(String servingUnit, int pos) {
        measurementUnit = servingUnit;
        unit = pos;
        // Each row has its own servingQuantity, so the divisor in the saved serving follows the
        // tapped row.
        multiplierUnit = Double.parseDouble(measurements.get(pos).getServingQuantity());
        selectedValue = measurements.get(pos).getServingWeight();
        // The row's weight is a double and baseWeightValue an int, so this is floating-point
        // division: 45 over a base of 30 gives 1.5.
        servingFactor = selectedValue / baseWeightValue;
    }

    @Override
    public void onclick(String type) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void callApiFavourite(String profileId, String id, String itemType) {

    }

    @Override
    public void callUnfavouriteApi(String profileId) {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
