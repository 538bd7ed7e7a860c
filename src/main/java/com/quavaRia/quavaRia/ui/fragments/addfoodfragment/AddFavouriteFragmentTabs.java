/*
 * Shows the signed-in user's favourite meals from the server, optionally filtered by a search
 * term, and turns a scanned or picked meal into a logged meal. initUi parses the stored user,
 * loads favourites into an AddMealAdapter that calls back here to unfavourite items, and clearing
 * the search field reloads the full list. A meal id returned to onActivityResult is fetched by
 * callApiGetMeal, and showDialogIngredients opens a dialog where the NumberAdapter and
 * MeasurmentAdapter callbacks store the chosen quantity and unit in shared fields. The add button
 * then runs callApiSaveMeal followed by callApiFoodConsumed, which finishes the host activity on
 * success. The meal type and date sent by both requests come from refreshListStylist, so it sets
 * what later saves record.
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
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.quavaRia.quavaRia.callbacks.OpenDialogs;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.databinding.FragmentAddFoodBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.AddMealsResponse;
import com.quavaRia.quavaRia.pojo.IngredeintsDataRequest;
import com.quavaRia.quavaRia.pojo.MealsListResponse;
import com.quavaRia.quavaRia.pojo.ReceipeResponse;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel;
import com.quavaRia.quavaRia.pojo.foodModel.MeasurementsModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the callback target for three adapters: OpenDialogs for favourite rows,
 * NumberAdapter.onClickPosition for the quantity list, and MeasurmentAdapter.OnclickMeasurment for
 * the unit grid.
 */
public class AddFavouriteFragmentTabs extends BaseFragment implements OpenDialogs, NumberAdapter.onClickPosition, MeasurmentAdapter.OnclickMeasurment {

    /**
     * Cast from the base class's viewDataBinding in initUi, so the layout from getLayoutById must
     * produce this binding type.
     */
    private FragmentAddFoodBinding mAddFoodBinding;
    /**
     * Parsed from the "user_data" preference in initUi; its client.id is the account sent by the
     * unfavourite, save and consumed requests.
     */
    private UserModelResponse userModelResponse;
    /**
     * The ingredient dialog most recently opened by showDialogIngredients; both save callbacks
     * dismiss this reference, not the separate note dialog.
     */
    private Dialog dialog;
    /**
     * Quantity drop-down inside the current ingredient dialog; onclick hides it after a pick.
     */
    private RelativeLayout relListViewDialog;
    /**
     * Selected quantity as text, reset to "1" each time a dialog opens, and later parsed with
     * Integer.parseInt for the ingredient serving.
     */
    private String mQtyItem;
    /**
     * Unit label set only by onMeasurementClick; the add button refuses to save while it is empty.
     */
    private String measurementUnit;
    /**
     * Index of the chosen measurement from the adapter, sent as the ingredient's displayUnit.
     */
    private int unit;
    /**
     * Sent as consumedDate by both save requests; stays empty until refreshListStylist supplies a
     * date.
     */
    private String currentDate = "";
    private TextView mTextViewQty;
    /**
     * Holds the model from the "local" lookup in callApiGetMeal, the branch whose measurements sit
     * under nested ingredients.
     */
    private FoodBasicModel mIngredientsData;
    private int PICK_FROM_CAMERA = 5896;
    private AddMealAdapter mealAdapter;
    /**
     * Localised meal name chosen in refreshListStylist; sent as-is by callApiSaveMeal and
     * lowercased by callApiFoodConsumed.
     */
    private String titleType;
    private boolean isEditShow = false;
    /**
     * Backing list for the adapter, cleared and refilled in place on every successful load.
     */
    private ArrayList<MealsListResponse.Meals> meals = new ArrayList<>();

    /**
     * Stores the flag that initUi reads when deciding the top search bar's visibility.
     */
    public AddFavouriteFragmentTabs(boolean isEditShow) {
        this.isEditShow = isEditShow;
    }

