/*
 * Shows the user's favourite meals from the server, filters them by a typed search, and logs a
 * chosen meal to the journal for one day and meal type. refreshListStylist stores the date and
 * meal type and then loads the list. Tapping a meal or scanning a barcode calls callApiGetMeal,
 * which opens a quantity/measurement dialog for a food with at most one ingredient, or a recipe
 * dialog for a food with more. Saving posts a meal and then a "consumed" request. Server replies
 * arrive in getApiResponse, keyed by request codes. The dialogs and the save calls share the
 * fields for quantity, measurement, dialog and fetched food, so each save reads whatever the last
 * dialog and taps left there.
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
import com.quavaRia.quavaRia.adapters.ReciepeItemAdapter;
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
import com.quavaRia.quavaRia.pojo.IngredeintsDataRequest;
import com.quavaRia.quavaRia.pojo.MealsListResponse;
import com.quavaRia.quavaRia.pojo.ReceipeResponse;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel;
import com.quavaRia.quavaRia.pojo.foodModel.IngredientsModel;
import com.quavaRia.quavaRia.pojo.foodModel.MeasurementsModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.MeasurementSize;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddFavouriteFragment extends BaseFragment implements OpenDialogs, NumberAdapter.onClickPosition,
        MeasurmentAdapter.OnclickMeasurment, ApiResponseErrorCallback {
    /**
     * Backing list for the favourites RecyclerView; each code-111 reply clears and refills it, and
     * a fresh adapter is built over it.
     */
    private final ArrayList<MealsListResponse.Meals> meals = new ArrayList<>();
    private FragmentAddFoodBinding mAddFoodBinding;
    /**
     * Day sent as consumedDate in every save request; only refreshListStylist sets it, so it stays
     * empty until that has run.
     */
    private String currentDate = "";
    /**
     * Request code used when asking for the camera and storage permissions before scanning.
     */
    private int PICK_FROM_CAMERA = 5896;
    /**
     * Parsed once in initUi from the "user_data" preference; its client id is the account for
     * unfavouriting and for recipe saves.
     */
    private UserModelResponse userModelResponse;
    /**
     * Quantity label of the current single-ingredient dialog; showDialogIngredients rebinds it,
     * and dialogForQtyPicker writes into it, so the picker only works after that dialog has been
     * built.
     */
    private TextView mTextViewQty;
    /**
     * Serving quantity of the active measurement: the step of the quantity list and the divisor of
     * the saved quantity. It starts at 1 and is not reset between dialogs.
     */
    private double multiplierUnit = 1;
    private Double fractionValue = 0.0;
    private int wholeValue = 0;
    /**
     * Holds the picker total after a quantity pick, but onMeasurementClick overwrites it with the
     * tapped measurement's serving weight.
     */
    private double selectedValue = 0;
    /**
     * Serving weight of the first measurement of the shown food; the base that servingFactor
     * divides by.
     */
    private int baseWeightValue;
    /**
     * Tapped measurement's weight divided by baseWeightValue; it stays 0 until a measurement is
     * tapped.
     */
    private double servingFactor;
    /**
     * Last request built for saving; the code-113 reply hands it on to callApiFoodConsumed.
     */
    private RequestBean requestBean;
    /**
     * Food last fetched by callApiGetMeal; the single-ingredient save reads its first ingredient.
     */
    private FoodBasicModel mIngredientsData;
    /**
     * Measurements of every ingredient of the shown food, joined in order; adapter positions index
     * this combined list.
     */
    private ArrayList<MeasurementsModel> measurements = new ArrayList<>();
    /**
     * Label of the tapped measurement; null until a tap, and a null or empty value blocks saving.
     */
    private String measurementUnit;
    /**
     * Index of the tapped measurement in the measurements list, sent as the unit of the journal
     * entry.
     */
    private int unit;
    /**
     * Current food dialog; each success path dismisses it.
     */
    private Dialog dialog;
    /**
     * Quantity the user picked; it starts at 1 when a dialog opens, and 0 blocks saving.
     */
    private double mQtyItem;
    /**
     * Meal type word chosen by refreshListStylist from the screen's "add ..." label; it stays null
     * until a label matches.
     */
    private String titleType;
    //NO of Items
    private ArrayList<Double> qtyList = new ArrayList<>();

    /**
     * The layout is bound as FragmentAddFoodBinding, which initUi casts the base binding to.
     */
    @Override
    protected int getLayoutById() {
        return R.layout.fragment_add_food;
    }

    /**
     * Loads the stored user and wires search and scanning; BaseFragment is expected to call this
     * after the binding exists.
     */
    @Override
    protected void initUi() {
        // Gson returns null when the preference is absent, so the stored user is only usable once
        // it has been saved.
        userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        mAddFoodBinding = (FragmentAddFoodBinding) viewDataBinding;
        // Makes the keyboard show a search key, which the listener below handles.
        mAddFoodBinding.editTextSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Display results according to input on virtual keyboard
        mAddFoodBinding.editTextSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; other actions return false and keep their
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (getActivity() != null)
                    AppUtils.INSTANCE.hideKeyBoard(getActivity());
                // Whitespace-only input is ignored; an emptied field reloads through the text
                // watcher instead.
                if (!TextUtils.isEmpty((mAddFoodBinding.editTextSearch.getText().toString().trim())))
                    callApiGetAllFavourites((mAddFoodBinding.editTextSearch.getText().toString().trim()));
                return true;
            }
            return false;
        });
        mAddFoodBinding.editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field reloads the whole list, because "" selects the unfiltered
                // request. callUnfavouriteApi uses this by setting the text to "".
                if (TextUtils.isEmpty(editable.toString())) {
                    callApiGetAllFavourites("");
                }
            }
        });
        mAddFoodBinding.imageView.setOnClickListener(view -> {
            if (getActivity() != null) {
                // The scanner starts only when both camera and storage are granted. Otherwise both
                // permissions are requested and this tap does not open the scanner.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(getActivity(), BarCodeScanningActivity.class);
                    intent.putExtra("AutoFocus", true);
                    intent.putExtra("UseFlash", false);
                    // 221 is the code onActivityResult checks for the scanned meal id.
                    startActivityForResult(intent, 221);
                } else {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, PICK_FROM_CAMERA);
                }
            }
        });
    }


    public void dialogForQtyPicker() {
        if (getActivity() != null) {
            // The picker passes back whole and fraction parts; for example 2 and 0.5 give mQtyItem
            // 2.5, shown as "2.5".
            MeasurementSize.dialogForQtyPicker(mContext, unit -> {
                wholeValue = unit.getWholeValue();
                fractionValue = unit.getFractionValue();
                // selectedValue holds this sum only until the next measurement tap replaces it
                // with a serving weight.
                selectedValue = wholeValue + fractionValue;
                mQtyItem = wholeValue + fractionValue;
                mTextViewQty.setText(String.format("%s", mQtyItem));
            });
        }
    }

    /*
     * Dialog to add note to meal
     * */
    private void showDialogAddNote() {
        if (getActivity() != null) {
            // Uses a local Dialog, so the food dialog in the field stays open underneath.
            Dialog dialogNote = new Dialog(getActivity());
            dialogNote.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogNote.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialogNote);
            dialogNote.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialogNote.setContentView(R.layout.dialog_add_note);
            Button buttonSave = dialogNote.findViewById(R.id.button_save_note);
            EditText edittext = dialogNote.findViewById(R.id.et_note_meal);
            // The note lives in the static AppConstants.NOTE, so reopening prefills the last saved
            // text; the success paths clear it to "".
            if (!TextUtils.isEmpty(AppConstants.NOTE)) {
                edittext.setText(AppConstants.NOTE);
            }
            buttonSave.setOnClickListener(view -> {
                // A blank note keeps the dialog open and shows a prompt; only trimmed, non-empty
                // text is stored.
                if (!TextUtils.isEmpty(edittext.getText().toString().trim())) {
                    AppConstants.NOTE = edittext.getText().toString().trim();
                    dialogNote.dismiss();
                } else {
                    if (getActivity() != null)
                        Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_attach_meal));
                }
            });
            // Closing discards edits and leaves AppConstants.NOTE unchanged.
            dialogNote.findViewById(R.id.iv_close).setOnClickListener(view -> dialogNote.dismiss());
            dialogNote.show();
        }
    }

    /**
     * Clicks are wired with lambdas in initUi and the dialogs, so this stays empty.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * dismissDialog is the same call that ends the progress indicator started by
     * createProgressDialog, so pausing does not leave it showing.
     */
    @Override
    public void onPause() {
        super.onPause();
        dismissDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful scan that returns data is used; its "meal_id" extra goes down the same
        // path as tapping a list item.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 221 && data != null) {
                callApiGetMeal(data.getStringExtra("meal_id"));
            }
        }
    }

    /*
     * hit API to get all favourites
     * argument search query if user enter
     * */
    public void callApiGetAllFavourites(String searchQuery) {
        // Closes the keyboard before the request, including for reloads triggered by the text
        // watcher.
        if (getActivity() != null) {
            AppUtils.INSTANCE.hideKeyBoard(getActivity());
        }
        Call<MealsListResponse> call;
        // An empty query gets every favourite; any other text goes to the filter endpoint
        // unchanged.
        if (searchQuery.equalsIgnoreCase(""))
            call = ApiConstant.API_INTERFACE.apigetAllFavorite();
        else
            call = ApiConstant.API_INTERFACE.apigetFavouriteFilter(searchQuery);
        // Code 111 sends the reply to the list branch of getApiResponse, and this fragment also
        // receives errors through getApiError.
        call.enqueue(new ApiCallBack<>(mContext, this, 111, true));
    }


    /**
     * Dispatches on request code: 111 fills the list, 113 and 115 chain a second request with the
     * new meal id, and 114 finishes the screen.
     */
    @Override
    public void getApiResponse(Object response, int apiCode) {
        if (apiCode == 111) {
            MealsListResponse mealsListResponse = (MealsListResponse) response;
            // The list is cleared first, so a new result replaces the old one rather than adding
            // to it.
            meals.clear();
            if (mealsListResponse.meals.size() > 0) {
                meals.addAll(mealsListResponse.meals);
                if (getActivity() != null && mAddFoodBinding != null) {
                    mAddFoodBinding.llEmptyLayout.setVisibility(View.GONE);
                    mAddFoodBinding.recyclerAddFood.setVisibility(View.VISIBLE);
                    AddMealAdapter addMealAdapter = new AddMealAdapter(getActivity(), this, meals);
                    mAddFoodBinding.recyclerAddFood.setLayoutManager(new LinearLayoutManager(getActivity()));
                    mAddFoodBinding.recyclerAddFood.setAdapter(addMealAdapter);
                }
            } else {
                // An empty result shows the placeholder layout and hides the list.
                mAddFoodBinding.llEmptyLayout.setVisibility(View.VISIBLE);
                mAddFoodBinding.recyclerAddFood.setVisibility(View.GONE);
            }
        } else if (apiCode == 113) {
            AddMealsResponse addMealsResponse = (AddMealsResponse) response;
            // Passes the saved meal id along with requestBean, which callApiFoodConsumed rewrites;
            // it sends the meal id.
            if (addMealsResponse != null)
                callApiFoodConsumed(titleType, addMealsResponse.mealId, requestBean);
        } else if (apiCode == 115) {
            // The recipe save's reply goes on with the food dialog held in the field at this
            // moment.
            AddMealsResponse addMealsResponse = (AddMealsResponse) response;
            if (addMealsResponse != null) {
                callApiFavFoodConsumed(dialog, titleType, addMealsResponse.mealId);
            }
        } else if (apiCode == 114) {
            AddMealsResponse addMealsResponse = (AddMealsResponse) response;
            if (addMealsResponse != null) {
                // The note is cleared, the dialog closed, and the activity finished with RESULT_OK
                // after posting "tab4" on the EventBus.
                AppConstants.NOTE = "";
                dialog.dismiss();
                if (getActivity() != null) {
                    getActivity().setResult(Activity.RESULT_OK);
                    Utility.showTSnackBarColor(getActivity(), getString(R.string.add_meal_suucess));
                    EventBus.getDefault().post("tab4");
                    getActivity().finish();
                }

            }
        }
    }


    @Override
    public void getApiError(Throwable throwable, int errorCode) {
        // Only loss of connectivity gets a message here; other failures show nothing from this
        // method.
        if ((throwable instanceof ConnectivityAwareUrlClient.NoConnectivityException)) {
            if (getActivity() != null)
                AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
        }
    }

    /*
     * Refreshes the list for the given day, meal type and search query
     * */
    public void refreshListStylist(String currentDate, String typeTitle, String searchQuery) {
        // The date is stored even when no context is attached, but the meal type and the list load
        // need one.
        this.currentDate = currentDate;
        if (mContext != null) {
            // Maps the screen label to a meal type; for example the add_lunch text gives the lunch
            // string. A label that matches none leaves titleType as it was.
            if (typeTitle.equalsIgnoreCase(mContext.getString(R.string.add_lunch)))
                titleType = mContext.getString(R.string.lunch);
            else if (typeTitle.equalsIgnoreCase(mContext.getString(R.string.add_breakfast)))
                titleType = mContext.getString(R.string.breakfast);
            else if (typeTitle.equalsIgnoreCase(mContext.getString(R.string.add_dinner)))
                titleType = mContext.getString(R.string.dinner);
            else if (typeTitle.equalsIgnoreCase(mContext.getString(R.string.add_snacks)))
                titleType = mContext.getString(R.string.snacks);
            // The search query passes straight to callApiGetAllFavourites, where "" means no
            // filter.
            callApiGetAllFavourites(searchQuery);
        }

    }


    /**
     * Not used by this screen.
     */
    @Override
    public void onclick(String foodId) {

    }

    @Override
    public void openReceipeDailog(String url, ReceipeResponse.Recipes recipes) {

    }


    /**
     * Sends a form-encoded delete for the food and the stored client id. 200 or 204 clears the
     * search field, which reloads the list through the text watcher, and 401 shows the logout
     * dialog.
     */
    @Override
    public void callUnfavouriteApi(String foodId) {
        AppRetrofit.getInstance().apiServices.apiDeleteFavourite("application/x-www-form-urlencoded", foodId, userModelResponse.client.id).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                showProgressBar(false);
                if (response.code() == 200 || response.code() == 204) {
                    mAddFoodBinding.editTextSearch.setText("");
                } else if (response.code() == 401) {
                    /*
                     * Token Expire
                     * */
                    if (getActivity() != null) AppUtils.INSTANCE.showLogoutDialog(getActivity());
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showProgressBar(false);
                if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }

    /**
     * Only the meal id is used; name and type are ignored and the food is fetched fresh.
     */
    @Override
    public void openDialogPizza(String mealId, String name, String type) {
        callApiGetMeal(mealId);
    }

    @Override
    public void callApiFavourite(String foodId, String userId, String type) {
    }


    /**
     * Fetches the food as raw JSON with the "local" type and picks a dialog from its ingredient
     * count. 401 asks the user to log in again, and 404 shows the server's message.
     */
    public void callApiGetMeal(String mealId) {
        createProgressDialog(mContext);
        Call<JsonElement> call = AppRetrofit.getInstance().apiServices.apigetIngredient(mealId, "local");
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                dismissDialog();
                if (response.code() == 200) {
                    // Stored in the field because callApiSaveMeal reads the first ingredient from
                    // it later.
                    mIngredientsData = new Gson().fromJson(response.body(), FoodBasicModel.class);
                    if (mIngredientsData != null) {
                        // Two or more ingredients open the recipe dialog; one or none open the
                        // single-food quantity dialog.
                        if (mIngredientsData.getIngredients().size() > 1) {
                            showRecipeDialog(mIngredientsData.getName(), mIngredientsData);
                        } else {
                            showDialogIngredients(mIngredientsData, mealId);
                        }
                    } else {
                        if (getActivity() != null)
                            Utility.showTSnackBar(getActivity(), mContext.getString(R.string.ingredient_not_found));
                    }
                } else if (response.code() == 401) {
                    /*
                     * Token Expire
                     * */
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                } else if (response.code() == 404) {
                    // A 404 body is read as JSON and its "message" shown. A missing body shows
                    // nothing, and a parse error shows the exception text.
                    JSONObject jsonObject = null;
                    try {
                        if (response.errorBody() != null) {
                            jsonObject = new JSONObject(response.errorBody().string());
                        }
                        if (jsonObject != null)
                            if (getActivity() != null)
                                Utility.showTSnackBar(getActivity(), jsonObject.getString("message"));
                    } catch (Exception ex) {
                        if (getActivity() != null)
                            Utility.showTSnackBar(getActivity(), ex.getMessage());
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

    /*
     * Dialog shown when the fetched food has at most one ingredient
     * */
    private void showDialogIngredients(FoodBasicModel ingredientsData, String mealId) {
        // Any earlier food dialog is closed before the field is pointed at the new one.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (ingredientsData != null && ingredientsData.getIngredients() != null && getActivity() != null) {
            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialog);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_add_pizza);
            mTextViewQty = dialog.findViewById(R.id.input_layout);
            ImageView buttonAddNote = dialog.findViewById(R.id.iv_add_note);
            buttonAddNote.setOnClickListener(view -> showDialogAddNote());
            TextView tvTitle = dialog.findViewById(R.id.tv_meal_name);
            tvTitle.setText(ingredientsData.getName());
            // The measurement list and the chosen label are reset for each food, so a tap from an
            // earlier dialog cannot satisfy the save check.
            measurements.clear();
            measurementUnit = null;
            // Measurements of all ingredients are joined in order, so adapter positions index this
            // combined list.
            for (int i = 0; i < ingredientsData.getIngredients().size(); i++) {
                measurements.addAll(ingredientsData.getIngredients().get(i).getMeasurements());
            }
            if (measurements.size() > 0) {
                // The first measurement supplies the default step and base weight. Without a
                // serving quantity, multiplierUnit keeps its earlier value, 1 at first use.
                if (measurements.get(0).getServingQuantity() != null) {
                    multiplierUnit = Double.parseDouble(measurements.get(0).getServingQuantity());
                    baseWeightValue = measurements.get(0).getServingWeight();
                }
            }
            mTextViewQty.setText("1");
            mQtyItem = 1;
            qtyList.clear();
            // Builds 20 quantities as multiples 1 to 20 of multiplierUnit; loop 0 is skipped. For
            // example a step of 0.5 gives 0.5, 1.0, up to 10.0.
            for (int loop = 0; loop < 21; loop++) {
                if (loop != 0) {
                    qtyList.add(loop * multiplierUnit);
                }
            }
            RecyclerView recyclerView = dialog.findViewById(R.id.recycler_meal_measurment);
            RecyclerView recyclerViewQty = dialog.findViewById(R.id.recycler_qty);
            LinearLayout linearLayout = dialog.findViewById(R.id.ll_recycler);
            TextView tvMeasurementUnit = dialog.findViewById(R.id.tv_measurement_unit);
            recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            // With more than two measurements the list gets a fixed 160 dp height, turned into
            // pixels by screen density; at density 2.0 that is 320 px. Otherwise it wraps its
            // content.
            if (measurements.size() > 2) {
                tvMeasurementUnit.setText(mContext.getString(R.string.measurement_unit_more));
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                final float density = outMetrics.density;
                int heightDp = (int) (160.0f * density);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightDp));
            } else {
                tvMeasurementUnit.setText(mContext.getString(R.string.measurement_unit));
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            // Taps on a measurement call back into onMeasurementClick with its label and position.
            recyclerView.setAdapter(new MeasurmentAdapter(this, getActivity(), measurements, ""));
            recyclerViewQty.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerViewQty.setAdapter(new NumberAdapter(getActivity(), qtyList, this));
            // Closing keeps the chosen quantity and measurement in the fields.
            dialog.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.dismiss());
            dialog.findViewById(R.id.tv_add_type_pizza).setOnClickListener(view -> {
                // Saving needs a non-zero quantity and a tapped measurement. measurementUnit is
                // cleared each time this dialog opens.
                if (mQtyItem != 0) {
                    if (!TextUtils.isEmpty(measurementUnit)) {
                        callApiSaveMeal(ingredientsData, mealId);
                    } else {
                        AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_measurement_unit));
                    }
                } else AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.please_select_serving));
            });
            // Opens the quantity picker, which writes mQtyItem and the label bound above.
            dialog.findViewById(R.id.rel_select_quantity).setOnClickListener(view -> {
                dialogForQtyPicker();
            });
            dialog.show();
        }
    }

    private void callApiSaveMeal(FoodBasicModel pizzaInfoResponse, String mealId) {
        // Uses the first ingredient's id when it has one, otherwise the food's name; both come
        // from mIngredientsData.
        String name = mIngredientsData.getIngredients().get(0).getIngredientId() != null ? mIngredientsData.getIngredients().get(0).getIngredientId() : mIngredientsData.getName();
        // Quantity sent is mQtyItem times servingFactor divided by multiplierUnit, or mQtyItem
        // when that is 0. For example base weight 50, tapped weight 100 with quantity 1, and
        // mQtyItem 2 give 2 × 2 / 1 = 4.
        requestBean = RequestGenerator.AddFoodToJournal(titleType, currentDate, pizzaInfoResponse.getName(), mealId, unit, name, mIngredientsData.getIngredients().get(0).getType(),
                (mQtyItem * servingFactor) / multiplierUnit != 0 ? (mQtyItem * servingFactor) / multiplierUnit : mQtyItem, 0);

        // Code 113 sends the reply to getApiResponse, which goes on to callApiFoodConsumed with
        // the new meal id.
        ApiConstant.API_INTERFACE.apiAddMEal(requestBean).enqueue(new ApiCallBack<>(
                mContext, this, 113, true));
    }

    /*
     * Dialog shown when the fetched food has more than one ingredient
     * */
    private void showRecipeDialog(String title, FoodBasicModel recipes) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The full recipe layout is built only when the host is AddBreakfastActivity. Any other
        // host gets a bare dialog_add_pizza dialog, held in a local variable, with only its close
        // button wired.
        if (getActivity() instanceof AddBreakfastActivity) {
            dialog = new Dialog(getActivity(), R.style.DialogTheme);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialog);
            if (dialog.getWindow() != null)
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.dialog_add_receipe);
            RecyclerView recyclerView = dialog.findViewById(R.id.recycler_ingredients);
            LinearLayout linearLayout = dialog.findViewById(R.id.ll_recycler);
            if (recipes.getIngredients().size() == 1) {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            } else {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
            }
            // More than two ingredients cap the list at 140 dp scaled by density; fewer let it
            // wrap.
            if (recipes.getIngredients().size() > 2) {
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                final float density = outMetrics.density;
                int heightDp = (int) (140.0f * density);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightDp));
            } else {
                Display display = getActivity().getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            recyclerView.setAdapter(new ReciepeItemAdapter(getActivity(), recipes.getIngredients(), "fav"));
            TextView pro = dialog.findViewById(R.id.tv_protein_gms);
            TextView title1 = dialog.findViewById(R.id.tv_name_ingredient);
            title1.setText(title);
            TextView fat = dialog.findViewById(R.id.tv_fat_gms);
            TextView carbs = dialog.findViewById(R.id.tv_carbs_gms);
            TextView fiber = dialog.findViewById(R.id.tv_fiber_gms);
            TextView cal = dialog.findViewById(R.id.tv_1);
            // Each nutrient is multiplied by 0.001 and passed to AppUtils.round with 3; for
            // example 12500 is shown as "12.5 G".
            pro.setText(String.format("%s G", AppUtils.INSTANCE.round((recipes.getProtein().floatValue() * 0.001), 3)));
            fat.setText(String.format("%s G", AppUtils.INSTANCE.round((recipes.getTotalFat().floatValue() * 0.001), 3)));
            carbs.setText(String.format("%s G", AppUtils.INSTANCE.round((Double.valueOf(recipes.getCarbohydrate()) * 0.001), 3)));
            fiber.setText(String.format("%s G", AppUtils.INSTANCE.round((Double.valueOf(recipes.getFiber()) * 0.001), 3)));
            cal.setText(String.format("%d %s", recipes.getCalories(), mContext.getString(R.string.calories_1)));
            dialog.findViewById(R.id.button1).setOnClickListener(view -> {
                // Saves the whole recipe as a new meal, continuing through code 115.
                callApiSaveMeal(title, recipes);
            });
            dialog.findViewById(R.id.share).setOnClickListener(view -> {
                List<IngredientsModel> ingredients = recipes.getIngredients();
                String ingredientsList = "";
                for (int i = 0; i < ingredients.size(); i++) {
                    // Finds j whose text equals the display unit's text. For example displayUnit 2
                    // with three measurements gives index 2, while 5 matches nothing and falls
                    // back to 0.
                    int displayUnit = 0;
                    for (int j = 0; j < ingredients.get(i).getMeasurements().size(); j++) {
                        if (String.valueOf(ingredients.get(i).getDisplayUnit()).equalsIgnoreCase(String.valueOf(j))) {
                            displayUnit = j;
                        }
                    }
                    // Converts the serving to the display measurement. For example serving 2,
                    // quantity "1", display weight 100 and first weight 50 give ratio 2 and
                    // servingSize 1.
                    double ratio = Double.parseDouble(String.valueOf(ingredients.get(i).getMeasurements().get(displayUnit).getServingWeight())) / Double.parseDouble(String.valueOf(ingredients.get(i).getMeasurements().get(0).getServingWeight()));
                    double servingSize = ((ingredients.get(i).getServing() * Double.parseDouble(ingredients.get(i).getMeasurements().get(displayUnit).getServingQuantity())) / ratio);
                    // Whole values are printed without decimals, like "1 cup Oats"; others keep
                    // theirs, like "1.5 cup Oats".
                    if ((servingSize % 1) == 0) {
                        ingredientsList = String.format("%s%s"
                                , ingredientsList, (int) servingSize + " " +
                                        ingredients.get(i).getMeasurements().get(displayUnit).getServingUnit() + " " + ingredients.get(i).getName() + "\n");
                    } else {
                        ingredientsList = String.format("%s%s"
                                , ingredientsList, servingSize + " " +
                                        ingredients.get(i).getMeasurements().get(displayUnit).getServingUnit() + " " + ingredients.get(i).getName() + "\n");
                    }
                }

                // The shared text is the app name, then "Recipe Name:" with the title, then
                // "Ingredients:" with one line per ingredient.
                String body = String.format("%s%s", view.getContext().getString(R.string.app_name_inside) + "\n" + "Recipe Name:\n" + title + "\n" + "Ingredients:\n", ingredientsList);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, body);
                mContext.startActivity(Intent.createChooser(sendIntent, getString(R.string.share_recipe)));
            });
            dialog.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.dismiss());
            // Toggles the nutrients panel between shown and gone on each tap.
            dialog.findViewById(R.id.rel_show_nutrients).setOnClickListener(view -> {
                if (dialog.findViewById(R.id.ll_nutrients).getVisibility() == View.VISIBLE) {
                    dialog.findViewById(R.id.ll_nutrients).setVisibility(View.GONE);
                } else {
                    dialog.findViewById(R.id.ll_nutrients).setVisibility(View.VISIBLE);
                }
            });
            dialog.show();
        } else {
            if (getActivity() != null) {
                Dialog dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                Utility.modifyDialogBoundsCenter(dialog);
                if (dialog.getWindow() != null)
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.dialog_add_pizza);
                dialog.findViewById(R.id.iv_close).setOnClickListener(view -> dialog.dismiss());
                dialog.show();
            }
        }
    }

    private void callApiSaveMeal(String title, FoodBasicModel foodRecipes) {
        // Builds a "new" recipe meal for the stored client with serving "1", the current meal type
        // and date, and one entry per ingredient.
        requestBean = new RequestBean();
        requestBean.account = userModelResponse.client.id;
        requestBean.serving = "1";
        requestBean.type = titleType;
        requestBean.category = "new";
        requestBean.consumedDate = currentDate;
        requestBean.name = title;
        requestBean.id = foodRecipes.getId();
        ArrayList<IngredeintsDataRequest> ingredeintsDataRequests = new ArrayList<>();
        for (int i = 0; i < foodRecipes.getIngredients().size(); i++) {
            IngredeintsDataRequest ingredeintsDataRequest = new IngredeintsDataRequest();
            // Takes the index of the measurement whose serving unit equals the display unit's
            // text, ignoring case; if several match, the last one wins.
            for (int j = 0; j < foodRecipes.getIngredients().get(i).getMeasurements().size(); j++) {
                if (foodRecipes.getIngredients().get(i).getMeasurements().get(j).getServingUnit()
                        .equalsIgnoreCase(String.valueOf(foodRecipes.getIngredients().get(i).getDisplayUnit()))) {
                    ingredeintsDataRequest.displayUnit = j;
                }
            }
            // With no match the ingredient's own displayUnit is kept, and it is also used as an
            // index below.
            if (ingredeintsDataRequest.displayUnit == null)
                ingredeintsDataRequest.displayUnit = foodRecipes.getIngredients().get(i).getDisplayUnit();
            ingredeintsDataRequest.ingredientId = foodRecipes.getIngredients().get(i).getIngredientId();
            ingredeintsDataRequest.serving = foodRecipes.getIngredients().get(i).getServing();
            double ratio;
            // Any type other than "approved", in any case, is sent as "local" with a weight ratio.
            // Approved ingredients use ratio 1.
            if (!foodRecipes.getIngredients().get(i).getType().equalsIgnoreCase("approved")) {
                ingredeintsDataRequest.type = "local";
                ratio = Double.parseDouble(String.valueOf(foodRecipes.getIngredients().get(i).getMeasurements().get(ingredeintsDataRequest.displayUnit).getServingWeight()))
                        / Double.parseDouble(String.valueOf(foodRecipes.getIngredients().get(i).getMeasurements().get(0).getServingWeight()));
            } else {
                ingredeintsDataRequest.type = "approved";
                ratio = 1;
            }
            // For example a local serving of 3 with display quantity "0.5", weights 30 and 60
            // gives ratio 0.5 and servingSize "3.0"; an approved serving of 2 with quantity "1"
            // gives "2.0".
            ingredeintsDataRequest.servingSize = String.valueOf((foodRecipes.getIngredients().get(i).getServing()
                    * Double.parseDouble(foodRecipes.getIngredients().get(i).getMeasurements().get(ingredeintsDataRequest.displayUnit).getServingQuantity())) / ratio);
            ingredeintsDataRequests.add(ingredeintsDataRequest);
        }
        requestBean.ingredients = ingredeintsDataRequests;
        createProgressDialog(mContext);
        // Code 115 sends the reply to getApiResponse, which calls callApiFavFoodConsumed with the
        // food dialog.
        ApiConstant.API_INTERFACE.apiAddMEal(requestBean).enqueue(new ApiCallBack<>(
                mContext, this, 115, true));

    }

    private void callApiFoodConsumed(String type, String mealId, RequestBean requestBean) {
        // The account here is the "userId" preference, not the client id from the stored user.
        RequestBean requestBeann = new RequestBean();
        requestBeann.account = AppPreferences.getMIntance().getStringFromSharedPreferce("userId");
        if (type != null) {
            // Meal types are lower-cased and "snacks" becomes "snack"; for example "Lunch" gives
            // "lunch". A null type leaves the type unset.
            if (type.toLowerCase().equalsIgnoreCase("snacks")) {
                requestBeann.type = "snack";
            } else {
                requestBeann.type = type.toLowerCase();
            }
        }
        requestBeann.serving = "1";
        requestBeann.mealId = mealId;
        requestBeann.category = "existing";
        requestBeann.consumedDate = currentDate;
        createProgressDialog(mContext);
        // The bean with the saved meal id is sent. The passed journal bean's type and category
        // are rewritten too, and it keeps its type when type is null.
        if (type != null) {
            if (type.toLowerCase().equalsIgnoreCase("snacks")) {
                requestBean.type = "snack";
            } else {
                requestBean.type = type.toLowerCase();
            }
        }
        requestBean.category = "existing";
        AppRetrofit.getInstance().apiServices.consumedFavFood(requestBeann).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                showProgressBar(false);
                dismissDialog();
                // Only 200 or 204 counts as success; other codes apart from 401 just end the
                // progress indicator.
                if (response.code() == 200 || response.code() == 204) {
                    AppConstants.NOTE = "";
                    dialog.dismiss();
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        Utility.showTSnackBarColor(getActivity(), mContext.getString(R.string.add_meal_suucess));
                        EventBus.getDefault().post("tab4");
                        getActivity().finish();
                    }
                } else if (response.code() == 401) {
                    /*
                     * Token Expire
                     * */
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showProgressBar(false);
                dismissDialog();
                // A failure here also closes the food dialog, so the user has to open it again to
                // retry.
                dialog.dismiss();
                if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }

    /**
     * Logs an existing meal, by the id from the code-115 reply, for the current date with serving
     * "1".
     */
    private void callApiFavFoodConsumed(Dialog dialog, String type, String mealId) {
        RequestBean requestBean = new RequestBean();
        requestBean.account = AppPreferences.getMIntance().getStringFromSharedPreferce("userId");
        // type is lower-cased with no null check, so titleType must already be set by
        // refreshListStylist.
        if (type.toLowerCase().equalsIgnoreCase("snacks")) {
            requestBean.type = "snack";
        } else {
            requestBean.type = type.toLowerCase();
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
                if (response.code() == 200 || response.code() == 204) {
                    // Dismisses the dialog passed in, which was the food dialog in the field when
                    // the recipe reply arrived.
                    dialog.dismiss();
                    AppConstants.NOTE = "";
                    if (getActivity() != null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        Utility.showTSnackBarColor(getActivity(), mContext.getString(R.string.add_meal_suucess));
                        EventBus.getDefault().post("tab4");
                        getActivity().finish();
                    }
                } else if (response.code() == 401) {
                    /*
                     * Token Expire
                     * */
                    if (dialog != null)
                        dialog.dismiss();
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                }
            }

            @Override
            public void onFailure(Call<AddMealsResponse> call, Throwable t) {
                showProgressBar(false);
                dismissDialog();
                // Unlike callApiFoodConsumed, a failure here leaves the food dialog open.
                if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }

    @Override
    public void onMeasurementClick(String sizeOf, int position) {
        // Position -1 is ignored and leaves the current choice as it is.
        if (position != -1) {
            // A non-empty label here is what lets the save button pass its measurement check.
            measurementUnit = sizeOf;
            unit = position;
            // The quantity list is not rebuilt, so it keeps the steps computed from the
            // measurement the dialog opened with.
            multiplierUnit = Double.parseDouble(measurements.get(position).getServingQuantity());
            selectedValue = measurements.get(position).getServingWeight();
            // A zero base weight is treated as 1 so the division cannot be by zero; then
            // servingFactor equals the tapped weight.
            if (baseWeightValue == 0) baseWeightValue = 1;
            // For example base weight 50 and tapped weight 150 give servingFactor 3.0.
            servingFactor = (selectedValue) / (baseWeightValue);
        }
    }

    /**
     * Not used by this screen.
     */
    @Override
    public void searchIngredients(int searchIngredient, String ingredientValue) {

    }
}
