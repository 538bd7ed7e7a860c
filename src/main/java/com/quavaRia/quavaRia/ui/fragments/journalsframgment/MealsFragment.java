/*
 * Shows one day's logged meals in four groups (breakfast, lunch, dinner and snacks) with calorie
 * totals and a macro chart, and opens the screens for adding, viewing, editing, deleting and
 * favouriting entries. refreshListList sets the date and sends two Retrofit requests:
 * callgetFoodConsumed fills the four meal lists and the nutrient totals, and getConsumedGoal,
 * skipped in phase "1", fills the macro goal list used by the bar chart. Both responses end in
 * setDataInGraph, which picks the pie charts or the grouped bar chart from the stored userPhase.
 * Each render therefore uses whatever totals and goal list exist at that moment. Adapter callbacks
 * send ApiCallBack requests tagged with numeric codes, and getApiResponse and getApiError route
 * the replies. Returning RESULT_OK from an add or edit screen reloads both requests.
 */
package com.quavaRia.quavaRia.ui.fragments.journalsframgment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.CalorieAdapter;
import com.quavaRia.quavaRia.adapters.ConsumedGoalAdapter;
import com.quavaRia.quavaRia.adapters.MealConsumedAdapter;
import com.quavaRia.quavaRia.customui.Formatt;
import com.quavaRia.quavaRia.databinding.FragmentMealsBinding;
import com.quavaRia.quavaRia.network.ApiCallBack;
import com.quavaRia.quavaRia.network.ApiConstant;
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.CaloriesViewData;
import com.quavaRia.quavaRia.pojo.ConsumedGoalModel;
import com.quavaRia.quavaRia.pojo.MealConsumedResponse;
import com.quavaRia.quavaRia.pojo.MealConsumedViewResponse;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.SingleMealResponse;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.EditMealActivity;
import com.quavaRia.quavaRia.ui.activity.addFood.AddBreakfastActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the click listener for the meal cards, the meal row callback for MealConsumedAdapter,
 * and the result sink for ApiCallBack requests. That is why one fragment holds the state for all
 * of them: the totals, the lists and the last tapped row.
 */