    /**
     * Android recreates fragments through a public no-argument constructor; instances built this
     * way keep isEditShow false.
     */
    public AddFavouriteFragmentTabs() {

    }

    /**
     * Layout the base fragment inflates; it must match the FragmentAddFoodBinding cast in initUi.
     */
    @Override
    protected int getLayoutById() {
        return R.layout.fragment_add_food;
    }

    /**
     * Parses the user before any request can need client.id, then loads the unfiltered favourites
     * and wires the search box.
     */
    @Override
    protected void initUi() {
        userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        mAddFoodBinding = (FragmentAddFoodBinding) viewDataBinding;
        Utility.hideKeyboard(getActivity());

        // An empty name selects the unfiltered favourites endpoint.
        callApiGetAllFavourites("");

        if (isEditShow) mAddFoodBinding.topSearch.setVisibility(View.GONE);
        else mAddFoodBinding.topSearch.setVisibility(View.GONE);

        // Gives the keyboard a search action so the editor listener below receives
        // IME_ACTION_SEARCH.
        mAddFoodBinding.editTextSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        // Returning true consumes the search action; any other action falls through to default
        // handling.
        mAddFoodBinding.editTextSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (getActivity() != null) {
                    AppUtils.INSTANCE.hideKeyBoard(getActivity());
                }
                // Blank or whitespace-only input is ignored, so the current list stays on screen;
                // "rice " would search for "rice".
                if (!TextUtils.isEmpty(mAddFoodBinding.editTextSearch.getText().toString().trim())) {
                    callApiGetAllFavourites(mAddFoodBinding.editTextSearch.getText().toString().trim());
                }
                return true;
            }
            return false;
        });

        // Only afterTextChanged acts: emptying the field, by the user or by callUnfavouriteApi,
        // reloads all favourites.
        mAddFoodBinding.editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing text triggers no request; filtering waits for the search key, and only an
                // empty field reloads the full list.
                if (TextUtils.isEmpty(s.toString())) {
                    callApiGetAllFavourites("");
                }
            }
        });
        mAddFoodBinding.imageView.setVisibility(View.GONE);
    }


    /**
     * The note is kept in the static AppConstants.NOTE, so it survives between dialogs until
     * callApiFoodConsumed clears it after a successful save.
     */
    private void showDialogAddNote() {
        if (getActivity() != null) {
            // A local dialog keeps the field dialog pointing at the ingredient dialog underneath.
            Dialog dialog = new Dialog(getActivity());
            // Android requires window features to be requested before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so back or an outside tap will not close it; only save or iv_close
            // does.
            dialog.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialog);
            if (dialog.getWindow() != null) {
                // Transparent window background lets the layout's own shape show at the edges.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog.setContentView(R.layout.dialog_add_note);
            Button button = dialog.findViewById(R.id.button_save_note);
            EditText editText = dialog.findViewById(R.id.et_note_meal);
            // Pre-fills any note saved earlier so the user edits it rather than starting over.
            if (!TextUtils.isEmpty(AppConstants.NOTE)) editText.setText(AppConstants.NOTE);
            button.setOnClickListener(v -> {
                // A trimmed empty note keeps the dialog open and shows a prompt instead of storing
                // anything.
                if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
                    AppConstants.NOTE = editText.getText().toString().trim();
                    dialog.dismiss();
                } else if (getActivity() != null)
                    Utility.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_some_note));

            });
            dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        }
    }

    /**
     * Only request code 221 with RESULT_OK and data is handled; the returned "meal_id" is looked
     * up as a barcode with type "upc", which takes callApiGetMeal's first branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 221 && data != null) {
            callApiGetMeal(data.getStringExtra("meal_id"), "", "upc");
        }
    }

    @Override
    public void onClick(View v) {

    }


    /**
     * An empty name fetches every favourite and any other value uses the filter endpoint. On 200
     * the list is rebuilt, on 401 a logout dialog appears, and other codes only hide the progress
     * indicator, leaving the list as it was.
     */
    private void callApiGetAllFavourites(String name) {
        if (getActivity() != null) {
            AppUtils.INSTANCE.hideKeyBoard(getActivity());
            showProgressDialog(true);
        }
        Call<MealsListResponse> call = name.equalsIgnoreCase("") ? AppRetrofit.getInstance().apiServices.apigetAllFavorite() : AppRetrofit.getInstance().apiServices.apigetFavouriteFilter(name);
        call.enqueue(new Callback<MealsListResponse>() {
            @Override
            public void onResponse(Call<MealsListResponse> call, Response<MealsListResponse> response) {
                if (response.code() == 200) {
                    // Clearing before the size check makes an empty result drop the old rows too.
                    meals.clear();
                    if (response.body().meals.size() > 0) {
                        meals.addAll(response.body().meals);
                        // When detached, meals is still updated but no views are touched.
                        if (getActivity() != null) {
                            mAddFoodBinding.llEmptyLayout.setVisibility(View.GONE);
                            mAddFoodBinding.recyclerAddFood.setVisibility(View.VISIBLE);
                            // A fresh adapter is created on each load, with this fragment as its
                            // OpenDialogs callback.
                            mealAdapter = new AddMealAdapter(getActivity(), AddFavouriteFragmentTabs.this, meals);
                            mAddFoodBinding.recyclerAddFood.setLayoutManager(new LinearLayoutManager(getActivity()));
                            mAddFoodBinding.recyclerAddFood.setAdapter(mealAdapter);
                        }
                    } else {
                        // An empty result shows the empty-state layout in place of the list.
                        mAddFoodBinding.llEmptyLayout.setVisibility(View.VISIBLE);
                        mAddFoodBinding.recyclerAddFood.setVisibility(View.GONE);
                    }
                    showProgressDialog(false);
                } else if (response.code() == 401) {
                    showProgressDialog(false);
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                } else {
                    showProgressDialog(false);
                }
            }

            // Only connectivity errors get a dialog; other failures just hide the progress
            // indicator.
            @Override
            public void onFailure(Call<MealsListResponse> call, Throwable t) {
                showProgressDialog(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }


    /**
     * Recipe, ingredient-search, favourite and pizza callbacks from the adapter have no effect on
     * this screen.
     */
    @Override
    public void openReceipeDailog(String mealName, ReceipeResponse.Recipes recipes) {

    }

    @Override
    public void searchIngredients(int position, String name) {

    }


    /**
     * Compares screenFlag case-insensitively with the localised "add" labels; a flag equal to the
     * add_lunch text sets titleType to the lunch text, and an unmatched flag leaves titleType
     * unchanged. The favourites are reloaded either way.
     */
    public void refreshListStylist(String currentDate, String screenFlag) {
        this.currentDate = currentDate;
        if (screenFlag.equalsIgnoreCase(mContext.getString(R.string.add_lunch))) {
            titleType = mContext.getString(R.string.lunch);
        } else if (screenFlag.equalsIgnoreCase(mContext.getString(R.string.add_breakfast))) {
            titleType = mContext.getString(R.string.breakfast);
        } else if (screenFlag.equalsIgnoreCase(mContext.getString(R.string.add_dinner))) {
            titleType = mContext.getString(R.string.dinner);
        } else if (screenFlag.equalsIgnoreCase(mContext.getString(R.string.add_snacks))) {
            titleType = mContext.getString(R.string.snacks);
        }
        callApiGetAllFavourites("");

    }

    /**
     * Sends a form-encoded delete with the item id and the user's client id. On 200 or 204 it
     * clears the search field, and the TextWatcher's empty-text branch then reloads the full list.
     */
    @Override
    public void callUnfavouriteApi(String itemId) {
        Call<Void> call = AppRetrofit.getInstance().apiServices.apiDeleteFavourite("application/x-www-form-urlencoded", itemId, userModelResponse.client.id);
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                showProgressBar(false);
                // A 204 carries no body, which is why both codes count as success for this Void
                // call.
                if (response.code() == 200 || response.code() == 204) {
                    mAddFoodBinding.editTextSearch.setText("");
                } else if (response.code() == 401) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showProgressBar(false);
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }

    @Override
    public void callApiFavourite(String itemId, String clientId, String type) {

    }

    /**
     * A non-empty type queries apiGetIngredientById with "upc" and passes the result as the flat
     * mainIngredientsData. An empty type queries apigetIngredient with "local", stores the result
     * in mIngredientsData and passes it as ingredientsData. A 404 shows the "message" field of the
     * JSON error body, and other codes give no feedback.
     */
    private void callApiGetMeal(String barcode_value, String brandName, String type) {
        if (!TextUtils.isEmpty(type)) {
            AppRetrofit.getInstance().apiServices.apiGetIngredientById(barcode_value, "upc").enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    showProgressBar(false);
                    if (response.code() == 200) {
                        // Gson returns null when the body is JSON null, which the following check
                        // turns into a "not found" message.
                        FoodBasicModel basicModel = new Gson().fromJson(response.body(), FoodBasicModel.class);
                        if (basicModel != null) {
                            showDialogIngredients(brandName, null, basicModel, barcode_value, type);

                        } else {
                            Utility.showTSnackBar(getActivity(), mContext.getString(R.string.cound_not_find_ingredients));
                        }
                    } else if (response.code() == 401) {
                        if (getActivity() != null) {
                            AppUtils.INSTANCE.showLogoutDialog(getActivity());
                        }
                    } else if (response.code() == 404) {
                        JSONObject jObjError = null;
                        try {
                            if (response.errorBody() != null) {
                                // errorBody().string() reads the response stream, so it is read
                                // once and parsed right away.
                                jObjError = new JSONObject(response.errorBody().string());
                            }
                            if (jObjError != null && getActivity() != null) {
                                Utility.showTSnackBar(getActivity(), jObjError.getString("message"));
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
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        if (getActivity() != null)
                            AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            });
        } else {
            AppRetrofit.getInstance().apiServices.apigetIngredient(barcode_value, "local").enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    showProgressBar(false);
                    if (response.code() == 200) {
                        mIngredientsData = new Gson().fromJson(response.body(), FoodBasicModel.class);
                        if (mIngredientsData != null) {
                            // The "local" path passes an empty type, so a later save from that
                            // dialog sends ingredient type "local".
                            showDialogIngredients(mIngredientsData.getName(), mIngredientsData, null, barcode_value, "");

                        } else {
                            Utility.showTSnackBar(getActivity(), mContext.getString(R.string.cound_not_find_ingredients));
                        }
                    } else if (response.code() == 401) {
                        if (getActivity() != null) {
                            AppUtils.INSTANCE.showLogoutDialog(getActivity());
                        }
                    } else if (response.code() == 404) {
                        JSONObject jObjError = null;
                        try {
                            if (response.errorBody() != null) {
                                jObjError = new JSONObject(response.errorBody().string());
                            }
                            if (jObjError != null && getActivity() != null) {
                                Utility.showTSnackBar(getActivity(), jObjError.getString("message"));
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
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        if (getActivity() != null)
                            AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            });
        }
    }

    @Override
    public void openDialogPizza(String title, String ingredientId, String imageUrl) {

    }


    /**
     * Exactly one of the two models is expected to be non-null; it picks which branch builds the
     * dialog. Each branch needs an attached activity and non-null measurements, otherwise nothing
     * is shown. Both build the same layout with quantities 1 to 20, a unit grid and an add button.
     */
    private void showDialogIngredients(String mTitle, FoodBasicModel ingredientsData, FoodBasicModel mainIngredientsData, String barcode_value, String type) {
        if (ingredientsData != null) {
            if (ingredientsData.getIngredients() != null && getActivity() != null) {
                dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                Utility.modifyDialogBoundsCenter(dialog);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.setContentView(R.layout.dialog_add_pizza);
                mTextViewQty = dialog.findViewById(R.id.input_layout);
                dialog.findViewById(R.id.iv_add_note).setOnClickListener(v -> showDialogAddNote());
                ((TextView) dialog.findViewById(R.id.tv_meal_name)).setText(ingredientsData.getName());
                // Measurements of every nested ingredient are flattened in order; ingredients with
                // 2 and 3 measurements give 5 entries.
                ArrayList<MeasurementsModel> measurementsList = new ArrayList<>();
                for (int i = 0; i < ingredientsData.getIngredients().size(); i++) {
                    for (int j = 0; j < ingredientsData.getIngredients().get(i).getMeasurements().size(); j++) {
                        measurementsList.add(ingredientsData.getIngredients().get(i).getMeasurements().get(j));
                    }
                }
                // Starting at "1" lets the user save without opening the quantity list.
                mTextViewQty.setText("1");
                mQtyItem = "1";
                // The loop skips 0, giving 20 entries from 1.0 to 20.0.
                ArrayList<Double> list = new ArrayList<>();
                for (int i = 0; i < 21; i++) {
                    if (i != 0)
                        list.add((double) i);
                }
                RecyclerView rvMeasurementRecycler = dialog.findViewById(R.id.recycler_meal_measurment);
                RecyclerView recyclerView = dialog.findViewById(R.id.recycler_qty);
                LinearLayout linearLayout = dialog.findViewById(R.id.ll_recycler);
                TextView tvTitle = dialog.findViewById(R.id.tv_measurement_unit);
                // One measurement gets a single column; any other count gets two.
                if (measurementsList.size() == 1) {
                    rvMeasurementRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                } else if (measurementsList.size() > 2) {
                    rvMeasurementRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                } else {
                    rvMeasurementRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                }

                // With more than two units the container is fixed at 80dp converted to pixels; at
                // density 2.0 that is 160 px. Otherwise it wraps its content.
                if (measurementsList.size() > 2) {
                    tvTitle.setText(mContext.getString(R.string.measurement_unit_more));
                    Display display = getActivity().getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    float density = outMetrics.density;
                    float dpHeight = 80;
                    int dynamicHeight = (int) (dpHeight * density);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dynamicHeight));
                } else {
                    tvTitle.setText(mContext.getString(R.string.measurement_unit));
                    DisplayMetrics metrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }
                // Both adapters receive this fragment, so picks land in measurementUnit, unit and
                // mQtyItem through the callbacks below.
                rvMeasurementRecycler.setAdapter(new MeasurmentAdapter(getActivity(), this, measurementsList));
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(new NumberAdapter(getActivity(), list, this));

                // The dialog is not cancelable, so this button is the only way to close it without
                // saving.
                dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());

                // Requires a quantity and a unit, then saves using only the first nested
                // ingredient's id; the passed type decides branded or local in callApiSaveMeal.
                dialog.findViewById(R.id.tv_add_type_pizza).setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(mQtyItem)) {
                        if (!TextUtils.isEmpty(measurementUnit)) {
                            callApiSaveMeal(ingredientsData.getName(), barcode_value, ingredientsData.getIngredients().get(0).getIngredientId(), type);
                        } else {
                            AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_measurement_unit));
                        }
                    } else {
                        AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.please_select_serving));
                    }
                });
                relListViewDialog = dialog.findViewById(R.id.rel_drop_down);
                // Tapping the quantity row toggles the drop-down; onclick also hides it after a
                // selection.
                dialog.findViewById(R.id.rel_select_quantity).setOnClickListener(v -> {
                    if (relListViewDialog.getVisibility() == View.VISIBLE) {
                        relListViewDialog.setVisibility(View.GONE);
                    } else {
                        relListViewDialog.setVisibility(View.VISIBLE);
                    }
                });
                dialog.show();
            }

        } else {
            // Flat-model branch: the measurements sit directly on the model.
            if (mainIngredientsData.getMeasurements() != null && getActivity() != null) {
                dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                Utility.modifyDialogBoundsCenter(dialog);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.setContentView(R.layout.dialog_add_pizza);
                mTextViewQty = dialog.findViewById(R.id.input_layout);
                dialog.findViewById(R.id.iv_add_note).setOnClickListener(v -> showDialogAddNote());
                ((TextView) dialog.findViewById(R.id.tv_meal_name)).setText(mainIngredientsData.getName());
                ArrayList measurmentList = new ArrayList();
                measurmentList.addAll(mainIngredientsData.getMeasurements());
                ArrayList<Double> list = new ArrayList<>();
                for (int i = 0; i < 21; i++) {
                    if (i != 0)
                        list.add((double) i);
                }

                mTextViewQty.setText("1");
                mQtyItem = "1";

                RecyclerView rvMeasurementRecycler = dialog.findViewById(R.id.recycler_meal_measurment);
                LinearLayout linearLayout = dialog.findViewById(R.id.ll_recycler);
                TextView tvTitle = dialog.findViewById(R.id.tv_measurement_unit);
                // Same rule as above: one measurement gets one column, more get two.
                if (measurmentList.size() == 1) {
                    rvMeasurementRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                } else {
                    rvMeasurementRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                }
                if (measurmentList.size() > 2) {
                    tvTitle.setText(mContext.getString(R.string.measurement_unit_more));
                    Display display = getActivity().getWindowManager().getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);
                    float density = outMetrics.density;
                    float dpHeight = 80;
                    int dynamicHeight = (int) (dpHeight * density);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dynamicHeight));
                } else {
                    tvTitle.setText(mContext.getString(R.string.measurement_unit));
                    DisplayMetrics metrics = new DisplayMetrics();
                    getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                }

                RecyclerView recyclerView = dialog.findViewById(R.id.recycler_qty);
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(new NumberAdapter(getActivity(), list, this));
                dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
                // Type mapping on save: "common" sends the name as ingredient id with local type,
                // "" sends the id with local type, and anything else, such as "upc" from
                // onActivityResult, sends the id as "branded".
                dialog.findViewById(R.id.tv_add_type_pizza).setOnClickListener(v -> {
                    if (!TextUtils.isEmpty(mQtyItem)) {
                        if (!TextUtils.isEmpty(measurementUnit)) {
                            if (type.equalsIgnoreCase("common")) {
                                callApiSaveMeal(mainIngredientsData.getName(), barcode_value, mainIngredientsData.getName(), "");
                            } else if (type.equalsIgnoreCase("")) {
                                callApiSaveMeal(mainIngredientsData.getName(), barcode_value, mainIngredientsData.getId(), "");
                            } else {
                                callApiSaveMeal(mainIngredientsData.getName(), barcode_value, mainIngredientsData.getId(), "branded");
                            }
                        } else {
                            AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.please_enter_measurement_unit));
                        }
                    } else {
                        AppUtils.INSTANCE.showTSnackBar(getActivity(), mContext.getString(R.string.please_select_serving));
                    }
                });
                relListViewDialog = dialog.findViewById(R.id.rel_drop_down);
                dialog.findViewById(R.id.rel_select_quantity).setOnClickListener(v -> {
                    if (relListViewDialog.getVisibility() == View.VISIBLE) {
                        relListViewDialog.setVisibility(View.GONE);
                    } else {
                        relListViewDialog.setVisibility(View.VISIBLE);
                    }
                });

                dialog.show();
            }
        }
    }

    /**
     * NumberAdapter callback; it updates the current dialog's views, so it depends on
     * showDialogIngredients having set mTextViewQty and relListViewDialog.
     */
    @Override
    public void onclick(String qty) {
        mQtyItem = qty;
        mTextViewQty.setText(qty);
        relListViewDialog.setVisibility(View.GONE);
    }

    /**
     * MeasurmentAdapter callback; the label gates the add button and the index becomes
     * displayUnit.
     */
    @Override
    public void onMeasurementClick(String measurment, int selectedItem) {
        measurementUnit = measurment;
        unit = selectedItem;
    }

    /**
     * Builds a one-ingredient meal with serving "1" and category "new". On 200 it chains to
     * callApiFoodConsumed with the returned mealId and category "existing"; 401 shows logout, and
     * other codes leave the dialog open without feedback.
     */
    private void callApiSaveMeal(String mealName, String mealId, String ingredientsId, String type) {
        RequestBean mealsRequest = new RequestBean();
        mealsRequest.account = userModelResponse.client.id;
        mealsRequest.serving = "1";
        mealsRequest.type = titleType;
        mealsRequest.category = "new";
        mealsRequest.consumedDate = currentDate;
        mealsRequest.name = mealName;
        mealsRequest.mealId = mealId;
        ArrayList<IngredeintsDataRequest> ingredientsRequest = new ArrayList<>();
        IngredeintsDataRequest ingredientRequest = new IngredeintsDataRequest();
        ingredientRequest.displayUnit = unit;
        ingredientRequest.ingredientId = ingredientsId;
        // Integer.parseInt needs whole-number text such as "3"; the dialog starts it at "1".
        ingredientRequest.serving = Integer.parseInt(mQtyItem);
        // Any non-empty type, such as "branded", maps to "branded"; empty maps to "local".
        if (!TextUtils.isEmpty(type)) {
            ingredientRequest.type = "branded";
        } else {
            ingredientRequest.type = "local";
        }
        ingredientsRequest.add(ingredientRequest);
        mealsRequest.ingredients = ingredientsRequest;
        Call<AddMealsResponse> call = AppRetrofit.getInstance().apiServices.apiAddMEal(mealsRequest);
        call.enqueue(new Callback<AddMealsResponse>() {
            @Override
            public void onResponse(Call<AddMealsResponse> call, Response<AddMealsResponse> response) {
                showProgressBar(false);
                if (response.code() == 200) {
                    // The quantity is parsed again here and passed along as the serving, though
                    // the consumed request itself sends serving "1".
                    callApiFoodConsumed(titleType, userModelResponse.client.id, response.body().mealId, Integer.parseInt(mQtyItem), "existing");
                } else if (response.code() == 401) {
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }
                }
            }

            @Override
            public void onFailure(Call<AddMealsResponse> call, Throwable t) {
                showProgressBar(false);
                // On failure the dialog closes, so the user has to reopen it to retry.
                dialog.dismiss();
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }

    /**
     * Records the saved meal as consumed on currentDate. The type is lowercased, and "snacks"
     * becomes "snack"; for example "Lunch" becomes "lunch". On 200 or 204 it clears the note,
     * closes the dialog and finishes the host activity.
     */
    private void callApiFoodConsumed(String type, String client, String mealId, int serving, String category) {
        RequestBean mealsRequest = new RequestBean();
        mealsRequest.account = client;
        if (type.toLowerCase().equalsIgnoreCase("snacks")) {
            mealsRequest.type = "snack";
        } else {
            mealsRequest.type = type.toLowerCase();
        }
        mealsRequest.serving = "1";
        mealsRequest.mealId = mealId;
        mealsRequest.category = category;
        mealsRequest.consumedDate = currentDate;
        Call<AddMealsResponse> call = AppRetrofit.getInstance().apiServices.apiAddMealAfter(mealsRequest);
        call.enqueue(new Callback<AddMealsResponse>() {
            @Override
            public void onResponse(Call<AddMealsResponse> call, Response<AddMealsResponse> response) {
                showProgressBar(false);
                if (response.code() == 200 || response.code() == 204) {
                    // Clears the shared note so the next meal does not inherit it.
                    AppConstants.NOTE = "";
                    dialog.dismiss();
                    if (getActivity() != null) {
                        // setResult must come before finish so the caller receives RESULT_OK.
                        getActivity().setResult(Activity.RESULT_OK);
                        Utility.showTSnackBarColor(getActivity(), mContext.getString(R.string.add_meal_suucess));
                        // Posts the string "tab4" to the default EventBus, reaching any subscriber
                        // that accepts String events.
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
                dialog.dismiss();
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }


}
