/*
 * Lists approved foods and lets the user log one of them as a meal for a chosen date and meal
 * type. The view model's LiveData feeds the observer, which sorts the foods and hands them to
 * ApprovedFoodAdapter; the adapter calls back openDialog, which builds a dialog of serving units
 * and quantity multiples for that food. The dialog's add button posts a new meal holding one
 * approved ingredient, and on success chains a second request that records that meal as consumed,
 * then finishes the activity. refreshlist must run before saving, because it sets currentDate and
 * titleType, which both requests copy.
 */
package com.quavaRia.quavaRia.ui.fragments.addfoodfragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.ApprovedFoodAdapter;
import com.quavaRia.quavaRia.adapters.MeasurmentAdapter;
import com.quavaRia.quavaRia.adapters.NumberAdapter;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.databinding.FragmentAddFoodBinding;
import com.quavaRia.quavaRia.network.ApiServices;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.AddMealsResponse;
import com.quavaRia.quavaRia.pojo.ApprovedFoodModel;
import com.quavaRia.quavaRia.pojo.IngredeintsDataRequest;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.pojo.foodModel.MeasurementsModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.MeasurementSize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApprovedFoodFragment extends BaseFragment implements ApprovedFoodAdapter.AddApprovedFood, MeasurmentAdapter.OnclickMeasurment, NumberAdapter.onClickPosition {

    private ApprovedFoodViewModel mViewModel;
    private FragmentAddFoodBinding binding;
    private String titleType;
    /**
     * Set by refreshlist and sent as consumedDate in both requests; stays empty if refreshlist
     * never ran.
     */
    private String currentDate="";
    private UserModelResponse userModelResponse;
    private Dialog dialog;
    /**
     * Rebuilt each time a dialog opens and shared with MeasurmentAdapter; onMeasurementClick reads
     * it by the position the adapter reports.
     */
    private ArrayList<MeasurementsModel> measurements=new ArrayList<>();
    private TextView mTextViewQty;
    /**
     * Quantity from the picker dialog; 0 means nothing was picked, and both requests then send a
     * serving of 1.
     */
    private double mQtyItem;
    private int wholeValue;
    private Double fractionValue;
    /**
     * Serving quantity of the selected unit, taken from the first unit when the dialog opens and
     * replaced on each unit tap.
     */
    private double multiplierUnit=0;
    /**
     * Index into measurements, sent as the ingredient's displayUnit.
     */
    private int selectedUnit=0;
    /**
     * Null until a unit is tapped; the add button refuses to save while it is empty.
     */
    private String measurementUnit;
    @Override
    protected int getLayoutById() {
        return R.layout.fragment_add_food;
    }

    @Override
    protected void initUi() {
        binding = (FragmentAddFoodBinding) viewDataBinding;
        // getInstance keeps one instance in a static field, so every caller shares the same
        // LiveData.
        mViewModel = ApprovedFoodViewModel.getInstance(getActivity());
        binding.recyclerAddFood.setLayoutManager(new LinearLayoutManager(mContext));
        // The stored user JSON supplies client.id, which is the account in both save requests.
        userModelResponse= new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        // Request code 100 loads the full list; 101 is used for searches.
        mViewModel.hitApi(100,null);
        getObserver();
    }

    private void getObserver() {
        mViewModel.getApprovedFood().observe(this, model -> {
                    // A null model or an empty food list shows the empty layout instead of the
                    // list.
                    if (model != null && model.approvedFoods.size() !=  0 ) {
                        binding.llEmptyLayout.setVisibility(View.GONE);
                        binding.recyclerAddFood.setVisibility(View.VISIBLE);
                         // Sorts in place by upper-cased name, so "apple", "Banana", "cherry" stay
                         // in that order regardless of case.
                         Collections.sort(model.approvedFoods, (o1, o2) -> o1.name.toUpperCase().compareTo(o2.name.toUpperCase()));
                         binding.recyclerAddFood.setAdapter(new ApprovedFoodAdapter(mContext,  model.approvedFoods,this));
                    } else {
                        binding.llEmptyLayout.setVisibility(View.VISIBLE);
                        binding.recyclerAddFood.setVisibility(View.GONE);

                    }
                }
        );


    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void openDialog(ApprovedFoodModel.FoodDetail model) {
        // The food's id is used both as the meal id and as the ingredient id in the save request.
        showDialogIngredients(model,model.foodId);
    }
    /**
     * Maps the "add …" label to a meal-type title, e.g. the add_lunch string gives the lunch
     * string; an unmatched label keeps the previous titleType. The mapping runs only while the
     * fragment is added, since getString needs an attached context.
     */
    public void refreshlist(String currentDate,String mealType,String searchText) {
        if (isAdded()){
            this.currentDate=currentDate;
            if (mealType.equalsIgnoreCase(getString(R.string.add_lunch))){
                titleType=getString(R.string.lunch);
            } else if (mealType.equalsIgnoreCase(getString(R.string.add_breakfast))){
                titleType=getString(R.string.breakfast);
            } else  if (mealType.equalsIgnoreCase(getString(R.string.add_dinner))){
                titleType= getString(R.string.dinner);
            } else if (mealType.equalsIgnoreCase(getString(R.string.add_snacks))){
                titleType= getString(R.string.snacks);
            }
        }
         // Binding and view model are null until initUi has run, so a call made earlier only
         // records the date and title.
         if (binding!=null){
              binding.editTextSearch.setText(searchText);
         }

        if (mViewModel!=null){

            // An empty search text reloads the full list instead of searching.
            if (!searchText.isEmpty()){
                mViewModel.hitApi(101,searchText);
            }else {
                mViewModel.hitApi(100,null);
            }


        }

    }

    private void showDialogIngredients(ApprovedFoodModel.FoodDetail foodModel, String mealId) {
        // A food with no measurement list opens no dialog.
        if (foodModel.measurement!=null){

            if (getActivity() != null) {
                dialog = new Dialog(getActivity());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                Utility.modifyDialogBoundsCenter(dialog);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.setContentView(R.layout.dialog_add_pizza);
                mTextViewQty = (TextView) dialog.findViewById(R.id.input_layout);
                ImageView ivAddNote = dialog.findViewById(R.id.iv_add_note);
                ivAddNote.setVisibility(View.GONE);
                TextView mealName = dialog.findViewById(R.id.tv_meal_name);
                mealName.setText(foodModel.name);
                // Clears the unit, index and quantity chosen in any earlier dialog so they cannot
                // leak into this food's request.
                measurements.clear();
                measurementUnit=null;
                selectedUnit=0;
                mQtyItem=0;
                ArrayList<ApprovedFoodModel.MeasurementDetail> measurement;
                measurement = new ArrayList<>(foodModel.measurement );
                for (int i = 0; i < measurement.size(); i++) {
                    MeasurementsModel measurementsModel = new MeasurementsModel();
                    measurementsModel.setServingQuantity(String.valueOf(measurement.get(i).servingQuantity));
                    measurementsModel.setServingUnit(measurement.get(i).servingUnit);
                    measurements.add(measurementsModel);
                }

                // The first unit becomes the default multiplier, e.g. a first serving quantity of
                // 0.5 gives multiplierUnit 0.5.
                if (measurements.size()>0){
                    multiplierUnit=Double.parseDouble(measurements.get(0).getServingQuantity());
                }
                if ((1 * multiplierUnit) % 1 == 0) {
                    mTextViewQty.setText("1");
                } else {
                    mTextViewQty.setText("1");
                }
                // Captured once when the dialog opens; the add button checks this value, so a
                // first serving quantity of 0 always shows the "select serving" message, even
                // after another unit is tapped.
                double mul_val=1*multiplierUnit;
                // Quantity choices: 1..20 times the serving quantity of the first unit
                ArrayList<Double> qty = new ArrayList<>();
                qty.clear();
                // Skipping 0 leaves 20 entries; with multiplierUnit 0.5 the list is 0.5, 1.0, 1.5
                // … 10.0.
                for (int i_qty = 0; i_qty < 21; i_qty++) {
                    if (i_qty != 0) {
                        qty.add(i_qty * multiplierUnit);
                    }
                }


        RecyclerView recyclerView = dialog.findViewById(R.id.recycler_meal_measurment);
        LinearLayout ll_recycler = dialog.findViewById(R.id.ll_recycler);
        TextView tv_measurement_unit = dialog.findViewById(R.id.tv_measurement_unit);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));

        // More than two units get a fixed-height list of 160 dp converted to pixels, e.g. density
        // 2.0 gives 320 px; two or fewer wrap their content.
        if (measurements.size()>2){
            tv_measurement_unit.setText(getString(R.string.measurement_unit_more));
            final Display display = getActivity().getWindowManager().getDefaultDisplay();
            final DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            final float density = outMetrics.density;

            ll_recycler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(density * 160)));

        }else {
            tv_measurement_unit.setText(getString(R.string.measurement_unit));
            final Display display = getActivity().getWindowManager().getDefaultDisplay();
            final DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            ll_recycler.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        }
        MeasurmentAdapter measurmentAdapter = new MeasurmentAdapter(this,getActivity(), measurements,"ip");
        recyclerView.setAdapter(measurmentAdapter);

        RecyclerView recycler_qty = dialog.findViewById(R.id.recycler_qty);
        recycler_qty.setLayoutManager(new LinearLayoutManager(getActivity()));
        NumberAdapter numberAdapter = new NumberAdapter(getActivity(), qty,this);

        recycler_qty.setAdapter(numberAdapter);

        View btn_close = dialog.findViewById(R.id.iv_close);
        btn_close.setOnClickListener(v -> dialog.dismiss());
        View btn_add = dialog.findViewById(R.id.tv_add_type_pizza);

        // Saving needs a nonzero first serving quantity and a tapped unit, checked in that order.
        btn_add.setOnClickListener(v -> {
            if (mul_val == 0) {
                AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_select_serving));
            }else {
                if (!TextUtils.isEmpty(measurementUnit)){
                    callApiSaveMeal(foodModel.name,mealId);
                }else {

                    AppUtils.INSTANCE.showTSnackBar(getActivity(), getString(R.string.please_enter_measurement_unit));
                }

            }


        });
        View rel_select_quantity = dialog.findViewById(R.id.rel_select_quantity);
        // The quantity row opens the picker, which is what sets mQtyItem.
        rel_select_quantity.setOnClickListener(v -> dialogForQtyPicker());
        dialog.show();
         }
        }
    }
    /**
     * Combines whole and fractional parts, e.g. 2 and 0.5 give 2.5, shown as "2.5"; 3 and 0.0 show
     * "3.0".
     */
    private void dialogForQtyPicker() {
        MeasurementSize.dialogForQtyPicker(mContext, quantity -> {
            wholeValue = quantity.getWholeValue();
            fractionValue = quantity.getFractionValue();
            mQtyItem = wholeValue + fractionValue;
            mTextViewQty.setText(String.format("%s",mQtyItem));

        });
    }
    /**
     * First of two chained requests: creates a "new" meal with one "approved" ingredient and the
     * chosen unit index. A pending global note is attached only when non-empty; it is cleared
     * after the second request succeeds.
     */
    private void callApiSaveMeal(String mealName,String mealId) {
        RequestBean requestBean = new RequestBean();
        requestBean.account=userModelResponse.client.id;
        requestBean.serving= mQtyItem==0.0?1:mQtyItem;
        requestBean.type=titleType;
        requestBean.category="new";
        requestBean.consumedDate=currentDate;
        requestBean.name=mealName;
        requestBean.mealId=mealId;
        if (!TextUtils.isEmpty(AppConstants.NOTE)) requestBean.note=AppConstants.NOTE;
        ArrayList<IngredeintsDataRequest> ingredientList = new ArrayList<>();
        IngredeintsDataRequest ingredeintsData=new IngredeintsDataRequest();
        ingredeintsData.displayUnit=selectedUnit;
        ingredeintsData.ingredientId=mealId;
        ingredeintsData.serving= mQtyItem==0.0?1:mQtyItem;
        ingredeintsData.type="approved";
        ingredientList.add(ingredeintsData);
        requestBean.ingredients=ingredientList;
        // The progress dialog opened here is dismissed in both callbacks before anything else
        // runs.
        createProgressDialog(mContext);
        ApiServices apiServices = AppRetrofit.getInstance().apiServices;
        apiServices.apiAddMEal(requestBean).enqueue(new Callback<AddMealsResponse>() {
            @Override
            public void onResponse(Call<AddMealsResponse> call, Response<AddMealsResponse> response) {
                dismissDialog();
                // A 200, or a 204 that still carries a body, passes the returned mealId on to the
                // consumed request; codes other than 401 only close the progress dialog.
                if (response.code() == 200 || (response.code() == 204 && response.body() != null)) {
                    AddMealsResponse addMealsResponse = response.body();
                    callApiFoodConsumed(titleType, userModelResponse.client.id, addMealsResponse.mealId);
                }else if(response.code()==401){
                  if (getActivity()!=null) AppUtils.INSTANCE.showLogoutDialog((Context) Objects.requireNonNull(getActivity()));
                }

            }
            @Override
            public void onFailure(Call<AddMealsResponse> call, Throwable t) {
                showProgressBar(false);
                dismissDialog();

                // Only loss of connectivity shows a message; other failures just close the
                // progress dialog.
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity()!=null) AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }

            }
        });
    }
    /**
     * Second request: logs the meal created by callApiSaveMeal as consumed, with a fixed serving
     * of 1 and category "existing".
     */
    private void  callApiFoodConsumed(String recipeType, String clientActId, String mealerId) {
        RequestBean requestBean = new RequestBean();
        requestBean.account=clientActId;

        // The meal type is lower-cased for the API, with "snacks" turned into "snack", e.g.
        // "Lunch" becomes "lunch".
        if (recipeType != null && !TextUtils.isEmpty(recipeType) && recipeType.toLowerCase().equalsIgnoreCase("snacks")) {
            requestBean.type="snack";
        } else {
            requestBean.type=recipeType.toLowerCase();
        }

        requestBean.serving=1;
        requestBean.mealId=mealerId;
        requestBean.category="existing";
        requestBean.consumedDate=currentDate;

        ApiServices apiServices = AppRetrofit.getInstance().apiServices;
        createProgressDialog(mContext);
        apiServices.addApprovedFood(requestBean).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                showProgressBar(false);
                dismissDialog();
                // On success the note is cleared, the food dialog closed, RESULT_OK set, a "tab4"
                // event posted and the activity finished.
                if (response.code() == 200 || response.code() == 204) {
                    AppConstants.NOTE="";
                    dialog.dismiss();
                    if (getActivity()!=null) {
                        getActivity().setResult(Activity.RESULT_OK);
                        Utility.showTSnackBarColor(getActivity(),getString(R.string.add_meal_suucess));
                        EventBus.getDefault().post("tab4");
                        getActivity().finish();
                    }


                }else if(response.code()==401){
                    if (getActivity()!=null) {
                        AppUtils.INSTANCE.showLogoutDialog((Context) Objects.requireNonNull(getActivity()));
                    }
                }else {
                    // Other status codes show the HTTP status message.
                    if (getActivity()!=null) AppUtils.INSTANCE.showTSnackBar(getActivity(), response.message());
                }

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                showProgressBar(false);
                dismissDialog();
                // A failed consumed request also closes the food dialog, so the user must reopen
                // it to retry.
                dialog.dismiss();
                if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity()!=null) AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }

            }
        });
    }


    @Override
    public void onMeasurementClick(String measurement,int measurementPos) {
       // Position -1 means no unit; the earlier selection is kept.
       if (measurementPos==-1) return;
        selectedUnit=measurementPos;
        measurementUnit=measurement;
        // Changes the multiplier only; the quantity list built when the dialog opened is not
        // rebuilt.
        multiplierUnit=Double.parseDouble(measurements.get(measurementPos).getServingQuantity());
    }
    @Override
    public void onclick(String value) {
    }
}