public class MealsFragment extends BaseFragment implements MealConsumedAdapter.onMealClick, ApiResponseErrorCallback {
    //Graph
    private PieChart pieChart, pieChart2;
    /**
     * Holds one value that becomes the single slice of the second pie chart. Because it is the
     * only entry, that slice always fills the whole disc.
     */
    private float[] y2Data = {100};
    /**
     * Starts empty and is replaced by refreshListList. The same string goes to both fetches and
     * into every add or edit intent as "date".
     */
    private String currentDate = "";
    /**
     * Per-meal calorie sums. Each meal's calories are parsed as a float and truncated to int
     * before they are added, so 250.7 and 100.6 sum to 350. All four are reset to zero on each
     * successful food fetch.
     */
    private int totalDinnerCalorie;
    private int totalLunchCalorie;
    private int totalBreakfastCalorie;
    private int totalSnacksCalorie;
    /**
     * Sum of the four meal calorie totals. It is the denominator for the pie chart percentages,
     * and a value of zero makes addDataSet clear both pie charts.
     */
    private int total;
    private FragmentMealsBinding mealsBinding;
    /**
     * The day's meals split by type. They are cleared and refilled on each 200 response, and each
     * one is handed by reference to its own MealConsumedAdapter.
     */
    private ArrayList<MealConsumedResponse.Meals>
            breakfast = new ArrayList<>(),
            lunch = new ArrayList<>(),
            dinner = new ArrayList<>(),
            snacks = new ArrayList<>();
    /**
     * Phase string read from preferences. "1" selects the pie charts and the table layout; "2" and
     * "3" select the grouped bar chart; any other non-null value falls back to the pie charts.
     * While it is null, setDataInGraph and getConsumedGoal do nothing.
     */
    private String userPhase;
    private UserModelResponse userModelResponse;
    /**
     * Macro sums over all four meals of the day, kept as floats. The pie chart divides them by
     * total calories, and the table view scales them by 0.001.
     */
    private float totalcatbohydrate;
    private float totalFiber;
    private float totalProtien, totalFat;
    private int totalCholestrol;
    private int totalSaturatedFat;
    private int totalSugar;
    private int totalSodium;
    /**
     * The meal row most recently tapped for viewing or editing. getApiResponse reads its id, name,
     * calories and type once the matching request comes back.
     */
    private MealConsumedResponse.Meals ingredients;
    /**
     * Edit icon of the row being edited. It is disabled in onEditClick and re-enabled by the edit
     * response or by any API error.
     */
    private ImageView imageView;
    /**
     * Macro goal rows from getConsumedGoal. addDataInGroupBar reads and modifies them, and if the
     * list is null or empty it draws a zeroed placeholder chart.
     */
    private ArrayList<ConsumedGoalModel.MacroDetail> list = new ArrayList<>();

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_meals;
    }

    /**
     * Reads the stored user, then sends the goal fetch and the food fetch for currentDate, which
     * is still empty unless refreshListList ran first. It then styles the charts and wires up the
     * click handlers. The user data in preferences must parse to an object with a non-null client,
     * because its id is dereferenced here without a check.
     */
    @Override
    protected void initUi() {

        // The user object is stored as JSON under "user_data" and parsed again here with Gson.
        // refreshListList parses it again later.
        this.userModelResponse = (new Gson()).fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        mealsBinding = (FragmentMealsBinding) viewDataBinding;
        userPhase = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userPhase");
        getConsumedGoal(userModelResponse.client.id, currentDate);
        callgetFoodConsumed(userModelResponse.client.id, currentDate);

        Typeface tf = Typeface.createFromAsset(Objects.requireNonNull(getActivity()).getAssets(),
                "proxima_nova_medium.otf");
        mealsBinding.barChart.setNoDataTextTypeface(tf);
        mealsBinding.barChart.setNoDataTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        // The info paint draws the no-data message. This enlarges that message.
        mealsBinding.barChart.getPaint(Chart.PAINT_INFO).setTextSize(50f);
        // Both pie charts get a blank no-data text at first, so nothing shows before data arrives.
        // addDataSet swaps in the real no-data message.
        pieChart = mealsBinding.pchart;
        pieChart2 = mealsBinding.pchart2;
        Paint p1 = pieChart.getPaint(Chart.PAINT_INFO);
        Paint p2 = pieChart2.getPaint(Chart.PAINT_INFO);
        p1.setTextSize(50f);
        p2.setTextSize(50f);
        pieChart.setNoDataText("");
        pieChart2.setNoDataText("");
        pieChart.setNoDataTextTypeface(tf);
        pieChart2.setNoDataTextTypeface(tf);
        pieChart.setNoDataTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        pieChart2.setNoDataTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        mealsBinding.breakfast.setOnClickListener(this);
        mealsBinding.addBreakfastCard.setOnClickListener(this);
        mealsBinding.tvSwitch.setContentDescription("table view");
        mealsBinding.lunch.setOnClickListener(this);
        mealsBinding.addLunchCard.setOnClickListener(this);
        mealsBinding.dinner.setOnClickListener(this);
        mealsBinding.addDinnerCard.setOnClickListener(this);
        mealsBinding.snacks.setOnClickListener(this);
        mealsBinding.addSnacksCard.setOnClickListener(this);
        ((MasterActivity) getActivity()).visibilityOfBottomBar(true);

        // A hole radius of zero and a fully transparent circle make both charts solid discs. Touch
        // is disabled, so the rotation setting has no effect from user gestures.
        pieChart.setTransparentCircleAlpha(0);
        pieChart.setDescription(null);
        pieChart.setHoleRadius(0);
        pieChart.setUsePercentValues(true);
        pieChart.setTouchEnabled(false);
        pieChart.setRotationEnabled(true);
        pieChart2.setTransparentCircleAlpha(0);
        pieChart2.setDescription(null);
        pieChart2.setHoleRadius(0);
        pieChart2.setUsePercentValues(true);
        pieChart2.setTouchEnabled(false);
        pieChart2.setRotationEnabled(true);
        pieChart.setRotationAngle(45);
        /*onClick event of the tableView and the PieChart*/
        mealsBinding.tvSwitch.setOnClickListener(view -> {
            // The content description doubles as state here. "table view" means a chart is showing
            // and this tap switches to the table; any other value switches back to the chart.
            if (mealsBinding.tvSwitch.getContentDescription().toString().equalsIgnoreCase("table view")) {
                mealsBinding.pchart.setVisibility(View.GONE);
                mealsBinding.pchart2.setVisibility(View.GONE);
                mealsBinding.barChart.setVisibility(View.GONE);
                mealsBinding.llTableView.setVisibility(View.VISIBLE);
                mealsBinding.ivConvertChart.setVisibility(View.GONE);
                // The macro table layout is shown only in phase "1". Other phases see llTableView,
                // which holds the goal list filled by getConsumedGoal.
                if (userPhase.equalsIgnoreCase("1")) {
                    mealsBinding.tableLayout.setVisibility(View.VISIBLE);
                } else {
                    mealsBinding.tableLayout.setVisibility(View.GONE);
                }
                // The description is flipped before the table is filled, so the next tap takes the
                // chart branch.
                mealsBinding.tvSwitch.setContentDescription("pie chart");
                // The table shows the running macro totals from the last food fetch, so it is only
                // as fresh as that response.
                setDataForTable(totalcatbohydrate, totalFiber, totalProtien, totalFat);
                mealsBinding.tvSwitch.setText(getStringFromResource(R.string.chart_view));

            } else {
                mealsBinding.pchart.setVisibility(View.GONE);
                mealsBinding.pchart2.setVisibility(View.GONE);
                mealsBinding.barChart.setVisibility(View.VISIBLE);
                mealsBinding.llTableView.setVisibility(View.GONE);
                mealsBinding.tableLayout.setVisibility(View.GONE);
                mealsBinding.ivConvertChart.setVisibility(View.VISIBLE);

                // setDataInGraph may hide the bar chart or change the switch text again, depending
                // on phase. The text set just below then overrides the text it chose.
                setDataInGraph();

                mealsBinding.tvSwitch.setContentDescription("table view");
                if (userPhase.equalsIgnoreCase("1")) {
                    mealsBinding.tvSwitch.setText(getStringFromResource(R.string.list_view));
                } else {
                    mealsBinding.tvSwitch.setText(getStringFromResource(R.string.track_serving));

                }

            }

        });
        mealsBinding.ivConvertChart.setOnClickListener(view -> {
            // The icon's content description tracks which chart comes next: "barchart" means
            // switch to the pie charts now, and anything else means switch to the bar chart.
            if (mealsBinding.ivConvertChart.getContentDescription().toString().equalsIgnoreCase("barchart")) {
                mealsBinding.ivConvertChart.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_bargraph));
                // The pie data is rebuilt from the current totals before the charts are made
                // visible, so the first frame shows fresh slices.
                addDataSet();
                mealsBinding.ivConvertChart.setContentDescription("piechart");
                mealsBinding.pchart.setVisibility(View.VISIBLE);
                mealsBinding.pchart2.setVisibility(View.VISIBLE);
                mealsBinding.llTableView.setVisibility(View.GONE);
                mealsBinding.barChart.setVisibility(View.GONE);
            } else {
                // setDataInGraph follows the phase, so in phase "1" it shows the pie charts again.
                // The visibility calls below then force the bar chart on regardless.
                setDataInGraph();
                mealsBinding.ivConvertChart.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_piechart));
                mealsBinding.ivConvertChart.setContentDescription("barchart");
                mealsBinding.pchart.setVisibility(View.GONE);
                mealsBinding.pchart2.setVisibility(View.GONE);
                mealsBinding.llTableView.setVisibility(View.GONE);
                mealsBinding.barChart.setVisibility(View.VISIBLE);
            }
        });


    }

    /*Api call to get the consumed macro goals for the given date*/
    private void getConsumedGoal(String accountId, String date) {
        // Reads the phase again from preferences, because it may have changed since initUi. A null
        // phase or phase "1" sends no request, which leaves the goal list as it was.
        userPhase = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("userPhase");
        if (userPhase != null) {
            if (!userPhase.equalsIgnoreCase("1")) {
                showProgressBar(true);
                Call<ConsumedGoalModel> call = AppRetrofit.getInstance().apiServices.getConsumedGoal(accountId, date
                );
                call.enqueue(new Callback<ConsumedGoalModel>() {
                    @Override
                    public void onResponse(@NonNull Call<ConsumedGoalModel> call, @NonNull Response<ConsumedGoalModel> response) {
                        // Replies can come after the fragment is detached. The isAdded check keeps
                        // the code from touching views or resources on a fragment that is no
                        // longer attached.
                        if (MealsFragment.this.isAdded()) {

                            showProgressBar(false);

                            if (response.code() == 200) {
                                if (response.body() != null) {
                                    mealsBinding.rcvCurrentGoal.setLayoutManager(new LinearLayoutManager(mContext));
                                    // The goal list is replaced by reference. The adapter set here
                                    // and addDataInGroupBar both read this same list, and the bar
                                    // chart changes the quantity strings inside it.
                                    list = response.body().macroList;
                                    mealsBinding.rcvCurrentGoal.setAdapter(new ConsumedGoalAdapter(list));
                                    // Redraws with the new goals. If the food fetch has not
                                    // returned yet, the pie path uses the calorie totals from the
                                    // previous load.
                                    setDataInGraph();
                                }

                            } else if (response.code() == 401) {
                                // A 401 opens the logout dialog only while an activity is
                                // attached. Other non-200 codes just leave the progress bar
                                // hidden.
                                showProgressBar(false);
                                if (getActivity() != null)
                                    AppUtils.INSTANCE.showLogoutDialog(getActivity());
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ConsumedGoalModel> call, Throwable throwable) {
                        if (MealsFragment.this.isAdded()) {
                            Log.e("Error in Parsing", String.valueOf(throwable.getMessage()));
                            showProgressBar(false);
                            // Only a NoConnectivityException raised by the connectivity-aware
                            // client produces a dialog. Parse errors and other failures are only
                            // logged.
                            if (throwable instanceof ConnectivityAwareUrlClient.NoConnectivityException && getActivity() != null)
                                AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());

                        }
                    }
                });
            }
        }
    }

    /**
     * Loads the day's consumed foods. The date is passed twice with the id between them, and the
     * last argument is true. A 200 response rebuilds all four meal lists and every total from
     * zero.
     */
    @SuppressLint("SetTextI18n")
    private void callgetFoodConsumed(final String id, final String date) {
        showProgressBar(true);
        Call<MealConsumedResponse> callGet = AppRetrofit.getInstance().apiServices.
                apiGetFoodConsumed(date, id, date, true);
        callGet.enqueue(new Callback<MealConsumedResponse>() {
            @Override
            public void onResponse(@NonNull Call<MealConsumedResponse> call, @NonNull Response<MealConsumedResponse> response) {
                // The isAdded guard matters here because getString and the binding below need an
                // attached fragment.
                if (MealsFragment.this.isAdded()) {
                    showProgressBar(false);
                    if (response.code() == 200) {
                        // The lists and totals are cleared before they are refilled. Without this,
                        // each reload would add to the previous day's sums and rows.
                        breakfast.clear();
                        lunch.clear();
                        dinner.clear();
                        snacks.clear();
                        totalDinnerCalorie = totalSnacksCalorie = totalLunchCalorie = totalBreakfastCalorie = 0;
                        totalcatbohydrate = totalFiber = totalProtien = totalFat = 0;
                        totalCholestrol = totalSodium = totalSugar = totalSaturatedFat = 0;
                        // A meal goes to breakfast, lunch or dinner when its type matches the
                        // localized string resource, ignoring case. It goes to snacks when it
                        // matches the literal "snack". A meal of any other type is dropped and
                        // counts toward no total.
                        for (int i = 0; i < response.body().getMeals().size(); i++) {
                            if (response.body().getMeals().get(i).getType().equalsIgnoreCase(getString(R.string.breakfast))) {
                                breakfast.add(response.body().getMeals().get(i));
                            } else if (response.body().getMeals().get(i).getType().equalsIgnoreCase(getString(R.string.lunch))) {
                                lunch.add(response.body().getMeals().get(i));
                            } else if (response.body().getMeals().get(i).getType().equalsIgnoreCase(getString(R.string.dinner))) {
                                dinner.add(response.body().getMeals().get(i));
                            } else if (response.body().getMeals().get(i).getType().equalsIgnoreCase("snack")) {
                                snacks.add(response.body().getMeals().get(i));
                            }
                        }

                        // Adapters and layout managers are created again on every load instead of
                        // being notified, so each reload resets the scroll position of the lists.
                        if (mealsBinding != null) {
                            mealsBinding.recyclerMealBreakfast.setLayoutManager(new LinearLayoutManager(getActivity()));
                            mealsBinding.recyclerMealDinner.setLayoutManager(new LinearLayoutManager(getActivity()));
                            mealsBinding.recyclerMealLunch.setLayoutManager(new LinearLayoutManager(getActivity()));
                            mealsBinding.recyclerMealSnacks.setLayoutManager(new LinearLayoutManager(getActivity()));
                            // Each adapter receives the fragment as its onMealClick listener. Row
                            // taps therefore land in onDeleteClick, onViewClick, onEditClick and
                            // the favourite methods.
                            mealsBinding.recyclerMealBreakfast.setAdapter(new MealConsumedAdapter(getActivity(), MealsFragment.this, breakfast));
                            mealsBinding.recyclerMealDinner.setAdapter(new MealConsumedAdapter(getActivity(), MealsFragment.this, dinner));
                            mealsBinding.recyclerMealLunch.setAdapter(new MealConsumedAdapter(getActivity(), MealsFragment.this, lunch));
                            mealsBinding.recyclerMealSnacks.setAdapter(new MealConsumedAdapter(getActivity(), MealsFragment.this, snacks));

                            for (int i = 0; i < breakfast.size(); i++) {
                                // Each field arrives as a string and goes through
                                // Float.parseFloat. A null or non-numeric value in any meal throws
                                // here and stops the rest of the update.
                                totalBreakfastCalorie = totalBreakfastCalorie + (int) Float.parseFloat(breakfast.get(i).getCalories());
                                totalcatbohydrate = totalcatbohydrate + Float.parseFloat(breakfast.get(i).getCarbohydrate());
                                totalFiber += Float.parseFloat(breakfast.get(i).getFiber());
                                totalProtien += Float.parseFloat(breakfast.get(i).getProtein());
                                totalFat += Float.parseFloat(breakfast.get(i).getTotal_fat());

                            }
                            for (int i = 0; i < lunch.size(); i++) {
                                totalLunchCalorie = totalLunchCalorie + (int) Float.parseFloat(lunch.get(i).getCalories());
                                totalcatbohydrate = totalcatbohydrate + Float.parseFloat(lunch.get(i).getCarbohydrate());
                                totalFiber += Float.parseFloat(lunch.get(i).getFiber());
                                totalProtien += Float.parseFloat(lunch.get(i).getProtein());
                                totalFat += Float.parseFloat(lunch.get(i).getTotal_fat());
                            }
                            for (int i = 0; i < dinner.size(); i++) {
                                totalDinnerCalorie = totalDinnerCalorie + (int) Float.parseFloat(dinner.get(i).getCalories());
                                totalcatbohydrate = totalcatbohydrate + Float.parseFloat(dinner.get(i).getCarbohydrate());
                                totalFiber += Float.parseFloat(dinner.get(i).getFiber());
                                totalProtien += Float.parseFloat(dinner.get(i).getProtein());
                                totalFat += Float.parseFloat(dinner.get(i).getTotal_fat());

                            }
                            for (int i = 0; i < snacks.size(); i++) {
                                totalSnacksCalorie = totalSnacksCalorie + (int) Float.parseFloat(snacks.get(i).getCalories());
                                totalcatbohydrate = totalcatbohydrate + Float.parseFloat(snacks.get(i).getCarbohydrate());
                                totalFiber += Float.parseFloat(snacks.get(i).getFiber());
                                totalProtien += Float.parseFloat(snacks.get(i).getProtein());
                                totalFat += Float.parseFloat(snacks.get(i).getTotal_fat());
                            }
                            //breakfast
                            mealsBinding.tvBreakfastCal.setText(totalBreakfastCalorie + " CAL");
                            //lunch
                            mealsBinding.tvLunchCal.setText(totalLunchCalorie + " CAL");
                            //Dinner
                            mealsBinding.tvDinnerCal.setText(totalDinnerCalorie + " CAL");
                            //snacks
                            mealsBinding.tvSnacksCal.setText(totalSnacksCalorie + " CAL");
                            //total
                            total = (totalDinnerCalorie + totalLunchCalorie + totalSnacksCalorie + totalBreakfastCalorie);
                            // For example, breakfast 300, lunch 450, dinner 600 and snacks 150
                            // give a total of 1500. That 1500 also becomes the divisor for the pie
                            // chart percentages.
                            mealsBinding.tvTotalCalories.setText(total + " " + getString(R.string.calories_only));

                            // After each load the pie charts and the chart-mode switch state are
                            // reset. setDataInGraph then hides whatever the phase does not use.
                            mealsBinding.pchart.setVisibility(View.VISIBLE);
                            mealsBinding.pchart2.setVisibility(View.VISIBLE);
                            mealsBinding.llTableView.setVisibility(View.GONE);
                            mealsBinding.tvSwitch.setContentDescription("table view");
                            showProgressBar(false);
                            setDataInGraph();
                        }
                    } else if (response.code() == 401) {
                        showProgressBar(false);
                        if (getActivity() != null)
                            AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }

                }
            }

            @Override
            public void onFailure(@NonNull Call<MealConsumedResponse> call, Throwable throwable) {
                if (MealsFragment.this.isAdded()) {
                    Log.e("Error in Parsing", String.valueOf(throwable.getMessage()));
                    showProgressBar(false);
                    if (throwable instanceof ConnectivityAwareUrlClient.NoConnectivityException && getActivity() != null)
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());

                }
            }
        });
    }

    /**
     * Fills the four table cells. Each total is multiplied by 0.001 and printed with two decimals
     * and a "G" suffix, so a carbohydrate total of 12500 shows as "12.50 G".
     */
    @SuppressLint("SetTextI18n")
    private void setDataForTable(float carbohydrate, float fiber, float protein, float fat) {

        mealsBinding.tvCarbohydrateAmt.setText(String.format("%.2f G", ((double) carbohydrate * .001)));
        mealsBinding.tvFiberAmt.setText(String.format("%.2f G", ((double) fiber * .001)));
        mealsBinding.tvFatAmt.setText(String.format("%.2f G", ((double) fat * .001)));
        mealsBinding.tvProteinAmt.setText(String.format("%.2f G", ((double) protein * .001)));
    }

    /**
     * Handles taps on the four add cards and the four meal headers. An add card opens
     * AddBreakfastActivity with a meal-specific title and the current date. A header toggles its
     * ingredient list.
     */
    @Override
    public void onClick(View view) {
        // One intent is built up front for every tap. The header cases never start it.
        Intent intent = new Intent(getActivity(), AddBreakfastActivity.class);
        switch (view.getId()) {
            case R.id.add_breakfast_card: {

                intent.putExtra("title", getString(R.string.add_breakfast));
                intent.putExtra("date", currentDate);
                // All four add cards use the same request code. onActivityResult only checks for
                // RESULT_OK, so any successful return reloads the day.
                startActivityForResult(intent, 5552);

                break;
            }

            case R.id.add_lunch_card: {
                intent.putExtra("title", getString(R.string.add_lunch));
                intent.putExtra("date", currentDate);
                startActivityForResult(intent, 5552);


                break;
            }
            case R.id.add_dinner_card: {
                intent.putExtra("title", getString(R.string.add_dinner));
                intent.putExtra("date", currentDate);
                startActivityForResult(intent, 5552);

                break;
            }
            case R.id.add_snacks_card: {
                intent.putExtra("title", getString(R.string.add_snacks));
                intent.putExtra("date", currentDate);

                startActivityForResult(intent, 5552);


                break;
            }
            // The header tap toggles the ingredient panel between VISIBLE and GONE. INVISIBLE is
            // never set, so the panel always takes up layout space or none at all.
            case R.id.breakfast: {
                if (mealsBinding.llBreakfastIntegrants.getVisibility() == View.VISIBLE) {
                    mealsBinding.llBreakfastIntegrants.setVisibility(View.GONE);
                } else {
                    mealsBinding.llBreakfastIntegrants.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.lunch: {
                if (mealsBinding.llLunchIntegrants.getVisibility() == View.VISIBLE) {
                    mealsBinding.llLunchIntegrants.setVisibility(View.GONE);
                } else {
                    mealsBinding.llLunchIntegrants.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.dinner: {
                if (mealsBinding.llDinnerIntegrants.getVisibility() == View.VISIBLE) {
                    mealsBinding.llDinnerIntegrants.setVisibility(View.GONE);
                } else {
                    mealsBinding.llDinnerIntegrants.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.snacks: {
                if (mealsBinding.llSnacksIntegrants.getVisibility() == View.VISIBLE) {
                    mealsBinding.llSnacksIntegrants.setVisibility(View.GONE);
                } else {
                    mealsBinding.llSnacksIntegrants.setVisibility(View.VISIBLE);

                    if (mealsBinding.recyclerMealSnacks != null) {
                        // The scroll is posted 300 ms later so the snacks list, which was just
                        // made visible, has a chance to be laid out. The target is the scroll
                        // view's height plus the list's height, which lets the scroll move toward
                        // the bottom.
                        new Handler().postDelayed(() -> mealsBinding.scrollView.smoothScrollTo(0,
                                mealsBinding.scrollView.getHeight() +
                                        mealsBinding.recyclerMealSnacks.getHeight()), 300);
                    }
                }
                break;
            }
        }
    }

    /**
     * Both add and edit return here. The request code is ignored, and any RESULT_OK reloads the
     * food list and the goals for currentDate.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            callgetFoodConsumed(userModelResponse.client.id, currentDate);
            getConsumedGoal(userModelResponse.client.id, currentDate);
        }
    }

    /**
     * Chooses the chart for the current phase. Phase "1" gets the pie charts without the
     * chart-type toggle. Phases "2" and "3" get the grouped goal bar chart. Any other non-null
     * phase gets the pie charts. A null phase leaves the views unchanged.
     */
    private void setDataInGraph() {
        if (userPhase != null) {
            if (userPhase.equalsIgnoreCase("1")) {
                pieChart2.setVisibility(View.VISIBLE);
                pieChart.setVisibility(View.VISIBLE);
                mealsBinding.barChart.setVisibility(View.GONE);


                mealsBinding.tvSwitch.setVisibility(View.VISIBLE);
                mealsBinding.tvSwitch.setText(getStringFromResource(R.string.list_view));
                mealsBinding.ivConvertChart.setVisibility(View.GONE);

                addDataSet();
            } else if (userPhase.equalsIgnoreCase("2") || userPhase.equalsIgnoreCase("3")) {
                pieChart2.setVisibility(View.GONE);
                pieChart.setVisibility(View.GONE);
                mealsBinding.tvSwitch.setText(getStringFromResource(R.string.track_serving));

                mealsBinding.barChart.setVisibility(View.VISIBLE);
                mealsBinding.tvSwitch.setVisibility(View.VISIBLE);

                addDataInGroupBar();
            } else {
                // This fallback does not set the pie charts visible itself. addDataSet does that
                // once the total is positive.
                mealsBinding.barChart.setVisibility(View.GONE);
                mealsBinding.tvSwitch.setVisibility(View.VISIBLE);
                mealsBinding.ivConvertChart.setVisibility(View.GONE);

                addDataSet();
            }
        }
    }

    /**
     * Builds the macro pie chart and the plain backing disc. When total calories are zero, or no
     * macro is positive, both charts are cleared and show the no-data text set just below.
     */
    private void addDataSet() {

        // The real no-data message replaces the blank one from initUi. It becomes visible after
        // clear() removes the data.
        pieChart.setNoDataText(getString(R.string.no_data_available));
        pieChart2.setNoDataText(getString(R.string.no_data_available));

        ArrayList<Float> intList = new ArrayList<>();
        ArrayList<String> xDataName = new ArrayList<>();
        // The slices are macro totals as a share of total calories. For example, 50 carbohydrate
        // with total 500 gives (50 / 500) * 100 = 10. Only positive macros get a slice, and the
        // value and name lists grow together, so an index matches across both.
        if (total > 0) {
            pieChart2.setVisibility(View.VISIBLE);
            pieChart.setVisibility(View.VISIBLE);
            pieChart.setNoDataText("");
            pieChart2.setNoDataText("");
            pieChart.animateX(1000);

            if (totalcatbohydrate > 0 && total > 0) {
                intList.add(((totalcatbohydrate / total) * 100));
                xDataName.add(getString(R.string.corbo));
            }

            if (totalProtien > 0 && total > 0) {
                intList.add(((totalProtien / total) * 100));
                xDataName.add(getString(R.string.protein));
            }

            if (totalFat > 0 && total > 0) {
                intList.add(((totalFat / total) * 100));
                xDataName.add(getString(R.string.fat).toUpperCase());
            }

            List<PieEntry> yVals1 = new ArrayList<>();
            List<PieEntry> yVals2 = new ArrayList<>();
            // The backing chart always holds this one entry. With no other entries, it draws as a
            // full circle behind the main chart.
            yVals2.add(new PieEntry(y2Data[0], 0));
            for (int i = 0; i < intList.size(); i++) {
                PieEntry pieEntry = new PieEntry(intList.get(i), xDataName.get(i));
                yVals1.add(pieEntry);
            }


            // The dataset gets an empty label; the legends below are also made invisible. The
            // entry labels and values are drawn outside the slices instead.
            PieDataSet dataSet = new PieDataSet(yVals1, "");
            if (getActivity() != null) {
                Typeface tf = Typeface.createFromAsset(Objects.requireNonNull(getActivity()).getAssets(),
                        "bebasneue_bold.otf");
                dataSet.setValueTypeface(tf);
                pieChart.setEntryLabelTypeface(tf);
            }
            // These line settings shape the leader lines that join each outside-slice value to its
            // slice. The offset and lengths are fractions and multipliers of the chart's radius,
            // as the library defines them.
            dataSet.setValueLinePart1OffsetPercentage(80.f);
            dataSet.setValueLinePart1Length(0.65f);
            dataSet.setValueLinePart2Length(1.9f);
            dataSet.setSelectionShift(6.0f);
            dataSet.setValueTextSize(15.0f);
            dataSet.setValueLineWidth(1.5f);
            dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
            dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

            // The backing dataset's only color is white, so the disc shows only through the shadow
            // added below.
            PieDataSet dataSet2 = new PieDataSet(yVals2, "");

            ArrayList<Integer> colors2 = new ArrayList<>();
            colors2.add(Color.parseColor("#FFFFFF"));
            dataSet2.setColors(colors2);

            ArrayList<Integer> colors = new ArrayList<>();
            colors.add(Color.parseColor("#FC006B"));
            colors.add(Color.parseColor("#A700D1"));
            colors.add(Color.parseColor("#B5EC00"));
            colors.add(Color.parseColor("#4300D4"));

            dataSet.setColors(colors);
            // The legend form is set to none and its text to transparent. This hides the legend
            // while the chart still reserves its layout space.
            Legend legend = pieChart.getLegend();
            legend.setForm(Legend.LegendForm.NONE);
            legend.setTextColor(Color.TRANSPARENT);

            Legend l = pieChart2.getLegend();
            l.setForm(Legend.LegendForm.NONE);
            l.setTextColor(Color.TRANSPARENT);

            PieData data = new PieData(dataSet);
            data.setValueTextColor(Color.BLACK);
            // Formatt formats the slice values. setUsePercentValues(true) from initUi makes the
            // chart hand over each slice's share of the sum, not the raw value computed above.
            data.setValueFormatter(new Formatt());
            PieData data2 = new PieData(dataSet2);

            Paint p = new Paint();
            p.setColor(Color.WHITE);
            /*
            To make white shadow outside of the pie-chart
             */

            pieChart.setData(data);
            pieChart.setDrawEntryLabels(true);
            pieChart.setEntryLabelColor(Color.parseColor("#DE000000"));
            pieChart.setEntryLabelTextSize(13f);
            pieChart.invalidate();


            pieChart2.setData(data2);
            // Paint shadow layers on non-text shapes render only on a software layer on older
            // Android versions. Without this, the shadow set on the renderer would not appear
            // there.
            pieChart2.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, p);
            pieChart2.getRenderer().getPaintRender().setShadowLayer(20, 0, 0, Color.parseColor("#757575"));
            pieChart2.invalidate();
            // If total is positive but every macro is zero, the data was set above and is removed
            // again. The charts then show the no-data message.
            if (intList.isEmpty()) {

                pieChart.clear();
                pieChart2.clear();
            }


        } else {

            pieChart.clear();
            pieChart2.clear();
        }
    }


    /**
     * Draws the goal bar chart for phases "2" and "3": one dataset of target quantities and one of
     * consumed amounts, one group per macro code. If the goal list is null or empty, three
     * zero-height bars per dataset are drawn under the carbs, protein and fat labels.
     */
    private void addDataInGroupBar() {
        mealsBinding.barChart.setVisibility(View.VISIBLE);
        BarChart chart = mealsBinding.barChart;

        List<String> labels = new ArrayList<>();
        List<String> stackLabels = new ArrayList<>();
        List<BarEntry> yVals1 = new ArrayList<>();
        List<BarEntry> yVals2 = new ArrayList<>();
        float maxValue = 100;
        if (list == null || list.size() == 0) {
            yVals1.add(new BarEntry(0, 0));
            yVals1.add(new BarEntry(1, 0));
            yVals1.add(new BarEntry(2, 0));
            yVals2.add(new BarEntry(3, 0));
            yVals2.add(new BarEntry(4, 0));
            yVals2.add(new BarEntry(5, 0));
            labels.add(getStringFromResource(R.string.carbs));
            labels.add(getStringFromResource(R.string.protein));
            labels.add(getStringFromResource(R.string.fat));


        } else {
            for (ConsumedGoalModel.MacroDetail macroDetail : list) {
                // A range such as "40-60" keeps only its lower bound, "40". The assignment writes
                // back into the shared list, so later redraws and the goal adapter see "40" too.
                if (macroDetail.quantity.contains("-")) {
                    macroDetail.quantity = macroDetail.quantity.split("-")[0];
                }
                if (maxValue < Float.parseFloat(macroDetail.quantity)) {
                    maxValue = Float.parseFloat(macroDetail.quantity);
                }
                if (maxValue < Float.parseFloat(macroDetail.consumed)) {
                    maxValue = Float.parseFloat(macroDetail.consumed);
                }
                // Only the codes "net_carbs", "protein" and "fat" add bars and labels. Rows with
                // any other code count toward the largest value but draw nothing. The labels
                // follow the order the rows arrive in.
                switch (macroDetail.macroDetails.code) {
                    case "net_carbs": {

                        yVals1.add(new BarEntry(0, Float.parseFloat(macroDetail.quantity)));
                        // The consumed value for net carbs is divided by 1000 before it is
                        // plotted. The target beside it and the other two macros are plotted as
                        // they arrive.
                        yVals2.add(new BarEntry(1, (Float.parseFloat(macroDetail.consumed)) / 1000));
                        labels.add(getStringFromResource(R.string.carbs));
                        break;
                    }

                    case "protein": {
                        yVals1.add(new BarEntry(2, Float.parseFloat(macroDetail.quantity)));
                        yVals2.add(new BarEntry(3, Float.parseFloat(macroDetail.consumed)));
                        labels.add(getStringFromResource(R.string.protein));
                        break;
                    }
                    case "fat": {
                        yVals1.add(new BarEntry(4, Float.parseFloat(macroDetail.quantity)));
                        yVals2.add(new BarEntry(5, Float.parseFloat(macroDetail.consumed)));
                        labels.add(getStringFromResource(R.string.fat));

                        break;
                    }

                }
            }
        }
        // The order matters: targets are added first and consumed second, so within each group the
        // target bar sits on the left.
        ArrayList<IBarDataSet> sets = new ArrayList<>();
        BarDataSet set1 = new BarDataSet(yVals1, getStringFromResource(R.string.target));
        set1.setColor(ContextCompat.getColor(mContext, R.color.graph_colour));
        set1.setValueTextColor(ContextCompat.getColor(mContext, R.color.black));
        set1.setValueTextSize(10.0f);
        BarDataSet set2 = new BarDataSet(yVals2, getStringFromResource(R.string.consumed));
        // Three colors are given to the consumed set. The library cycles them by entry index, so
        // the first, second and third consumed bars each get their own color.
        set2.setColors(ContextCompat.getColor(mContext, R.color.graph_colour_yellows),
                ContextCompat.getColor(mContext, R.color.red),
                ContextCompat.getColor(mContext, R.color.graph_colour_greens));
        set2.setValueTextColor(ContextCompat.getColor(mContext, R.color.black));
        set2.setValueTextSize(10.0f);
        sets.add(set1);
        sets.add(set2);

        // Highlighting is turned off on the data and double-tap zoom on the chart, so the chart
        // works as a static display.
        BarData data = new BarData(sets);
        data.setHighlightEnabled(false);
        chart.setData(data);
        // Both Y axes start at zero, so bars are not cut off by an automatic minimum. The right
        // axis is disabled further down.
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getDescription().setEnabled(false);
        chart.getAxisRight().setAxisMinimum(0);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setPinchZoom(false);
        chart.setDrawValueAboveBar(true);
        mealsBinding.barChart.setDoubleTapToZoomEnabled(false);
        chart.setDrawGridBackground(false);
        Legend legend = chart.getLegend();
        legend.setWordWrapEnabled(true);
        legend.setDrawInside(false);
        legend.setTextSize(14f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setForm(Legend.LegendForm.SQUARE);

        final XAxis xAxis = chart.getXAxis();
        xAxis.setGranularity(1f);
        // Labels are centered on each group, and IndexAxisValueFormatter looks up a label by the
        // rounded x value. Grouping from zero with group width 1 puts the centers at 0.5, 1.5 and
        // 2.5.
        xAxis.setCenterAxisLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(-45);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(labels));

        // Y axis
        final YAxis yLFAxis = chart.getAxisLeft();
        yLFAxis.removeAllLimitLines();

        yLFAxis.setTypeface(Typeface.DEFAULT);
        yLFAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yLFAxis.setTextColor(Color.BLACK);
        yLFAxis.setDrawGridLines(true);
        final YAxis yRightAxis = chart.getAxisRight();
        yRightAxis.setEnabled(false);

        // Grouping must happen after setData, because setBarWidth reads the bar data from the
        // chart itself.
        setBarWidth(chart, data, sets);
        chart.invalidate();

    }


    /**
     * Lays out two or more datasets as side-by-side groups. barWidth = (1 − groupSpace) / dataset
     * count − barSpace, which for two sets is 0.8 / 2 − 0.02 = 0.38. Each group is then 2 × (0.38
     * + 0.02) + 0.2 = 1.0 wide.
     */
    private void setBarWidth(BarChart chart, BarData data, ArrayList<IBarDataSet> sets) {
        if (sets.size() > 1) {

            float groupSpace = 0.2f;
            float barSpace = 0.02f;
            // With more datasets the width shrinks. From five sets on, the result is below zero
            // and the chart keeps its default bar width.
            float barWidth = (1f - groupSpace) / sets.size() - barSpace;

            if (barWidth >= 0) {
                data.setBarWidth(barWidth);

            } else {
                Toast.makeText(mContext, "Default Barwdith " + (barWidth), Toast.LENGTH_SHORT).show();
            }
            // restrict the X-axis range
            chart.getXAxis().setAxisMinimum(0);

            // barData.getGroupWith(...) is a helper that calculates the width each group needs based on the provided parameters

            chart.getXAxis().setAxisMaximum((chart.getBarData().getGroupWidth(groupSpace, barSpace) * 3) + 0);
            chart.getXAxis().setCenterAxisLabels(true);
            // groupBars moves the i-th entry of every dataset into group i starting at x = 0. This
            // replaces the x values that were given when the entries were built.
            chart.groupBars(0, groupSpace, barSpace);
            chart.invalidate();
        }
    }

    /**
     * Entry point for a date change: it stores the date, parses the user again and reloads both
     * requests. Unlike initUi, it checks the user, the client and the id for null, and sends
     * nothing if any of them is missing.
     */
    public void refreshListList(String currentDate) {
        this.currentDate = currentDate;
        this.userModelResponse = (new Gson()).
                fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        if (userModelResponse != null && userModelResponse.client != null && userModelResponse.client.id != null) {
            callgetFoodConsumed(userModelResponse.client.id, currentDate);
            getConsumedGoal(userModelResponse.client.id, currentDate);
        }
    }


    /**
     * Asks for confirmation before deleting. Only the positive button sends the delete request
     * with code 101; getApiResponse then shows a snackbar and reloads the day.
     */
    @Override
    public void onDeleteClick(String mealId) {
        if (getActivity() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.delete_meal);
            builder.setPositiveButton(getString(R.string.yes).toUpperCase(), (dialog, which) -> {
                ApiConstant.API_INTERFACE.apiDeleteMeal(mealId).enqueue(new ApiCallBack<>(mContext, MealsFragment.this, 101));
                dialog.dismiss();
            });
            builder.setNegativeButton(getString(R.string.no).toUpperCase(), (dialog, which) -> dialog.dismiss());
            builder.show();

        }

    }

    /**
     * The row is stored before the request goes out, because the code-100 reply in getApiResponse
     * needs its id, name and calories. A second tap before the reply replaces it.
     */
    @Override
    public void onViewClick(MealConsumedResponse.Meals ingredients) {
        this.ingredients = ingredients;
        ApiConstant.API_INTERFACE.apigetSingleMeal(ingredients.getMeal_id()).enqueue(new ApiCallBack<>(mContext, MealsFragment.this, 100));

    }

    /**
     * Fetches one consumed entry's nutrient breakdown and opens the calorie dialog with it. A
     * non-empty note enables the note button; otherwise the note button is hidden. This callback
     * has no isAdded guard, and only a 401 gets its own handling besides 200.
     */
    private void callApiGetIngredientById(final String note, String id, final String name, final float calories) {
        Call<MealConsumedViewResponse> call = AppRetrofit.getInstance().apiServices
                .apiGetIngredientById(id);
        call.enqueue(new Callback<MealConsumedViewResponse>() {
            @Override
            public void onResponse(@NonNull Call<MealConsumedViewResponse> call, @NonNull Response<MealConsumedViewResponse> response) {
                showProgressBar(false);
                if (response.code() == 200 && response.body() != null) {
                    if (!TextUtils.isEmpty(note)) {
                        showDialogCalories(response.body(), name, calories, true, note);
                    } else showDialogCalories(response.body(), name, calories, false, "");
                } else if (response.code() == 401) {
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                }


            }

            @Override
            public void onFailure(@NonNull Call<MealConsumedViewResponse> call, Throwable throwable) {
                showProgressBar(false);
                if (throwable instanceof ConnectivityAwareUrlClient.NoConnectivityException && getActivity() != null)
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
            }


        });
    }

    /**
     * Shows a dialog with one grid cell per nutrient string that is not empty, three per row, in a
     * fixed order. The title uses the first ingredient's serving: an "approved" type shows serving
     * and unit as stored; a single ingredient of another type has its amount converted by weight;
     * any other case shows "1" and the name.
     */
    @SuppressLint("SetTextI18n")
    private void showDialogCalories(MealConsumedViewResponse model, String name, float calories, boolean noteVisibility, final String note) {
        ArrayList<CaloriesViewData> list = new ArrayList<>();

        // Each present value goes through Double.parseDouble, so a non-numeric string throws
        // before the dialog is built.
        if (!TextUtils.isEmpty(model.getCarbohydrate())) {
            CaloriesViewData carb = new CaloriesViewData();
            carb.name = "CARB";
            carb.quantity = Double.parseDouble(model.getCarbohydrate());
            list.add(carb);
        }
        if (!TextUtils.isEmpty(model.getCholesterol())) {
            CaloriesViewData chlstrl = new CaloriesViewData();
            chlstrl.name = "chlstrl".toUpperCase();
            chlstrl.quantity = Double.parseDouble(model.getCholesterol());
            list.add(chlstrl);
        }
        if (!TextUtils.isEmpty(model.getFiber())) {
            CaloriesViewData fiber = new CaloriesViewData();
            fiber.name = "fiber".toUpperCase();
            fiber.quantity = Double.parseDouble(model.getFiber());
            list.add(fiber);
        }
        if (!TextUtils.isEmpty(model.getProtein())) {
            CaloriesViewData protein = new CaloriesViewData();
            protein.name = "protein".toUpperCase();
            protein.quantity = Double.parseDouble(model.getProtein());
            list.add(protein);
        }
        if (!TextUtils.isEmpty(model.getSodium())) {
            CaloriesViewData sodium = new CaloriesViewData();
            sodium.name = "sodium".toUpperCase();
            sodium.quantity = Double.parseDouble(model.getSodium());
            list.add(sodium);
        }
        if (!TextUtils.isEmpty(model.getSugar())) {
            CaloriesViewData sugar = new CaloriesViewData();
            sugar.name = "sugar".toUpperCase();
            sugar.quantity = Double.parseDouble(model.getSugar());
            list.add(sugar);
        }
        if (!TextUtils.isEmpty(model.getTotal_fat())) {
            CaloriesViewData fat = new CaloriesViewData();
            fat.name = "fat".toUpperCase();
            fat.quantity = Double.parseDouble(model.getTotal_fat());
            list.add(fat);
        }
        if (!TextUtils.isEmpty(model.getSaturated_fat())) {
            CaloriesViewData sateratedFat = new CaloriesViewData();
            sateratedFat.name = "sat fat".toUpperCase();
            sateratedFat.quantity = Double.parseDouble(model.getSaturated_fat());
            list.add(sateratedFat);
        }
        if (getActivity() != null) {
            final Dialog dialog_calolries = new Dialog(Objects.requireNonNull(getActivity()));
            dialog_calolries.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The dialog cannot be cancelled by back or an outside tap. Only the close icon
            // dismisses it.
            dialog_calolries.setCancelable(false);
            if (dialog_calolries.getWindow() != null) {
                dialog_calolries.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            Utility.modifyDialogBoundsCenter(dialog_calolries);
            dialog_calolries.setContentView(R.layout.dialog_calories);
            TextView btnNote = dialog_calolries.findViewById(R.id.button_save_note);
            if (noteVisibility) {
                btnNote.setVisibility(View.VISIBLE);
            } else {
                btnNote.setVisibility(View.GONE);
            }
            btnNote.setOnClickListener(view -> dialogShowNote(note));

            // This reads element 0 of the ingredient list with no size check. The display unit is
            // used as an index into the measurement list.
            if (model.getIngredients().get(0).getType().equalsIgnoreCase("approved")) {
                String ingredientName = model.getIngredients().get(0).getServing() + " " + model.getIngredients().get(0).getMeasurements().get(model.getIngredients().get(0).getDisplay_unit()).getServingUnit();
                ((TextView) dialog_calolries.findViewById(R.id.tv_dialog_title)).setText(ingredientName + "\n" + name + " (" + calories + " CAL)");
            } else if (model.getIngredients().size() == 1) {
                try {
                    double displayedServingWeight = Double.parseDouble(String.valueOf(model.getIngredients().get(0).getMeasurements().get(model.getIngredients().get(0).getDisplay_unit()).getServingWeight()));
                    double d_weight = Double.parseDouble(String.valueOf(model.getIngredients().get(0).getMeasurements().get(0).getServingWeight()));
                    // Scales the serving by the display unit's weight compared with the first
                    // measurement's weight. For example, display weight 30 against base weight 15
                    // gives ratio 2. A serving of "2" with serving quantity 1 then gives 2 × 1 / 2
                    // = 1.
                    double ratio = displayedServingWeight / d_weight;
                    double gram = ((Double.parseDouble(model.getIngredients().get(0).getServing()) * (Double.parseDouble(model.getIngredients().get(0).getMeasurements().get(model.getIngredients().get(0).getDisplay_unit()).getServingQuantity())))) / ratio;
                    String ingredientName;
                    // Whole amounts print without decimals, such as "1 cup". Anything else is
                    // rounded to one decimal, so 1.46 becomes 1.5.
                    if (gram % 1 == 0) {
                        ingredientName = (int) gram + " ";
                        ingredientName += model.getIngredients().get(0).getMeasurements().get(model.getIngredients().get(0).getDisplay_unit()).getServingUnit();
                    } else {
                        ingredientName = AppUtils.INSTANCE.round(gram, 1) + " ";
                        ingredientName += model.getIngredients().get(0).getMeasurements().get(model.getIngredients().get(0).getDisplay_unit()).getServingUnit();
                    }
                    ((TextView) dialog_calolries.findViewById(R.id.tv_dialog_title)).setText(ingredientName + "\n" + name + " (" + calories + " CAL)");
                } catch (Exception e) {
                    // Any parse or index error in the conversion falls back to the plain "1 name
                    // (cal CAL)" title, and the dialog still opens.
                    e.printStackTrace();
                    ((TextView) dialog_calolries.findViewById(R.id.tv_dialog_title)).setText(1 + " " + name + " (" + calories + " CAL)");
                }
            } else {
                ((TextView) dialog_calolries.findViewById(R.id.tv_dialog_title)).setText(1 + " " + name + " (" + calories + " CAL)");
            }
            //calories recycler
            RecyclerView recyclerEdit = dialog_calolries.findViewById(R.id.recycler_calories);
            recyclerEdit.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            recyclerEdit.setAdapter(new CalorieAdapter(getActivity(), list));
            dialog_calolries.findViewById(R.id.iv_close).setOnClickListener(v -> dialog_calolries.dismiss());

            dialog_calolries.show();
        }

    }

    /**
     * Shows the meal's note in its own dialog on top of the calorie dialog. Like that dialog, it
     * closes only through its close icon.
     */
    private void dialogShowNote(String note) {
        if (getActivity() != null) {
            final Dialog dialog_calolries = new Dialog(Objects.requireNonNull(getActivity()));
            dialog_calolries.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog_calolries.setCancelable(false);
            Utility.modifyDialogBoundsCenter(dialog_calolries);
            if (dialog_calolries.getWindow() != null) {
                dialog_calolries.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            dialog_calolries.setContentView(R.layout.dialog_show_note);
            TextView etNoteMeal = dialog_calolries.findViewById(R.id.et_note_meal);
            etNoteMeal.setText(note);
            dialog_calolries.findViewById(R.id.iv_close).setOnClickListener(view -> dialog_calolries.dismiss());
            dialog_calolries.show();
        }
    }

    /**
     * Disables the edit icon while the single-meal request (code 102) is in flight, so repeated
     * taps cannot send duplicates. getApiResponse re-enables it on success and getApiError on
     * failure.
     */
    @Override
    public void onEditClick(MealConsumedResponse.Meals model, String type, ImageView ivEdit) {
        this.ingredients = model;
        this.imageView = ivEdit;
        ivEdit.setEnabled(false);
        ApiConstant.API_INTERFACE.apigetSingleMealEdit(model.getMeal_id()).enqueue(new ApiCallBack<>(mContext, MealsFragment.this, 102));

    }

    /**
     * Removes the meal from favourites for the stored client. The request is form-encoded and goes
     * out with code 124.
     */
    @Override
    public void callUnfavouriteApi(String mealid) {
        ApiConstant.API_INTERFACE.apiDeleteFavourite("application/x-www-form-urlencoded", mealid, userModelResponse.client.id)
                .enqueue(new ApiCallBack<>(mContext, MealsFragment.this, 124));
    }

    /**
     * Adds the meal to favourites with a RequestBean holding the client id and the meal id. It
     * goes out with code 123.
     */
    @Override
    public void callApiFavourite(String mealid) {
        RequestBean requestBean = new RequestBean();
        requestBean.account = userModelResponse.client.id;
        requestBean.mealId = mealid;
        ApiConstant.API_INTERFACE.apiaddFavorite(requestBean).enqueue(new ApiCallBack<>(mContext, MealsFragment.this, 123));
    }

    /**
     * Routes ApiCallBack replies by request code: 102 opens the edit screen, 100 loads the
     * nutrient dialog, and 101 confirms a delete and reloads. The favourite codes 123 and 124
     * match no branch, so they only hide the progress bar.
     */
    @Override
    public void getApiResponse(Object response, int requestCode) {
        showProgressBar(false);
        if (requestCode == 102) {
            // The icon stored by onEditClick is re-enabled first, so the row can be tapped again
            // when the edit screen closes.
            imageView.setEnabled(true);
            SingleMealResponse model = (SingleMealResponse) response;
            Intent intent = new Intent(getActivity(), EditMealActivity.class);
            // The whole single-meal reply goes to EditMealActivity as Gson JSON. The meal type and
            // consumed-entry id come from the row stored in onEditClick.
            intent.putExtra("mealsBean", new Gson().toJson(response));
            intent.putExtra("mealsType", ingredients.getType());
            intent.putExtra("date", currentDate);
            intent.putExtra("mealsConsumed", ingredients.getId());
            startActivityForResult(intent, 5552);
        } else if (requestCode == 100) {
            FoodBasicModel foodBasicModel = (FoodBasicModel) response;
            // The note decides whether the calorie dialog offers its note button. In both cases
            // the ingredient request uses the stored row's id, and its calories are parsed as a
            // float.
            if (!TextUtils.isEmpty(foodBasicModel.getNote())) {
                callApiGetIngredientById(foodBasicModel.getNote(), ingredients.getId(), ingredients.getName(), Float.parseFloat(ingredients.getCalories()));

            } else callApiGetIngredientById("", ingredients.getId(), ingredients.getName(), Float.parseFloat(ingredients.getCalories()));
        } else if (requestCode == 101) {
            // After a delete, both the meal lists and the goal progress are fetched again, so the
            // totals and the charts drop the removed meal.
            Utility.showTSnackBarColor(getActivity(), getString(R.string.meals_deleted));
            callgetFoodConsumed(userModelResponse.client.id, currentDate);
            getConsumedGoal(userModelResponse.client.id, currentDate);
        }

    }

    /**
     * Shared error handler for every ApiCallBack request. It re-enables the edit icon if one was
     * ever stored, hides the progress bar and shows the no-internet dialog for connectivity
     * failures only.
     */
    @Override
    public void getApiError(Throwable throwable, int requestCode) {
        if (imageView != null) {
            imageView.setEnabled(true);
        }
        showProgressBar(false);
        if (getActivity() != null && throwable instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
            AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
        }
    }
}
