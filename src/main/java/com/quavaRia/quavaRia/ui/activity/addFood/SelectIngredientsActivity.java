/*
 * Lets the user search ingredients under two tabs, pick one, choose a measurement unit and a
 * quantity in a dialog, and hand that choice back to the calling screen as result extras. Each
 * tab's fragment runs the search; the activity routes the query to the visible tab and fetches
 * measurement data when an item is tapped. Four dialog builders share the dialog, quantity,
 * multiplier, weight and measurement fields, which the measurement-tap and quantity-picker
 * callbacks overwrite. A builder first resets the chosen measurement. The add button then needs a
 * measurement tap and a non-zero quantity before it calls setResult and finishes.
 */
package com.quavaRia.quavaRia.ui.activity.addFood;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.basestructure.utils.Utility;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.AddIngredientAdapter;
import com.quavaRia.quavaRia.adapters.ApprovedFoodAdapter;
import com.quavaRia.quavaRia.adapters.MeasurmentAdapter;
import com.quavaRia.quavaRia.adapters.NumberAdapter;
import com.quavaRia.quavaRia.callbacks.OpenDialogs;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.databinding.ActivitySearchIngredientsBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.AddMealsResponse;
import com.quavaRia.quavaRia.pojo.ApprovedFoodModel;
import com.quavaRia.quavaRia.pojo.IngredeintsDataRequest;
import com.quavaRia.quavaRia.pojo.ReceipeResponse;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel;
import com.quavaRia.quavaRia.pojo.foodModel.IngredientsModel;
import com.quavaRia.quavaRia.pojo.foodModel.MeasurementsModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity;
import com.quavaRia.quavaRia.ui.fragments.GenricIngredientFragment;
import com.quavaRia.quavaRia.ui.fragments.addRecipe.ApprovedFood;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.IpIngredientFragment;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.MeasurementSize;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectIngredientsActivity extends BaseActivity implements OpenDialogs, NumberAdapter.onClickPosition, MeasurmentAdapter.OnclickMeasurment, ViewPager.OnPageChangeListener, AddIngredientAdapter.SelectIngredient, ApprovedFoodAdapter.AddApprovedFood {
    /**
     * Adapter for the quantity list of the most recently built dialog. It is replaced each time a
     * dialog is built, except in the approved-food dialog, which builds its own adapter without
     * storing it here.
     */
    private NumberAdapter numberAdapter;
    /**
     * The one ingredient dialog the builders share. Each builder assigns a new Dialog here, and
     * the close and add listeners read this field when tapped, so they act on whichever dialog was
     * built last.
     */
    private Dialog dialog;
    private TextView mTextViewQty;
    /**
     * Quantity choices for the open dialog: twenty multiples of multiplierUnit, from 1× to 20×,
     * rebuilt whenever a dialog is built.
     */
    private ArrayList<Double> qtyList;
    /**
     * mQtyItem is the quantity the user has chosen. Dialogs seed it with 1 or with the first
     * serving quantity, and the picker overwrites it; a value of zero blocks the add button.
     * servingFactor is the selected measurement's weight divided by baseWeightValue. It keeps its
     * earlier value, starting at 0, until a measurement is tapped.
     */
    private double mQtyItem = 0, servingFactor;
    /**
     * The quantity copied into the "unit" extra. onMeasurementClick and the quantity picker set it
     * from mQtyItem, and callApiSaveMeal truncates it to an int for displayUnit.
     */
    private double unit;
    private IpIngredientFragment ipIngredientFragment;
    private GenricIngredientFragment genricIngredientFragment;
    private ApprovedFood approvedFoodFragment;
    /**
     * Adapter position of the last tapped measurement, returned as the "display_unit" extra. The
     * first dialog resets it to 0.
     */
    private int units;
    /**
     * Name of the tapped measurement. Each builder sets it to null, so the add button stays
     * blocked until a measurement is tapped in the current dialog.
     */
    private String measurementUnit;
    /**
     * Read from preferences in initUi and passed through Integer.parseInt in selectFood, so it
     * must hold an integer string by then.
     */
    String userPhase;
    /**
     * Text form of the fractional part last returned by the quantity picker.
     */
    private String fractionValueS = "";
    /**
     * Serving quantity of the current measurement. A builder sets it from the first measurement,
     * and a tap replaces it with the tapped one. It is the step between qtyList entries and the
     * divisor of the saved serving.
     */
    private double multiplierUnit = 1;
    /**
     * Serving weight of the first measurement of the open dialog. It is the divisor for
     * servingFactor, so the first measurement always has factor 1.
     */
    private float baseWeightValue;

    /**
     * Model from the last successful selectFood response, with its ingredients replaced by the
     * single parsed ingredient.
     */
    private FoodBasicModel mIngredientsData;
    private ActivitySearchIngredientsBinding mSearchIngredientsBinding;
    /**
     * Fractional part of the picked quantity, for example 0.5 for two and a half.
     */
    private Double fractionValue = 0.0;
    /**
     * Whole-number part of the picked quantity, for example 2 for two and a half.
     */
    private int wholeValue = 0;
    /**
     * Holds the picked quantity after the picker and the tapped measurement's serving weight after
     * onMeasurementClick, so its meaning depends on which ran last.
     */
    private double selectedValue = 0.0;
    private TextView tvFractionValue;
    /**
     * Measurements of the first dialog variant. The other builders clear it so that
     * onMeasurementClick falls back to the measurements list.
     */
    private List<MeasurementsModel> mMeasurementList = new ArrayList<>();
    /**
     * Measurements shown by the second variant and the approved-food dialog. Adapter positions
     * index into it directly.
     */
    private ArrayList<MeasurementsModel> measurements = new ArrayList<>();
    /**
     * User data parsed from preferences when the screen opens. callApiSaveMeal reads client.id
     * from it for the account field.
     */
    private UserModelResponse userModelResponse;
    /**
     * Pager adapter with one page per tab title. getItem stores each fragment it creates into the
     * activity's fields, which is how hitApi reaches the fragment that performs the search.
     */
    public class AddIngredientPagerAdapter extends FragmentPagerAdapter {
        private CharSequence[] tabTitles;

        /**
         * Titles are kept as given. Their count sets the number of pages, so the array must line
         * up with the two cases in getItem.
         */
        AddIngredientPagerAdapter(FragmentManager fm, String[] tabTitles) {
            super(fm);
            this.tabTitles = tabTitles;
        }

        /**
         * Position 0 creates the first tab's fragment and position 1 the second; any other
         * position yields null. Both fragments are recorded so that hitApi can call them.
         */
        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    ipIngredientFragment = new IpIngredientFragment();
                    return ipIngredientFragment;
                case 1:
                    genricIngredientFragment = new GenricIngredientFragment();
                    return genricIngredientFragment;
            }
            return null;
        }

        /**
         * Page count follows the title array: two entries in setUpPager, hence two pages.
         */
        @Override
        public int getCount() {
            return tabTitles.length;
        }

        /**
         * The TabLayout shows these titles once it is attached by setupWithViewPager.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    /**
     * The layout behind viewBaseBinding, which initUi casts to the matching generated binding
     * class.
     */
    @Override
    protected int getLayoutById() {
        return R.layout.activity_search_ingredients;
    }

    /**
     * Reads the stored phase and user data, binds the views, wires the search box and close
     * button, then builds the pager last. The pager's listener and hitApi both rely on the binding
     * set earlier in this method.
     */
    @Override
    protected void initUi() {
        userPhase = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userPhase");
        userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        mSearchIngredientsBinding = (ActivitySearchIngredientsBinding) viewBaseBinding;
        mSearchIngredientsBinding.editTextSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mSearchIngredientsBinding.topBar.titleTv.setText(getString(R.string.hint_search_meal));
        mSearchIngredientsBinding.topBar.ivClose.setVisibility(View.VISIBLE);
        mSearchIngredientsBinding.recyclerIpFood.setVisibility(View.GONE);
        // The keyboard's search action hides the keyboard and searches only when the trimmed text
        // is non-empty. Returning true consumes the action; any other action returns false so the
        // default handling still runs.
        mSearchIngredientsBinding.editTextSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppUtils.INSTANCE.hideKeyBoard(getActivity());
                if (!TextUtils.isEmpty(mSearchIngredientsBinding.editTextSearch.getText().toString().trim())) {
                    String text = mSearchIngredientsBinding.editTextSearch.getText().toString().trim();
                    hitApi(text);
                }
                return true;
            }
            return false;
        });
        mSearchIngredientsBinding.editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    hitApi("");
                }
            }
        });
        // The close icon ends the activity without calling setResult, so the caller receives no
        // ingredient extras.
        mSearchIngredientsBinding.topBar.ivClose.setOnClickListener(v -> finish());
        setUpPager();
    }

    /**
     * Sends the query to the fragment of the visible page, 0 or 1. This depends on getItem having
     * already stored that fragment in its field.
     */
    private void hitApi(String text) {
        if (mSearchIngredientsBinding.viewPagerIngredient.getCurrentItem() == 0) {
            ipIngredientFragment.callApiGetData(text);
        } else if (mSearchIngredientsBinding.viewPagerIngredient.getCurrentItem() == 1) {
            genricIngredientFragment.callApiGetData(text);
        }
    }

    /**
     * The title order must match getItem: index 0 is the first fragment and index 1 the second.
     * Registering the activity as page listener makes onPageSelected rerun the search when the tab
     * changes.
     */
    private void setUpPager() {
        //Pager with the ingredient tabs
        TabLayout tabLayout = mSearchIngredientsBinding.tabLayout;
        String[] array = {getString(R.string.ip), getString(R.string.genric)};
        AddIngredientPagerAdapter mAddIngredientPagerAdapter = new AddIngredientPagerAdapter(getSupportFragmentManager(), array);
        mSearchIngredientsBinding.viewPagerIngredient.setAdapter(mAddIngredientPagerAdapter);
        tabLayout.setupWithViewPager(mSearchIngredientsBinding.viewPagerIngredient);
        mSearchIngredientsBinding.viewPagerIngredient.addOnPageChangeListener(this);

    }

    /**
     * Opens the shared quantity picker. Its callback splits the result into whole and fractional
     * parts. For example, whole 2 and fraction 0.5 set selectedValue, mQtyItem and unit to 2.5,
     * and show "2" and the fraction text in separate views. It writes into the text views of the
     * last built dialog, so a dialog must have been built first.
     */
    public void dialogForQtyPicker() {
        MeasurementSize.dialogForQtyPicker(this, inches -> {
            wholeValue = inches.getWholeValue();
            fractionValue = inches.getFractionValue();
            fractionValueS = inches.getFractionValueS();
            selectedValue = wholeValue + fractionValue;
            mQtyItem = wholeValue + fractionValue;
            unit = mQtyItem;
            mTextViewQty.setText(String.format("%s", wholeValue));
            tvFractionValue.setText(inches.getFractionValueS());
        });

    }

    /**
     * Fetches one ingredient's measurements. For type "common" the name is the lookup key; for
     * other types the id is. On 200 it opens the first dialog variant. On 401 it shows the logout
     * dialog. On 404 it shows the "message" field of the error JSON, or the exception text if
     * reading that body fails. It shows nothing for other codes.
     */
    @Override
    public void openDialogPizza(String ingreditentId, String pizzaName, String type) {

        Call<JsonElement> call;
        if (type.equals("common")) {
            call = AppRetrofit.getInstance().apiServices.apiGetIngredientById(pizzaName, type);
        } else {
            call = AppRetrofit.getInstance().apiServices.apiGetIngredientById(ingreditentId, type);
        }
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                showProgressBar(false);
                // Only a 200 with a non-null parsed model opens a dialog; an empty body leaves the
                // screen unchanged.
                if (response.code() == 200) {
                    FoodBasicModel foodBasicModel = new Gson().fromJson(response.body(), FoodBasicModel.class);
                    if (foodBasicModel != null) {
                        showDialogIngredients(ingreditentId, pizzaName, foodBasicModel.getMeasurements(), type);
                    }
                } else if (response.code() == 401) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                } else if (response.code() == 404 && getActivity() != null) {
                    // The error body is read only once into a JSONObject. A missing "message" key
                    // throws, and the catch block then shows the exception text.
                    JSONObject jsonObject = null;
                    try {
                        if (response.errorBody() != null) {
                            jsonObject = new JSONObject(response.errorBody().string());
                        }
                        if (jsonObject != null && getActivity() != null) {
                            Utility.showTSnackBar(getActivity(), jsonObject.getString("message"));
                        }
                    } catch (Exception e) {
                        if (getActivity() != null) {
                            Utility.showTSnackBar(getActivity(), e.getMessage());
                        }
                    }
                }
            }

            // Only the connectivity exception raised by the project's client gets a dialog. Other
            // failures just hide the progress bar.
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
     * Fetches an ingredient by id, name, type and the stored phase. The same 200 body is parsed
     * twice: once as the food model and once as a single ingredient. The ingredient becomes the
     * model's only ingredient, so the second dialog variant can flatten its measurements. Error
     * handling matches openDialogPizza but uses the progress dialog.
     */
    @Override
    public void selectFood(String foodModel, String ingredeintName, String type) {
        Call<JsonElement> apigetIngredient = AppRetrofit.getInstance().apiServices.apigetIngredient(foodModel, "0", "1", ingredeintName, type,Integer.parseInt(userPhase));
        apigetIngredient.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                showProgressDialog(false);
                if (response.code() == 200) {
                    mIngredientsData = new Gson().fromJson(response.body(), FoodBasicModel.class);
                    IngredientsModel ingredientsModel = new Gson().fromJson(response.body(), IngredientsModel.class);
                    ArrayList<IngredientsModel> mIngredients = new ArrayList<>();
                    // Index 0 of a fresh list, so the ingredients list holds exactly this one
                    // entry.
                    mIngredients.add(0, ingredientsModel);
                    mIngredientsData.setIngredients(mIngredients);
                    if (mIngredientsData != null) {
                        showDialogIngredients(mIngredientsData, foodModel, ingredeintName);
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
                showProgressDialog(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException && getActivity() != null) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }

    /**
     * First dialog variant, built from a plain measurement list. It reads element 0 for the
     * multiplier and base weight, so the list must be non-empty. Any showing dialog is dismissed
     * first, which guarantees the check below passes. For example, a serving quantity of 0.5 gives
     * quantity choices 0.5, 1.0 … 10.0, and a base weight taken from that same first entry.
     */
    private void showDialogIngredients(String foodModel, String ingredeintName, List<MeasurementsModel> measurementsModelList, String type) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (getActivity() != null) {
            if (dialog == null || !dialog.isShowing()) {
                // This list is filled here and cleared by the other dialogs, so onMeasurementClick
                // indexes into it in preference to measurements only while this dialog is current.
                mMeasurementList.clear();
                mMeasurementList.addAll(measurementsModelList);
                dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                Utility.modifyDialogBoundsCenter(dialog);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.setContentView(R.layout.dialog_add_pizza);
                // Cleared so the add button requires a measurement tap in this dialog.
                measurementUnit = null;
                mTextViewQty = (TextView) dialog.findViewById(R.id.input_layout);
                tvFractionValue = dialog.findViewById(R.id.tvFractionValue);
                ImageView ivNote = dialog.findViewById(R.id.iv_add_note);
                // INVISIBLE keeps the note icon's space in the layout while hiding it, so no note
                // can be attached in this variant.
                ivNote.setVisibility(View.INVISIBLE);
                TextView mFoodName = (TextView) dialog.findViewById(R.id.tv_meal_name);
                mFoodName.setText(ingredeintName);
                // Seeds position 0, unit 1 and quantity 1. The quantity check therefore passes at
                // once, and only a measurement tap is still needed.
                units = 0;
                multiplierUnit = Double.parseDouble(measurementsModelList.get(0).getServingQuantity());
                unit = 1;
                mQtyItem = 1;
                qtyList = new ArrayList<>();
                // Starting at 0 and skipping it yields exactly twenty entries, 1× to 20× the
                // multiplier.
                for (int a = 0; a < 21; a++) {
                    if (a != 0)
                        qtyList.add(a * multiplierUnit);
                }
                baseWeightValue = measurementsModelList.get(0).getServingWeight();
                if (mQtyItem % 1.0 == 0.0) {
                    mTextViewQty.setText("1");
                } else {
                    mTextViewQty.setText("1");
                }

                RecyclerView recyclerViewMeasurments = (RecyclerView) dialog.findViewById(R.id.recycler_meal_measurment);
                TextView tvMesroutonMore = (TextView) dialog.findViewById(R.id.tv_measurement_unit);
                LinearLayout llRecycler = dialog.findViewById(R.id.ll_recycler);
                recyclerViewMeasurments.setLayoutManager(new LinearLayoutManager(getActivity()));
                // With more than two measurements, the list area is fixed at 160 dp converted to
                // pixels. For example, density 2.0 gives 320 px, and the rest scrolls. Otherwise
                // it wraps its content.
                if (measurementsModelList.size() > 2) {
                    tvMesroutonMore.setText(getString(R.string.measurement_unit_more));
                    Display display = getActivity().getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    float density = outMetrics.density;
                    float dpHeight;
                    dpHeight = 160 * density;
                    int height = (int) dpHeight;
                    llRecycler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                } else {
                    tvMesroutonMore.setText(getString(R.string.measurement_unit));
                    Display display = getActivity().getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    llRecycler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
                // Taps in this adapter call back into onMeasurementClick, which reads
                // mMeasurementList because this variant filled it.
                recyclerViewMeasurments.setAdapter(new MeasurmentAdapter(this, this, measurementsModelList));
                RecyclerView recyclerViewQuannt = (RecyclerView) dialog.findViewById(R.id.recycler_qty);

                recyclerViewQuannt.setLayoutManager(new LinearLayoutManager(getActivity()));
                numberAdapter = new NumberAdapter(this, qtyList, this);
                recyclerViewQuannt.setAdapter(numberAdapter);
                dialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
                    dialog.dismiss();
                });
                // Returns the ingredient only when the quantity is non-zero and a measurement was
                // tapped. The tap also copied the quantity into unit, so "unit" is current. The
                // type the caller passed in is returned unchanged.
                dialog.findViewById(R.id.tv_add_type_pizza).setOnClickListener(v -> {
                    if (mQtyItem != 0) {
                        if (!TextUtils.isEmpty(measurementUnit)) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.putExtra("name", ingredeintName);
                            intent.putExtra("ingredientId", foodModel);
                            intent.putExtra("unit", unit);
                            intent.putExtra("type", type);
                            intent.putExtra("multiplier", multiplierUnit);
                            intent.putExtra("servingFactor", servingFactor);
                            intent.putExtra("measurement_name", measurementUnit);
                            intent.putExtra("display_unit", units);

                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            if (getActivity() != null) {
                                AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_enter_measurement_unit));
                            }
                        }
                    } else {
                        if (getActivity() != null) {
                            AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_select_serving));
                        }
                    }
                });

                // Opens the whole-and-fraction picker, which overwrites mQtyItem and unit
                // directly.
                dialog.findViewById(R.id.rel_select_quantity).setOnClickListener(v -> {
                    dialogForQtyPicker();
                });
                // The dialog is shown only while the activity is not finishing, because showing a
                // dialog on a finishing activity's window can fail.
                if (getActivity() != null && dialog != null && !isFinishing()) dialog.show();
            }
        }
    }

    /**
     * Second dialog variant, used after selectFood. It flattens the measurements of every
     * ingredient into measurements and clears mMeasurementList, so onMeasurementClick indexes
     * measurements. A note icon is offered, and the result type is fixed to "local". If the model
     * has no ingredients list, nothing is shown.
     */
    private void showDialogIngredients(FoodBasicModel ingredientsModel, String foodModel, String ingredeintName) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (ingredientsModel != null) {
            if (ingredientsModel.getIngredients() != null) {
                if (getActivity() != null) {
                    dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    Utility.modifyDialogBoundsCenter(dialog);
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                    dialog.setContentView(R.layout.dialog_add_pizza);
                    measurementUnit = null;
                    TextView add = dialog.findViewById(R.id.tv_add_type_pizza);
                    mTextViewQty = (TextView) dialog.findViewById(R.id.input_layout);
                    tvFractionValue = dialog.findViewById(R.id.tvFractionValue);
                    ImageView ivNote = dialog.findViewById(R.id.iv_add_note);
                    // The note is stored globally by showDialogAddNote and read later by
                    // callApiSaveMeal.
                    ivNote.setOnClickListener(v -> showDialogAddNote());
                    TextView mFoodName = (TextView) dialog.findViewById(R.id.tv_meal_name);
                    mFoodName.setText(ingredientsModel.getName());
                    measurements.clear();
                    mMeasurementList.clear();
                    // Flattening keeps order. For example, ingredients with 2 and 3 measurements
                    // give 5 entries, and adapter positions 0–4 map to the same indices here.
                    for (int b = 0; b < ingredientsModel.getIngredients().size(); b++) {
                        for (int c = 0; c < ingredientsModel.getIngredients().get(b).getMeasurements().size(); c++) {
                            measurements.add(ingredientsModel.getIngredients().get(b).getMeasurements().get(c));
                        }
                    }
                    // With no measurements, multiplierUnit and baseWeightValue keep the values of
                    // the previous dialog.
                    if (measurements.size() > 0) {
                        multiplierUnit = Double.parseDouble(measurements.get(0).getServingQuantity());
                        baseWeightValue = measurements.get(0).getServingWeight();
                    }
                    if (multiplierUnit * 1.0 % 1 == 0.0) {
                        mTextViewQty.setText("1");
                    } else {
                        mTextViewQty.setText("1");
                    }
                    // unit is not reset here. The add button's measurement check still guarantees
                    // a tap has refreshed it from mQtyItem.
                    mQtyItem = 1;
                    qtyList = new ArrayList<>();
                    qtyList.clear();
                    for (int a = 0; a < 21; a++) {
                        if (a != 0)
                            qtyList.add(a * multiplierUnit);
                    }

                    RecyclerView recyclerViewMeasurments = (RecyclerView) dialog.findViewById(R.id.recycler_meal_measurment);
                    RecyclerView recyclerViewQuannt = (RecyclerView) dialog.findViewById(R.id.recycler_qty);
                    LinearLayout llRecycler = dialog.findViewById(R.id.ll_recycler);
                    TextView tvMesroutonMore = (TextView) dialog.findViewById(R.id.tv_measurement_unit);
                    // One measurement fills a single column; two or more are laid out in two
                    // columns.
                    if (measurements.size() == 1) {
                        recyclerViewMeasurments.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                    } else {
                        recyclerViewMeasurments.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    }
                    if (measurements.size() > 2) {
                        tvMesroutonMore.setText(getString(R.string.measurement_unit_more));
                        Display display = getActivity().getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);
                        float density = outMetrics.density;
                        float dpHeight;
                        dpHeight = 160 * density;
                        int height = (int) dpHeight;
                        llRecycler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                    } else {
                        tvMesroutonMore.setText(getString(R.string.measurement_unit));
                        Display display = getActivity().getWindowManager().getDefaultDisplay();
                        DisplayMetrics outMetrics = new DisplayMetrics();
                        display.getMetrics(outMetrics);
                        llRecycler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                    }
                    recyclerViewMeasurments.setAdapter(new MeasurmentAdapter(this, this, (List<MeasurementsModel>) measurements));
                    recyclerViewQuannt.setLayoutManager(new LinearLayoutManager(getActivity()));
                    numberAdapter = new NumberAdapter(this, qtyList, this);
                    recyclerViewQuannt.setAdapter(numberAdapter);
                    dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
                    // The ingredient id comes from the first ingredient, which selectFood sets as
                    // the only one.
                    dialog.findViewById(R.id.tv_add_type_pizza).setOnClickListener(v -> {
                        if (mQtyItem != 0) {
                            if (!TextUtils.isEmpty(measurementUnit)) {
                                dialog.dismiss();
                                Intent intent = new Intent();
                                intent.putExtra("name", ingredientsModel.getName());
                                intent.putExtra("ingredientId", ingredientsModel.getIngredients().get(0).getIngredientId());
                                intent.putExtra("unit", unit);
                                intent.putExtra("type", "local");
                                intent.putExtra("multiplier", multiplierUnit);
                                intent.putExtra("servingFactor", servingFactor);
                                intent.putExtra("measurement_name", measurementUnit);
                                intent.putExtra("display_unit", units);
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                if (getActivity() != null) {
                                    AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_enter_measurement_unit));
                                }
                            }
                        } else {
                            if (getActivity() != null) {
                                AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_select_serving));
                            }
                        }
                    });
                    dialog.findViewById(R.id.rel_select_quantity).setOnClickListener(v -> {
                        dialogForQtyPicker();
                    });
                    // Shown without the finishing check used by the first variant.
                    dialog.show();
                } else {
                    // Reached when the activity is unavailable, so no dialog is built.
                    Log.d("==>", "Not found");
                }
            }
        }
        else {
            FoodBasicModel mFoodBasicModel=null;
            if (mFoodBasicModel.getMeasurements() != null && getActivity() != null) {
                dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                Utility.modifyDialogBoundsCenter(dialog);
                if (dialog.getWindow() != null)
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_add_pizza);
                measurementUnit = null;
                mTextViewQty = (TextView) dialog.findViewById(R.id.input_layout);
                tvFractionValue = dialog.findViewById(R.id.tvFractionValue);
                ImageView ivNote = dialog.findViewById(R.id.iv_add_note);
                ivNote.setOnClickListener(v -> {
                    showDialogAddNote();
                });
                TextView mFoodName = (TextView) dialog.findViewById(R.id.tv_meal_name);
                mFoodName.setText(mFoodBasicModel.getName());
                measurements.clear();
                ArrayList<MeasurementsModel> measurementsModels = new ArrayList<>(mFoodBasicModel.getMeasurements());
                for (int b = 0; b < measurementsModels.size(); b++) {
                    MeasurementsModel measurementsModel = new MeasurementsModel();
                    measurementsModel.setServingQuantity(String.valueOf(measurementsModels.get(b).getServingQuantity()));
                    measurementsModel.setServingUnit(measurementsModels.get(b).getServingUnit());
                    measurementsModel.setServingWeight(measurementsModels.get(b).getServingWeight());

                    measurements.add(measurementsModel);
                }
                if (measurements.size() > 0) {
                    multiplierUnit = Double.parseDouble(measurements.get(0).getServingQuantity());
                    baseWeightValue = measurementsModels.get(0).getServingWeight();
                }
                if (multiplierUnit * 1.0 % 1 == 0) {
                    mTextViewQty.setText("1");
                } else {
                    mTextViewQty.setText("1");
                }
                mQtyItem = multiplierUnit * 1;
                qtyList.clear();
                for (int a = 0; a < 21; a++) {
                    if (a != 0)
                        qtyList.add(a * multiplierUnit);
                }
                RecyclerView recyclerViewMeasurments = (RecyclerView) dialog.findViewById(R.id.recycler_meal_measurment);
                LinearLayout llRecycler = dialog.findViewById(R.id.ll_recycler);
                TextView tvMesroutonMore = (TextView) dialog.findViewById(R.id.tv_measurement_unit);
                if (measurements.size() == 1) {
                    recyclerViewMeasurments.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                } else {
                    recyclerViewMeasurments.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                }
                if (measurements.size() > 2) {
                    tvMesroutonMore.setText(getString(R.string.measurement_unit_more));
                    Display display = getActivity().getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    float density = outMetrics.density;
                    float dpHeight;
                    dpHeight = 80 * density;
                    int height = (int) dpHeight;
                    llRecycler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                } else {
                    tvMesroutonMore.setText(getString(R.string.measurement_unit));
                    Display display = getActivity().getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    llRecycler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
                recyclerViewMeasurments.setAdapter(new MeasurmentAdapter(this, this, measurements, "ip"));
                RecyclerView recyclerViewQuannt = (RecyclerView) dialog.findViewById(R.id.recycler_qty);
                recyclerViewQuannt.setLayoutManager(new LinearLayoutManager(getActivity()));
                numberAdapter = new NumberAdapter(this, qtyList, this);
                recyclerViewQuannt.setAdapter(numberAdapter);
                dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
                dialog.findViewById(R.id.tv_add_type_pizza).setOnClickListener(v -> {
                    if (mQtyItem != 0) {
                        if (!TextUtils.isEmpty(measurementUnit)) {
                            if (ingredeintName.equalsIgnoreCase("common")) {
                                callApiSaveMeal(mFoodBasicModel.getName(), foodModel, mFoodBasicModel.getName(), "");
                            } else if (ingredeintName.equalsIgnoreCase("")) {
                                callApiSaveMeal(mFoodBasicModel.getName(), foodModel, mFoodBasicModel.getmId(), "");
                            } else {
                                callApiSaveMeal(mFoodBasicModel.getName(), foodModel, mFoodBasicModel.getmId(), "branded");
                            }
                        } else {
                            AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_enter_measurement_unit));
                        }
                    } else {
                        AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_select_serving));
                    }
                });
                dialog.findViewById(R.id.rel_select_quantity).setOnClickListener(v -> dialogForQtyPicker());
                dialog.show();
            }
        }
    }

    /**
     * Builds a meal request with one ingredient and posts it. The serving is mQtyItem ×
     * servingFactor ÷ multiplierUnit; for example 2 × 1.5 ÷ 1 = 3.0. The displayUnit is unit cast
     * to int, so 2.5 becomes 2. Header fields are fixed: serving "1", category "new", and empty
     * type and date.
     */
    private void callApiSaveMeal(String name, String foodModel, String mId, String type) {
        RequestBean requestBean = new RequestBean();
        requestBean.account = userModelResponse.client.id;
        requestBean.serving = "1";
        requestBean.type = "";
        requestBean.category = "new";
        requestBean.consumedDate = "";
        requestBean.name = name;
        requestBean.mealId = foodModel;
        // The global note is attached only when it is non-empty; otherwise the request's note is
        // left unset.
        if (!TextUtils.isEmpty(AppConstants.NOTE)) {
            requestBean.note = AppConstants.NOTE;
        }
        ArrayList<IngredeintsDataRequest> ingredeintsDataRequests = new ArrayList<>();
        IngredeintsDataRequest ingredeintsDataRequest = new IngredeintsDataRequest();
        ingredeintsDataRequest.displayUnit = (int) unit;
        ingredeintsDataRequest.ingredientId = mId;
        ingredeintsDataRequest.serving = ((mQtyItem * servingFactor) / multiplierUnit);
        ingredeintsDataRequest.servingSize = String.valueOf(mQtyItem);
        // An empty type maps to "local"; "branded" and "approved" pass through. Any other
        // non-empty value leaves the ingredient's type unassigned.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("branded")) {
                ingredeintsDataRequest.type = "branded";
            } else if (type.equals("approved")) {
                ingredeintsDataRequest.type = "approved";
            }
        } else {
            ingredeintsDataRequest.type = "local";
        }

        ingredeintsDataRequests.add(ingredeintsDataRequest);
        requestBean.ingredients = ingredeintsDataRequests;
        showProgressDialog(true);
        Call<AddMealsResponse> call = AppRetrofit.getInstance().apiServices.apiAddMEal(requestBean);
        call.enqueue(new Callback<AddMealsResponse>() {
            @Override
            public void onResponse(Call<AddMealsResponse> call, Response<AddMealsResponse> response) {
                showProgressBar(false);
                showProgressDialog(false);
                // Success codes 200 and 204 only hide progress; neither closes the dialog nor
                // returns a result.
                if (response.code() == 200) {

                } else if (response.code() == 204) {

                } else if (response.code() == 401) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }
            }

            // On failure both progress views are hidden and the shared dialog is dismissed. A
            // connectivity error also gets its dialog.
            @Override
            public void onFailure(Call<AddMealsResponse> call, Throwable t) {
                showProgressBar(false);
                showProgressDialog(false);
                dialog.dismiss();
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException && getActivity() != null) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });

    }

    /**
     * Edits the note kept in AppConstants.NOTE. The local dialog shadows the field, so the
     * ingredient dialog stays referenced underneath. The dialog is pre-filled with any saved note
     * and is not cancelable, so only save or close ends it. Save accepts only non-empty trimmed
     * text; close leaves the stored note unchanged.
     */
    private void showDialogAddNote() {
        if (getActivity() != null) {
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_add_note);

            Button buttonSaveNote = dialog.findViewById(R.id.button_save_note);
            EditText mEditTextNote = dialog.findViewById(R.id.et_note_meal);
            TextView tvHead = dialog.findViewById(R.id.tvHead);
            tvHead.setText(getString(R.string.add_a_note));
            if (!TextUtils.isEmpty(AppConstants.NOTE)) {
                mEditTextNote.setText(AppConstants.NOTE);
            }
            buttonSaveNote.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(mEditTextNote.getText().toString().trim())) {
                    AppConstants.NOTE = mEditTextNote.getText().toString().trim();
                    dialog.dismiss();
                } else {
                    if (getActivity() != null) {
                        Utility.showTSnackBar(getActivity(), getString(R.string.please_enter_some_note));
                    }
                }
            });
            dialog.findViewById(R.id.iv_close).setOnClickListener(v -> {
                dialog.dismiss();
            });
            dialog.show();
        }

    }

    /**
     * Records the tapped measurement and derives the serving factor from the list the current
     * dialog filled. For example, a base weight of 100 and a tapped weight of 250 give
     * servingFactor 2.5. Position must be a valid index into that list. A base weight of 0 makes
     * the double division yield Infinity or NaN instead of throwing.
     */
    @Override
    public void onMeasurementClick(String measurementUnit, int position) {
        if (mMeasurementList != null && mMeasurementList.size() != 0) {
            this.measurementUnit = measurementUnit;
            this.units = position;
            // This copies the quantity at the moment of the tap. A quantity picked after the
            // measurement was tapped is copied into unit by dialogForQtyPicker, so the order of
            // the two choices does not affect the "unit" extra.
            this.unit = mQtyItem;
            multiplierUnit = Double.parseDouble(mMeasurementList.get(position).getServingQuantity());
            selectedValue = mMeasurementList.get(position).getServingWeight();
            servingFactor = selectedValue / baseWeightValue;
        } else if (measurements != null && measurements.size() != 0) {
            this.measurementUnit = measurementUnit;
            this.units = position;
            this.unit = mQtyItem;
            multiplierUnit = Double.parseDouble(measurements.get(position).getServingQuantity());
            selectedValue = measurements.get(position).getServingWeight();
            servingFactor = selectedValue / baseWeightValue;
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Reruns the current trimmed query on the newly selected tab, so both tabs show results for
     * the same text. An empty box loads with "".
     */
    @Override
    public void onPageSelected(int i) {
        String text = mSearchIngredientsBinding.editTextSearch.getText().toString().trim();
        hitApi(text);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void searchIngredients(int qtyPosition, String id) {

    }

    @Override
    public void onclick(String id) {

    }

    /**
     * A tap in the approved-food list opens its dialog, using the food id as ingredient id.
     */
    @Override
    public void openDialog(ApprovedFoodModel.FoodDetail foodDetail) {
        showApprovedDialog(foodDetail, foodDetail.foodId, "approved");
    }

    /**
     * Dialog for an approved food. Its measurements copy only serving quantity and unit, so their
     * weights are left at the model's default. The dialog is not cancelable; the close icon or a
     * valid add ends it. Both measurement lists are rebuilt, and mMeasurementList stays empty, so
     * taps read measurements. The result type is fixed to "approved".
     */
    private void showApprovedDialog(ApprovedFoodModel.FoodDetail foodDetail, String foodModel, String ingredeintName) {
        if (foodDetail.measurement != null && getActivity() != null) {
            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialog);
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_add_pizza);
            measurementUnit = null;
            mTextViewQty = (TextView) dialog.findViewById(R.id.input_layout);
            tvFractionValue = dialog.findViewById(R.id.tvFractionValue);
            ImageView ivNote = dialog.findViewById(R.id.iv_add_note);
            ivNote.setVisibility(View.GONE);
            TextView mFoodName = (TextView) dialog.findViewById(R.id.tv_meal_name);
            mFoodName.setText(foodDetail.name);
            measurements.clear();
            mMeasurementList.clear();
            ArrayList<ApprovedFoodModel.MeasurementDetail> measurementsModels = new ArrayList<>(foodDetail.measurement);
            for (int b = 0; b < measurementsModels.size(); b++) {
                MeasurementsModel measurementsModel = new MeasurementsModel();
                measurementsModel.setServingQuantity(String.valueOf(measurementsModels.get(b).servingQuantity));
                measurementsModel.setServingUnit(measurementsModels.get(b).servingUnit);
                measurements.add(measurementsModel);
            }
            if (measurements.size() > 0) {
                multiplierUnit = Double.parseDouble(measurements.get(0).getServingQuantity());
            }
            mTextViewQty.setText("1");
            // Seeds the quantity with the first serving quantity, for example 0.5. With no
            // measurements, the previous multiplier is used.
            mQtyItem = multiplierUnit * 1;
            // A local list shadows the qtyList field, so the field keeps the previous dialog's
            // choices.
            ArrayList<Double> qtyList = new ArrayList<>();
            qtyList.clear();
            for (int a = 0; a < 21; a++) {
                if (a != 0)
                    qtyList.add(a * multiplierUnit);
            }
            RecyclerView recyclerViewMeasurments = (RecyclerView) dialog.findViewById(R.id.recycler_meal_measurment);
            LinearLayout llRecycler = dialog.findViewById(R.id.ll_recycler);
            TextView tvMesroutonMore = (TextView) dialog.findViewById(R.id.tv_measurement_unit);
            // Always a single column here, unlike the two-column grid of the other variants.
            recyclerViewMeasurments.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            if (measurements.size() > 2) {
                tvMesroutonMore.setText(getString(R.string.measurement_unit_more));
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float density = outMetrics.density;
                float dpHeight;
                dpHeight = 160 * density;
                int height = (int) dpHeight;
                llRecycler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
            } else {
                tvMesroutonMore.setText(getString(R.string.measurement_unit));
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                llRecycler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            recyclerViewMeasurments.setAdapter(new MeasurmentAdapter(this, this, (List<MeasurementsModel>) measurements));
            RecyclerView recyclerViewQuannt = (RecyclerView) dialog.findViewById(R.id.recycler_qty);
            recyclerViewQuannt.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerViewQuannt.setAdapter(new NumberAdapter(this, qtyList, this));
            dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
            // Same checks as the other add buttons: a non-zero quantity and a tapped measurement.
            dialog.findViewById(R.id.tv_add_type_pizza).setOnClickListener(v -> {
                if (mQtyItem != 0) {
                    if (!TextUtils.isEmpty(measurementUnit)) {
                        dialog.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra("name", foodDetail.name);
                        intent.putExtra("ingredientId", foodModel);
                        intent.putExtra("unit", unit);
                        intent.putExtra("type", "approved");
                        intent.putExtra("multiplier", multiplierUnit);
                        intent.putExtra("servingFactor", servingFactor);
                        intent.putExtra("measurement_name", measurementUnit);
                        intent.putExtra("display_unit", units);
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_enter_measurement_unit));
                    }
                } else {
                    AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_select_serving));
                }
            });
            dialog.findViewById(R.id.rel_select_quantity).setOnClickListener(v -> dialogForQtyPicker());
            dialog.show();
        }
    }

    @Override
    public void callApiFavourite(String text, String name, String type) {

    }

    @Override
    public void callUnfavouriteApi(String text) {

    }

    @Override
    public void openReceipeDailog(String mealType, ReceipeResponse.Recipes mRecipes) {

    }
}
