/*
 * Lets the user browse, search or barcode-scan foods and add one to a meal on a chosen date. The
 * host calls refreshListStylist, which resets paging and runs callApiGetData; each reply is
 * appended to the meals list shared with mealAdapter, and the scroll listener asks for further
 * pages of the unfiltered list. A scan result goes through callApiGetMeal, which either passes UPC
 * matches to the adapter or loads an ingredient and opens showDialogIngredients. That dialog fills
 * measurements, multiplierUnit, baseWeightValue and qtyList, and onMeasurementClick and the
 * quantity picker update unit, servingFactor and mQtyItem. callApiSaveMeal reads those fields to
 * post the meal, and on success callApiFoodConsumed records it and finishes the activity.
 */
package com.quavaRia.quavaRia.ui.fragments.addfoodfragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.quavaRia.quavaRia.adapters.MeasurmentAdapter;
import com.quavaRia.quavaRia.adapters.NumberAdapter;
import com.quavaRia.quavaRia.adapters.search.AddIPMealAdapter;
import com.quavaRia.quavaRia.ui.activity.addFood.BarCodeScanningActivity;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.databinding.FragmentIpBinding;
import com.quavaRia.quavaRia.events.PaginationScrollListener;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.AddMealsResponse;
import com.quavaRia.quavaRia.pojo.IngredeintsDataRequest;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel;
import com.quavaRia.quavaRia.pojo.foodModel.MeasurementsModel;
import com.quavaRia.quavaRia.pojo.search.SearchAllFood;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.MeasurementSize;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddIpFragment extends BaseFragment implements NumberAdapter.onClickPosition, MeasurmentAdapter.OnclickMeasurment {
    /**
     * First page index. refreshListStylist resets CURRENT_PAGE to 0 directly rather than to this
     * constant.
     */
    public static final int PAGE_START = 0;
    /**
     * Request code passed to requestPermissions when camera or storage permission is missing. The
     * scanner itself is started with request code 221.
     */
    private static final int PICK_FROM_CAMERA = 5896;
    /**
     * Read once in initUi from shared preferences and sent with every list, scan and
     * ingredient-list request.
     */
    String userPhase;
    /**
     * True while a list request is in flight. callApiGetData returns early and loadMoreItems skips
     * while it is set, so only one page request runs at a time. Both onResponse and onFailure
     * clear it.
     */
    boolean mainListLoadingWithoutScroll;
    private FragmentIpBinding mFragmentIpBinding;
    /**
     * Last ingredient parsed from the ingredient endpoint. It is passed on to
     * showDialogIngredients.
     */
    private FoodBasicModel mIngredientsData;
    private AddIPMealAdapter mealAdapter;
    private String currentDate = "";
    private String titleType;
    /**
     * Backing list shared with mealAdapter. Each page is appended to it. It is cleared on refresh
     * and when the server replies with a code other than 200 or 401.
     */
    private ArrayList<FoodBasicModel> meals = new ArrayList<>();
    private ArrayList<FoodBasicModel> comman = new ArrayList<>();
    private ArrayList<FoodBasicModel> branded = new ArrayList<>();
    /**
     * The quantity and measurement dialog most recently built. The save and consumed callbacks
     * dismiss it.
     */
    private Dialog dialog;
    /**
     * Points at a view inside the current dialog and is rebound each time a dialog is built. The
     * picker callback writes into it.
     */
    private TextView mTextViewQty;
    /**
     * mQtyItem is the chosen quantity. multiplierUnit is the serving quantity of the selected
     * measurement, which is the first one until another is tapped. Both feed the serving formula
     * in callApiSaveMeal.
     */
    private double mQtyItem = 0, multiplierUnit = 1;
    /**
     * Flat list shown by MeasurmentAdapter. onMeasurementClick indexes it by the tapped position,
     * so it must not change while a dialog is open.
     */
    private ArrayList<MeasurementsModel> measurements = new ArrayList<>();
    /**
     * Twenty multiples of multiplierUnit, filled when a dialog opens.
     */
    private ArrayList<Double> qtyList = new ArrayList<>();
    /**
     * fractionValue, fractionValueS and wholeValue hold the last values from the quantity picker.
     */
    private Double fractionValue = 0.0;
    private String fractionValueS = "";
    private int wholeValue = 0;
    /**
     * Written both by the picker (whole plus fraction) and by onMeasurementClick (serving weight).
     * Whichever ran last wins.
     */
    private double selectedValue = 0.0;
    private TextView tvFractionValue;
    /**
     * Null until a measurement is tapped. The save button refuses to proceed while it is empty.
     */
    private String measurementUnit;
    /**
     * Position of the tapped measurement in measurements. It is sent as displayUnit.
     */
    private int unit;
    /**
     * Ratio of the tapped measurement's serving weight to baseWeightValue.
     */
    private double servingFactor;
    /**
     * Serving weight of the first measurement. It is the denominator of servingFactor.
     */
    private int baseWeightValue;
    /**
     * Page counter. The request offset is CURRENT_PAGE * 20.
     */
    private int CURRENT_PAGE = PAGE_START;
    /**
     * isLoading and isLastPage are read by PaginationScrollListener to decide whether to call
     * loadMoreItems.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;

    /**
     * Shared by the RecyclerView and the pagination listener, which needs it to read scroll
     * positions.
     */
    private LinearLayoutManager linearLayoutManager = null;

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_ip;
    }

    @Override
    protected void initUi() {
        // Default meal title until refreshListStylist maps the host's type string.
        titleType = getString(R.string.breakfast);
        mFragmentIpBinding = (FragmentIpBinding) viewDataBinding;

        userPhase = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userPhase");
        // The adapter receives requireActivity() cast to AddBreakfastActivity, so this fragment
        // must be hosted by that activity or the cast throws.
        mealAdapter = new AddIPMealAdapter(getActivity(), (AddBreakfastActivity) requireActivity(), meals);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        mFragmentIpBinding.recyclerIpFood.setLayoutManager(linearLayoutManager);
        mFragmentIpBinding.recyclerIpFood.setAdapter(mealAdapter);

        //=========search text listeners========
        mFragmentIpBinding.editTextSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The search key only hides the keyboard and consumes the action by returning true. The
        // list query itself comes from AddBreakfastActivity.searchKeyWord through
        // refreshListStylist.
        mFragmentIpBinding.editTextSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (getActivity() != null) {
                    AppUtils.INSTANCE.hideKeyBoard(getActivity());
                }
                return true;
            }
            return false;
        });
        // All three callbacks are empty, so typing does not start any request.
        mFragmentIpBinding.editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mFragmentIpBinding.imageView.setOnClickListener(v -> {
            if (getActivity() != null) {
                // The scanner opens only when both camera and external-storage write permission
                // are granted. Otherwise both are requested together under PICK_FROM_CAMERA and
                // nothing else happens on this tap.
                if (ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                        && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(getActivity(), BarCodeScanningActivity.class);
                    intent.putExtra("AutoFocus", true);
                    intent.putExtra("UseFlash", false);
                    // 221 must match the check in onActivityResult, or the scanned code is
                    // ignored.
                    startActivityForResult(intent, 221);
                } else {
                    ActivityCompat.requestPermissions(getActivity(),
                            new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PICK_FROM_CAMERA);
                }
            }
        });
        // Attaches the pagination listener once, after the layout manager it depends on has been
        // set.
        listScroll();
    }

    private void listScroll() {
        mFragmentIpBinding.recyclerIpFood.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Paging applies only to the unfiltered main list: sub-category "0" and an empty
                // keyword. Sub-category and keyword requests fetch "all" in one call, so scrolling
                // them never asks for more.
                if (AddBreakfastActivity.headerSubCat.equals("0") &&
                        TextUtils.isEmpty(AddBreakfastActivity.searchKeyWord) && !mainListLoadingWithoutScroll) {
                    // isLoading is set before the page is incremented so the listener stops firing
                    // until the reply clears it. For example, page 1 becomes 2 and the next offset
                    // is 40.
                    isLoading = true;
                    CURRENT_PAGE += 1;
                    if (isLoading)
                        callApiGetData(AddBreakfastActivity.searchKeyWord);
                }
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the progress indicator when the fragment pauses, so it is not left showing over
        // another screen. dismissDialog is the counterpart of createProgressDialog throughout this
        // class.
        dismissDialog();
    }

    private void dialogForQtyPicker() {
        // The picker's result replaces the quantity set when the dialog opened. For example, whole
        // 2 and fraction 0.5 give mQtyItem 2.5. The label shows the whole part and the fraction
        // string separately.
        MeasurementSize.dialogForQtyPicker(mContext, unit -> {
            wholeValue = unit.getWholeValue();
            fractionValue = unit.getFractionValue();
            fractionValueS = unit.getFractionValueS();
            selectedValue = wholeValue + fractionValue;
            mQtyItem = wholeValue + fractionValue;
            mTextViewQty.setText(String.format("%s", wholeValue));
            tvFractionValue.setText(unit.getFractionValueS());
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 221 matches the request code used to start BarCodeScanningActivity. The scanned "meal_id"
        // is sent as a UPC because mealType is non-empty.
        if (resultCode == Activity.RESULT_OK && requestCode == 221 && data != null) {
            callApiGetMeal(data.getStringExtra("meal_id"), "", "upc");
        }
    }

    /**
     * Entry point used by the host to reload the list for a date, a meal type and a keyword.
     */
    public void refreshListStylist(Context context, String date, String type, String searchKeyWord) {
        // When the fragment is not attached, getString and the binding are not usable, so the call
        // is dropped.
        if (!isAdded()) {
            return;
        }
        if (mContext == null) {
            mContext = context;
        }
        currentDate = date;

        try {
            // Maps the host's "add …" labels to meal titles. A type matching none of them keeps
            // the previous titleType. A null type throws inside the try and also keeps it.
            if (type.equalsIgnoreCase(getString(R.string.add_lunch))) {
                titleType = getString(R.string.lunch);
            } else if (type.equalsIgnoreCase(getString(R.string.add_breakfast))) {
                titleType = getString(R.string.breakfast);
            } else if (type.equalsIgnoreCase(getString(R.string.add_dinner))) {
                titleType = getString(R.string.dinner);
            } else if (type.equalsIgnoreCase(getString(R.string.add_snacks))) {
                titleType = getString(R.string.snacks);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only fills the search field. The request below uses the static
        // AddBreakfastActivity.searchKeyWord, not this parameter.
        mFragmentIpBinding.editTextSearch.setText(searchKeyWord);
        // Resets paging and empties the list before the request, so the first page replaces the
        // old contents rather than being appended.
        CURRENT_PAGE = 0;
        isLastPage = false;
        meals.clear();
        callApiGetData(AddBreakfastActivity.searchKeyWord);
    }

    private void callApiGetData(String query) {
        // Skips a new request while one is still in flight.
        if (mainListLoadingWithoutScroll) return;

        Call<SearchAllFood> call = null;

        // The keyboard is hidden and progress is shown only when the fragment has an activity.
        if (getActivity() != null) {
            AppUtils.INSTANCE.hideKeyBoard(getActivity());
            createProgressDialog(mContext);
        }

        if (TextUtils.isEmpty(query)) {
            if (AddBreakfastActivity.headerSubCat.equals("0")) {
                // Paged unfiltered list with a page size of 20. For example, CURRENT_PAGE 3 asks
                // for offset 60 and limit "20".
                call = AppRetrofit.getInstance().apiServices.apigetIpData(CURRENT_PAGE * 20, "20", AddBreakfastActivity.headerType, AddBreakfastActivity.headerSubCat, userPhase);
            } else {
                // A selected sub-category loads every item in one call, with no offset.
                call = AppRetrofit.getInstance().apiServices.apigetIpData("all", AddBreakfastActivity.headerType, AddBreakfastActivity.headerSubCat, userPhase);
            }
        } else {
            // A non-empty keyword uses the filtered endpoint, also with "all".
            call = AppRetrofit.getInstance().apiServices.apigetIpDataFiltered(query, "all", AddBreakfastActivity.headerType, AddBreakfastActivity.headerSubCat, userPhase);
        }
        // Set before enqueue so a scroll that arrives before the reply cannot start a second
        // request.
        mainListLoadingWithoutScroll = true;
        call.enqueue(new Callback<SearchAllFood>() {
            @Override
            public void onResponse(Call<SearchAllFood> call, Response<SearchAllFood> response) {
                mainListLoadingWithoutScroll = false;
                isLoading = false;
                dismissDialog();
                // Only a 200 reply with at least one food appends to the list. An empty 200 reply
                // goes to the branch below.
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getIpfood() != null &&
                            response.body().getIpfood().size() > 0) {
                        try {
                            if (mFragmentIpBinding != null && mFragmentIpBinding.recyclerIpFood != null) {
                                mFragmentIpBinding.recyclerIpFood.setVisibility(View.VISIBLE);
                                mFragmentIpBinding.llBlank.setVisibility(View.GONE);
                                // Appends rather than replaces. refreshListStylist clears the list
                                // before the first page.
                                meals.addAll(response.body().getIpfood());
                                mealAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        dismissDialog();
                    } else {
                        dismissDialog();
                        if (CURRENT_PAGE > 0 && !meals.isEmpty()) {
                            // An empty later page ends paging and keeps the loaded items shown.
                            isLastPage = true;
                            return;
                        }
                        // An empty first page, or an empty reply with no items loaded, shows the
                        // blank view in place of the list.
                        try {
                            if (mFragmentIpBinding != null && mFragmentIpBinding.recyclerIpFood != null) {
                                mFragmentIpBinding.recyclerIpFood.setVisibility(View.GONE);
                                mFragmentIpBinding.llBlank.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (response.code() == 401) {
                    // 401 hides progress and opens the logout dialog. The list is left as it was.
                    dismissDialog();
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(requireActivity());
                    }
                } else {
                    // Any other status hides the list, shows the blank view and empties the data.
                    mFragmentIpBinding.recyclerIpFood.setVisibility(View.GONE);
                    mFragmentIpBinding.llBlank.setVisibility(View.VISIBLE);
                    meals.clear();
                    mealAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<SearchAllFood> call, Throwable t) {
                mainListLoadingWithoutScroll = false;
                isLoading = false;
                dismissDialog();
                // Only connectivity failures are reported to the user. Other failures just clear
                // the loading flags.
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }

    /**
     * Deduplicates by food name with a LinkedHashMap: the first occurrence fixes the position and
     * the last one supplies the value. For example, [A1, B, A2] becomes [A2, B].
     */
    private List<FoodBasicModel> clearListFromDuplicateFirstName(ArrayList<FoodBasicModel> arrayList) {
        Map<String, FoodBasicModel> personMap = new LinkedHashMap<String, FoodBasicModel>();
        for (int i = 0; i < arrayList.size(); i++) {
            personMap.put(arrayList.get(i).getFoodName(), arrayList.get(i));
        }
        return new ArrayList<FoodBasicModel>(personMap.values());
    }

    //==============API for check ingredients============
    public void callApiGetMeal(String id, String foodName, String mealType) {
        // Progress is shown for both branches. Every reply or failure path below dismisses it.
        createProgressDialog(mContext);
        // A non-empty mealType means id is a scanned code and is looked up as a UPC. An empty
        // mealType fetches one ingredient by id with "local".
        if (!TextUtils.isEmpty(mealType)) {
            AppRetrofit.getInstance().apiServices.apiScanIngredientById(id, "upc", userPhase).enqueue(
                    new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, final Response<JsonElement> response) {
                            dismissDialog();
                            if (response.code() == 200) {
                                // The raw JSON is parsed into SearchAllFood here. Its mealsUPC
                                // matches are handed to the adapter, and no dialog is opened by
                                // this path.
                                SearchAllFood modelResponse = new Gson().fromJson(response.body(), SearchAllFood.class);
                                if (modelResponse != null && modelResponse.mealsUPC.size() > 0) {
                                    mealAdapter.setbarCodeData(modelResponse.mealsUPC);
                                } else {
                                    if (getActivity() != null) {
                                        Utility.showTSnackBar(getActivity(), getString(R.string.cound_not_find_ingredients));
                                    }
                                }
                            } else if (response.code() == 401) {
                                if (getActivity() != null) {
                                    AppUtils.INSTANCE.showLogoutDialog(requireActivity());
                                }
                            } else if (response.code() == 404) {
                                // A 404 carries a JSON error body whose "message" is shown. Any
                                // parse or read error shows the exception message.
                                JSONObject jsonObject = null;
                                try {
                                    if (response.errorBody() != null) {
                                        jsonObject = new JSONObject(response.errorBody().string());
                                    }
                                    if (jsonObject != null) {
                                        if (getActivity() != null) {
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
                            dismissDialog();
                            if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                                if (getActivity() != null) {
                                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                                }
                            }
                        }
                    });
        } else {
            AppRetrofit.getInstance().apiServices.apigetIngredient(id, "local").enqueue(
                    new Callback<JsonElement>() {
                        @Override
                        public void onResponse(Call<JsonElement> call, final Response<JsonElement> response) {
                            dismissDialog();
                            if (response.code() == 200) {
                                // A successful ingredient reply opens the dialog with barCodedata
                                // null, so showDialogIngredients takes its ingredient branch.
                                mIngredientsData = new Gson().fromJson(response.body(), FoodBasicModel.class);
                                if (mIngredientsData != null) {
                                    showDialogIngredients(foodName, mIngredientsData, null, id, mealType);
                                } else {
                                    if (getActivity() != null) {
                                        Utility.showTSnackBar(getActivity(), getString(R.string.cound_not_find_ingredients));
                                    }
                                }
                            } else if (response.code() == 401) {
                                if (getActivity() != null) {
                                    AppUtils.INSTANCE.showLogoutDialog(requireActivity());
                                }
                            } else if (response.code() == 404) {
                                JSONObject jsonObject = null;
                                try {
                                    if (response.errorBody() != null) {
                                        if (response.errorBody() != null) {
                                            jsonObject = new JSONObject(response.errorBody().string());
                                        }
                                    }
                                    if (getActivity() != null && jsonObject != null) {
                                        if (getActivity() != null) {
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
                            dismissDialog();
                            if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                                if (getActivity() != null) {
                                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Edits the note held in the static AppConstants.NOTE, which survives between dialogs.
     * callApiFoodConsumed clears it only after a successful save.
     */
    private void showDialogAddNote() {
        if (getActivity() != null) {
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so only the close icon or a non-empty save dismisses it.
            dialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_add_note);
            Button btnSaveNote = dialog.findViewById(R.id.button_save_note);
            EditText editText = dialog.findViewById(R.id.et_note_meal);
            if (!TextUtils.isEmpty(AppConstants.NOTE)) {
                editText.setText(AppConstants.NOTE);
            }
            btnSaveNote.setOnClickListener(v -> {
                // A blank or whitespace-only note is rejected and the stored note is left
                // unchanged.
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    AppConstants.NOTE = editText.getText().toString().trim();
                    dialog.dismiss();
                } else {
                    if (getActivity() != null) {
                        Utility.showTSnackBar(getActivity(), getString(R.string.please_enter_some_note));
                    }
                }
            });
            dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * Builds the quantity and measurement dialog from ingredient data or, when that is null, from
     * barcode data. With mIngredientsData null, barCodedata must be non-null.
     */
    private void showDialogIngredients(String foodName, FoodBasicModel mIngredientsData, FoodBasicModel barCodedata, String baracodeId, String mealType) {

        if (mIngredientsData != null) {
            // No dialog is built when the ingredient list is null or the fragment is detached.
            if (mIngredientsData.getIngredients() != null && getActivity() != null) {
                // Reassigns the shared dialog field, which the save callbacks later dismiss.
                dialog = new Dialog(requireActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                Utility.modifyDialogBoundsCenter(dialog);
                if (dialog.getWindow() != null)
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialog.setContentView(R.layout.dialog_add_pizza);
                mTextViewQty = dialog.findViewById(R.id.input_layout);
                tvFractionValue = dialog.findViewById(R.id.tvFractionValue);

                dialog.findViewById(R.id.iv_add_note).setOnClickListener(view -> showDialogAddNote());


                ((TextView) dialog.findViewById(R.id.tv_meal_name)).setText(mIngredientsData.getName());
                measurements.clear();
                measurementUnit = null;

                // Flattens every ingredient's measurements into one list in order. For example,
                // two ingredients with 2 and 3 measurements give 5 rows, and a tap at position 3
                // refers to the second ingredient's second measurement.
                for (int i = 0; i < mIngredientsData.getIngredients().size(); i++) {
                    for (int k = 0; k < mIngredientsData.getIngredients().get(i).getMeasurements().size(); k++) {
                        measurements.add(mIngredientsData.getIngredients().get(i).getMeasurements().get(k));
                    }
                }
                // The first measurement sets the defaults. Its serving quantity string must parse
                // as a double. With no measurements, multiplierUnit and baseWeightValue keep
                // values from an earlier dialog.
                if (measurements.size() > 0) {
                    multiplierUnit = Double.parseDouble(measurements.get(0).getServingQuantity());
                    baseWeightValue = measurements.get(0).getServingWeight();
                }

                // Both branches show "1". The label starts at one serving whatever multiplierUnit
                // is.
                if (1 * multiplierUnit % 1 == 0) {
                    mTextViewQty.setText("1");
                } else {
                    mTextViewQty.setText("1");
                }
                // In this branch the starting quantity is 1. The barcode branch uses 1 ×
                // multiplierUnit instead.
                mQtyItem = 1;
                qtyList.clear();
                // Skipping i = 0 leaves twenty entries. For example, multiplierUnit 0.5 gives 0.5,
                // 1.0 … 10.0.
                for (int i = 0; i < 21; i++) {
                    if (i != 0) {
                        qtyList.add((double) i * multiplierUnit);
                    }
                }

                RecyclerView recyclerViewMeasurementUnit = dialog.findViewById(R.id.recycler_meal_measurment);
                RecyclerView recyclerViewQty = dialog.findViewById(R.id.recycler_qty);

                LinearLayout recyclerLayout = dialog.findViewById(R.id.ll_recycler);
                TextView tvMeasurmentUnit = dialog.findViewById(R.id.tv_measurement_unit);

                recyclerViewMeasurementUnit.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                // With more than two measurements, the list gets a fixed height of 160 dp
                // converted to pixels, for example 320 px at density 2.0. Otherwise it wraps its
                // content.
                if (measurements.size() > 2) {
                    tvMeasurmentUnit.setText(getString(R.string.measurement_unit_more));
                    Display display = getActivity().getWindowManager().getDefaultDisplay();
                    final DisplayMetrics metrics = new DisplayMetrics();
                    display.getMetrics(metrics);
                    int linearLayoutTwoItemWidthInPixels = (int) (160 * metrics.density);
                    recyclerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, linearLayoutTwoItemWidthInPixels));
                } else {
                    tvMeasurmentUnit.setText(getString(R.string.measurement_unit));
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(new DisplayMetrics());
                    recyclerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }

                // The adapter reports taps back through onMeasurementClick, which sets the unit
                // and the factors used when saving.
                recyclerViewMeasurementUnit.setAdapter(new MeasurmentAdapter(getActivity(), AddIpFragment.this, measurements));
                //----render recycler for quantity
                recyclerViewQty.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Rows report through onclick, which is empty, so tapping a row does not change
                // the quantity.
                NumberAdapter adapter = new NumberAdapter(getActivity(), qtyList, AddIpFragment.this);
                recyclerViewQty.setAdapter(adapter);
                dialog.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.dismiss());
                dialog.findViewById(R.id.tv_add_type_pizza).setOnClickListener(view -> {
                    // Saving requires a non-zero quantity and a tapped measurement.
                    if (mQtyItem != 0) {

                        // measurementUnit is only assigned in onMeasurementClick, so passing this
                        // check means unit, servingFactor and multiplierUnit come from a tapped
                        // measurement. The field is cleared when a dialog opens, so a choice from
                        // an earlier dialog does not satisfy it.
                        if (!TextUtils.isEmpty(measurementUnit)) {
                            // Sends the first ingredient's id. mealType is passed through, and it
                            // is empty when this dialog comes from callApiGetMeal.
                            callApiSaveMeal(mIngredientsData.getName(), baracodeId, mIngredientsData.getIngredients().get(0).getIngredientId(), mealType);
                        } else {
                            AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_enter_measurement_unit));
                        }
                    } else {
                        AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_select_serving));
                    }
                });
                final RelativeLayout rlTextView = dialog.findViewById(R.id.rel_drop_down);
                dialog.findViewById(R.id.rel_select_quantity).setOnClickListener(v -> dialogForQtyPicker());
                dialog.show();
            }
        } else {
            // Barcode branch. No dialog is built when the barcode item has no measurement list or
            // the fragment is detached.
            if (barCodedata.getMeasurements() != null && getActivity() != null) {
                dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                Utility.modifyDialogBoundsCenter(dialog);
                if (dialog.getWindow() != null)
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialog.setContentView(R.layout.dialog_add_pizza);
                mTextViewQty = dialog.findViewById(R.id.input_layout);
                tvFractionValue = dialog.findViewById(R.id.tvFractionValue);

                dialog.findViewById(R.id.iv_add_note).setOnClickListener(view -> showDialogAddNote());

                ((TextView) dialog.findViewById(R.id.tv_meal_name)).setText(barCodedata.getName());

                measurements.clear();
                measurementUnit = null;

                List<MeasurementsModel> measurementsS = new ArrayList<>(barCodedata.getMeasurements());

                // Copies each measurement into a new model, turning the serving quantity into a
                // string so it can be parsed like the ingredient branch.
                for (int i = 0; i < measurementsS.size(); i++) {
                    MeasurementsModel measurementsModel = new MeasurementsModel();
                    measurementsModel.setServingQuantity(String.valueOf(measurementsS.get(i).getServingQuantity()));
                    measurementsModel.setServingUnit(measurementsS.get(i).getServingUnit());
                    measurementsModel.setServingWeight(measurementsS.get(i).getServingWeight());
                    measurements.add(measurementsModel);
                }

                if (measurements.size() > 0) {
                    multiplierUnit = Double.parseDouble(measurements.get(0).getServingQuantity());
                    // Base weight comes from the copied source list, which holds the same weights
                    // as measurements.
                    baseWeightValue = measurementsS.get(0).getServingWeight();
                }

                if (1 * multiplierUnit % 1 == 0) {
                    mTextViewQty.setText("1");
                } else {
                    mTextViewQty.setText("1");
                }
                // Starts at one serving in units of multiplierUnit. For example, a serving
                // quantity of 2 gives mQtyItem 2.0 while the label reads "1".
                mQtyItem = 1 * multiplierUnit;
                qtyList.clear();
                for (int i = 0; i < 21; i++) {
                    if (i != 0) {
                        qtyList.add((double) i * multiplierUnit);
                    }
                }
                RecyclerView recyclerViewMeasurementUnit = dialog.findViewById(R.id.recycler_meal_measurment);

                LinearLayout recyclerLayout = dialog.findViewById(R.id.ll_recycler);
                TextView tvMeasurmentUnit = dialog.findViewById(R.id.tv_measurement_unit);

                recyclerViewMeasurementUnit.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                if (measurements.size() > 2) {
                    tvMeasurmentUnit.setText(getString(R.string.measurement_unit_more));
                    Display display = getActivity().getWindowManager().getDefaultDisplay();
                    final DisplayMetrics metrics = new DisplayMetrics();
                    display.getMetrics(metrics);
                    int linearLayoutTwoItemWidthInPixels = (int) (160 * metrics.density);
                    recyclerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, linearLayoutTwoItemWidthInPixels));
                } else {
                    tvMeasurmentUnit.setText(getString(R.string.measurement_unit));
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(new DisplayMetrics());
                    recyclerLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
                }

                // Uses the adapter's other constructor with the "ip" tag. Taps still arrive in
                // onMeasurementClick.
                recyclerViewMeasurementUnit.setAdapter(new MeasurmentAdapter(AddIpFragment.this, getActivity(), measurements, "ip"));
                //----render recycler for quantity
                RecyclerView recyclerViewQty = dialog.findViewById(R.id.recycler_qty);
                recyclerViewQty.setLayoutManager(new LinearLayoutManager(getActivity()));
                NumberAdapter adapter = new NumberAdapter(getActivity(), qtyList, AddIpFragment.this);
                recyclerViewQty.setAdapter(adapter);
                dialog.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.dismiss());
                dialog.findViewById(R.id.tv_add_type_pizza).setOnClickListener(view -> {
                    if (mQtyItem != 0) {
                        if (!TextUtils.isEmpty(measurementUnit)) {
                            // "common" sends the food name as the id with an empty type, which is
                            // saved as "local". An empty type sends the id as "local". Any other
                            // type sends the id as "branded".
                            if (mealType.equalsIgnoreCase("common")) {
                                callApiSaveMeal(barCodedata.getName(), baracodeId, barCodedata.getName(), "");
                            } else if (mealType.equalsIgnoreCase("")) {
                                callApiSaveMeal(barCodedata.getName(), baracodeId, barCodedata.getId(), "");
                            } else {
                                callApiSaveMeal(barCodedata.getName(), baracodeId, barCodedata.getId(), "branded");
                            }
                        } else {
                            AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_enter_measurement_unit));
                        }
                    } else {
                        AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_select_serving));
                    }
                });
                final RelativeLayout rlTextView = dialog.findViewById(R.id.rel_drop_down);
                dialog.findViewById(R.id.rel_select_quantity).setOnClickListener(v -> dialogForQtyPicker());

                dialog.show();
            }
        }
    }

    //-------------on click meal on dialog to save it
    private void callApiSaveMeal(String ingredientName, String barCodeId, String idOrname, String barcodeType) {
        // Builds a single-ingredient meal request from the state left by the dialog: titleType,
        // currentDate, unit, servingFactor, multiplierUnit and mQtyItem.
        RequestBean requestBean = new RequestBean();
        requestBean.account = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userId");
        requestBean.serving = "1";
        requestBean.type = titleType;
        // Category "new" creates the meal. The follow-up consumed call uses "existing" with the
        // returned mealId.
        requestBean.category = "new";
        requestBean.consumedDate = currentDate;
        requestBean.name = ingredientName;
        requestBean.mealId = barCodeId;
        // The shared note is attached only when non-empty.
        if (!TextUtils.isEmpty(AppConstants.NOTE)) {
            requestBean.note = AppConstants.NOTE;
        }
        ArrayList<IngredeintsDataRequest> ingredeintsData = new ArrayList<IngredeintsDataRequest>();

        IngredeintsDataRequest ingredeintsDataRequest = new IngredeintsDataRequest();
        // displayUnit is the measurement's position in the flattened list, not a unit code.
        ingredeintsDataRequest.displayUnit = unit;
        ingredeintsDataRequest.ingredientId = idOrname;
        // Serving equals quantity × weight ratio ÷ serving quantity. For example, base weight 100,
        // tapped weight 50, serving quantity 1 and quantity 3 give 3 × 0.5 / 1 = 1.5. A
        // baseWeightValue or multiplierUnit of 0 makes it Infinity or NaN through double division.
        ingredeintsDataRequest.serving = mQtyItem * servingFactor / multiplierUnit;
        ingredeintsDataRequest.servingSize = String.valueOf(mQtyItem);

        // Any non-empty barcodeType is recorded as "branded", otherwise "local".
        if (!TextUtils.isEmpty(barcodeType)) {
            ingredeintsDataRequest.type = "branded";
        } else {
            ingredeintsDataRequest.type = "local";
        }
        ingredeintsData.add(ingredeintsDataRequest);
        requestBean.ingredients = ingredeintsData;
        createProgressDialog(mContext);
        AppRetrofit.getInstance().apiServices.apiAddMEal(requestBean).enqueue(new Callback<AddMealsResponse>() {
            @Override
            public void onResponse(Call<AddMealsResponse> call, final Response<AddMealsResponse> response) {

                dismissDialog();
                dismissDialog();

                // Codes other than 200, 204 and 401 only hide progress and leave the dialog open
                // for another try.
                if ((response.code() == 200 || response.code() == 204) && response.body() != null) {

                    // Chains the second call with the new mealId and category "existing". A 200 or
                    // 204 reply with a body counts as success here.
                    callApiFoodConsumed(titleType, AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userId"), response.body().mealId, "existing");

                } else if (response.code() == 401) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(requireActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<AddMealsResponse> call, Throwable t) {
                dismissDialog();
                dismissDialog();
                // A failed request also closes the quantity dialog, so the user must reopen it to
                // retry.
                dialog.dismiss();
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }

    //----register the saved meal as consumed
    private void callApiFoodConsumed(String titleType, String accountId, String mealId, String category) {
        RequestBean requestBean = new RequestBean();
        requestBean.account = accountId;

        // The server type is the lowercase title, with "snacks" turned into "snack". For example,
        // "Snacks" gives "snack" and "Lunch" gives "lunch".
        if (titleType != null && titleType.toLowerCase().equalsIgnoreCase("snacks")) {
            requestBean.type = "snack";
        } else {
            requestBean.type = titleType.toLowerCase();
        }
        requestBean.serving = "1";
        // mealId is the id returned by callApiSaveMeal for the meal it just created.
        requestBean.mealId = mealId;
        requestBean.category = category;
        requestBean.consumedDate = currentDate;
        createProgressDialog(mContext);
        AppRetrofit.getInstance().apiServices.apiAddMealAfter(requestBean).enqueue(new Callback<AddMealsResponse>() {
            @Override
            public void onResponse(Call<AddMealsResponse> call, final Response<AddMealsResponse> response) {
                dismissDialog();
                dismissDialog();
                // On success the note is cleared, the dialog closed, RESULT_OK set, "tab4" posted
                // on EventBus and the host activity finished.
                if (response.code() == 200 || response.code() == 204) {
                    AppConstants.NOTE = "";
                    dialog.dismiss();
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        Utility.showTSnackBarColor(getActivity(), getString(R.string.add_meal_suucess));
                        EventBus.getDefault().post("tab4");
                        getActivity().finish();

                    }
                } else if (response.code() == 401) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(requireActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<AddMealsResponse> call, Throwable t) {
                dismissDialog();
                dismissDialog();
                // As in the save call, a failure closes the quantity dialog.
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
     * Quantity rows are ignored here. The quantity changes only through the picker.
     */
    @Override
    public void onclick(String value) {

    }

    @Override
    public void onMeasurementClick(String measurmenSize, int position) {
        // A position of -1 leaves the current selection unchanged.
        if (position != -1) {
            measurementUnit = measurmenSize;
            unit = position;
            selectedValue = measurements.get(position).getServingWeight();
            // For example, weights [100, 50] with a tap at position 1 give selectedValue 50 and
            // servingFactor 0.5. multiplierUnit becomes that row's serving quantity, while qtyList
            // and mQtyItem are not rebuilt.
            servingFactor = selectedValue / baseWeightValue;
            multiplierUnit = Double.parseDouble(measurements.get(position).getServingQuantity());
        }
    }
}
