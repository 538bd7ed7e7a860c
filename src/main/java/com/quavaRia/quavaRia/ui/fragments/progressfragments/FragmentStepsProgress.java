/*
 * Fetches a user's step totals for a chosen date range and shows them either as a line chart or as
 * a scrolling list of dated values. initUi wires the controls and calls refreshList, which loads
 * the default 90-day daily range. Each range button in onClick schedules callApiGetWeightSummary
 * after a short delay. A successful response goes to lineChartInvalidateDataAll, which filters the
 * records and fills both views. The flags lastPoint, threeMonth, unit and
 * isModifyLineChartRightOffset are set before each request and read when its response is drawn, so
 * they describe the most recently chosen range.
 */
package com.quavaRia.quavaRia.ui.fragments.progressfragments;

import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.ProgressListDataAdapter;
import com.quavaRia.quavaRia.databinding.FragmentGraphLayoutBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.ProcessPojo;
import com.quavaRia.quavaRia.pojo.StepsSummaryResponse;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.pojo.WeightProgress;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.DateTimeStatus;
import com.quavaRia.quavaRia.utils.GraphPlotUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles its own clicks: every range button, the last-data toggle and the graph/list radios
 * register this fragment as their listener.
 */
public class FragmentStepsProgress extends BaseFragment {

    /**
     * Either "day" or "month", set alongside each request and passed to GraphPlotUtils with the
     * points when drawing.
     */
    String unit="";
   private  FragmentGraphLayoutBinding mGraphLayoutBinding;
    private UserModelResponse userModelResponse;
    private RecyclerView recycleViewData;

    /**
     * X-axis labels, one per plotted entry in the same order, so label k belongs to the entry with
     * x value k.
     */
    private ArrayList<String> mMonths = new ArrayList<>();
    /**
     * Largest step total among the plotted points; reset to -1 before each draw so any positive
     * total replaces it.
     */
    private  double max = -1;
    /**
     * Set by the all range and cleared again on every draw that reaches the plotting step.
     */
    private boolean isAllClicked;
    /**
     * True while the last-data view is active; the draw then keeps only the most recent non-zero
     * record, and repeated last-data clicks are ignored.
     */
    private boolean lastPoint = false;
    /**
     * True only for the 90-day daily range (the weekly button and refreshList), and handed to
     * GraphPlotUtils when drawing.
     */
    private boolean threeMonth = false;
    /**
     * Starts true, so switching between graph and list before any data arrives shows the no-data
     * view.
     */
    private boolean isDataBlank = true;
    LineChart lineChart;
    private RadioButton graphRadio;
    private RadioButton listRadio;
    private View noDataAvailable;
    /**
     * Value handed to refreshList; kept so initUi can pass it back when the views are built.
     */
    private String get;
    /**
     * Requested only by the all range; the next draw applies a right offset of 30 once and then
     * clears it.
     */
    private boolean isModifyLineChartRightOffset;

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_graph_layout;
    }

    @Override
    protected void initUi() {
        // The stored user JSON supplies client.id, which every summary request sends as the user
        // id.
        userModelResponse = new Gson().fromJson(
                AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"),
                UserModelResponse.class);


        mGraphLayoutBinding =  (FragmentGraphLayoutBinding) viewDataBinding;
        lineChart = mGraphLayoutBinding.lineChart;
        // An empty no-data text keeps the chart blank while the separate noDataAvailable view
        // reports empty results.
        lineChart.setNoDataText("");
        lineChart.setNoDataTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary));
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        mGraphLayoutBinding.tvLastData.setOnClickListener(this);
        mGraphLayoutBinding.topBar.monthlyRadio.setOnClickListener(this);
        mGraphLayoutBinding.topBar.weeklyRadio.setOnClickListener(this);
        mGraphLayoutBinding.topBar.yearlyRadio.setOnClickListener(this);
        mGraphLayoutBinding.topBar.allRadio.setOnClickListener(this);
        // The graph/list radios and the list views are looked up by id on the inflated view rather
        // than taken from the binding.
        graphRadio = view.findViewById(R.id.graph_ratio);
        listRadio = view.findViewById(R.id.list_ratio);
        graphRadio.setOnClickListener(this);
        listRadio.setOnClickListener(this);

        recycleViewData = view.findViewById(R.id.recycle_view_data);
        noDataAvailable = view.findViewById(R.id.no_data_available);

        // A LinearSnapHelper makes list scrolling settle on a single row.
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recycleViewData);
        recycleViewData.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        recycleViewData.setLayoutManager(llm);

        // Graph mode is the default, so the chart container is visible and the list hidden until
        // the user switches.
        graphRadio.setChecked(true);
        listRadio.setChecked(false);
        view.findViewById(R.id.rl_graph_data).setVisibility(View.VISIBLE);
        view.findViewById(R.id.linear_list_data).setVisibility(View.GONE);
        unit="day";
        // refreshList resets the range state and issues the first request for the last 90 days,
        // grouped by day.
        refreshList(get);

        mGraphLayoutBinding.tvUnit.setText(getText(R.string.steps));
        mGraphLayoutBinding.value.setText(getText(R.string.steps));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_last_data: {
                // Each range action runs 100 ms after the click, ahead of the 110 ms text-color
                // check at the end of onClick.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!lastPoint) {
                            lastPoint = true;
                            threeMonth = false;
                            // Passes 30 with the current date to Utility.getDate for the start
                            // date, today as the end date, daily grouping and a limit of 30.
                            callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd",30), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd"), userModelResponse.client.id,"day",30,false);
                            mGraphLayoutBinding.topBar.rgServices.clearCheck();
                            mGraphLayoutBinding.tvLastData.setChecked(true);
                             unit="day";

                        }
                    }
                }, 100);

                // Turned white at once; because lastPoint is true by the 110 ms check, that check
                // leaves the color alone.
                mGraphLayoutBinding.tvLastData.setTextColor(ContextCompat.getColor(mContext,R.color.white));
                break;
            }
            case R.id.graph_ratio:
                graphRadio.setChecked(true);
                listRadio.setChecked(false);
                // isDataBlank reflects the latest response, so either tab shows the no-data view
                // when that response held no records.
                if (!isDataBlank) {
                    mGraphLayoutBinding.linearListData.setVisibility(View.GONE);
                    mGraphLayoutBinding.rlGraphData.setVisibility(View.VISIBLE);
                } else {
                    mGraphLayoutBinding.noDataAvailable.setVisibility(View.VISIBLE);
                    mGraphLayoutBinding.linearListData.setVisibility(View.GONE);
                    mGraphLayoutBinding.rlGraphData.setVisibility(View.GONE);
                }
                break;
            case R.id.list_ratio:
                graphRadio.setChecked(false);
                listRadio.setChecked(true);
                if (!isDataBlank) {
                    mGraphLayoutBinding.rlGraphData.setVisibility(View.GONE);
                    mGraphLayoutBinding.linearListData.setVisibility(View.VISIBLE);
                } else {
                    mGraphLayoutBinding.noDataAvailable.setVisibility(View.VISIBLE);
                    mGraphLayoutBinding.linearListData.setVisibility(View.GONE);
                    mGraphLayoutBinding.rlGraphData.setVisibility(View.GONE);
                }
                break;
            case R.id.monthly_radio:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lastPoint = false;
                        threeMonth = false;
                        mGraphLayoutBinding.topBar.monthlyRadio.setChecked(true);
                        // Offset 180 with monthly grouping and a limit of 7, drawn with unit
                        // "month".
                        callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd",180),Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd"),userModelResponse.client.id,"month",7,false);
                          unit="month";
                    }
                },100);
                mGraphLayoutBinding.topBar.monthlyRadio.setChecked(true);
                mGraphLayoutBinding.topBar.weeklyRadio.setChecked(false);
                mGraphLayoutBinding.topBar.yearlyRadio.setChecked(false);
                mGraphLayoutBinding.topBar.allRadio.setChecked(false);
                mGraphLayoutBinding.tvLastData.setChecked(false);
                break;
            case R.id.weekly_radio:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lastPoint = false;
                        threeMonth = true;
                        mGraphLayoutBinding.topBar.weeklyRadio.setChecked(true);
                        // The 90-day daily range is the only button that sets threeMonth, matching
                        // the default load in refreshList.
                        callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd",90),Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd"),userModelResponse.client.id,"day",90,false);
                          unit="day";
                    }
                },100);
                mGraphLayoutBinding.topBar.monthlyRadio.setChecked(false);
                mGraphLayoutBinding.topBar.weeklyRadio.setChecked(true);
                mGraphLayoutBinding.topBar.yearlyRadio.setChecked(false);
                mGraphLayoutBinding.topBar.allRadio.setChecked(false);
                mGraphLayoutBinding.tvLastData.setChecked(false);
                break;

            case R.id.yearly_radio:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lastPoint = false;
                        threeMonth = false;
                          // Offset 365 with monthly grouping and a limit of 13.
                          callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd",365),Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd"),userModelResponse.client.id,"month",13,false);
                        unit="month";
                    }
                },100);
                mGraphLayoutBinding.topBar.monthlyRadio.setChecked(false);
                mGraphLayoutBinding.topBar.weeklyRadio.setChecked(false);
                mGraphLayoutBinding.topBar.yearlyRadio.setChecked(true);
                mGraphLayoutBinding.topBar.allRadio.setChecked(false);
                mGraphLayoutBinding.tvLastData.setChecked(false);
                break;

            case R.id.all_radio:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        lastPoint = false;
                        threeMonth = false;
                        isAllClicked = true;
                        isModifyLineChartRightOffset = true;

                        // Offset 365*3 (1095) with daily grouping, a limit of 1000 and isAll true,
                        // which makes the draw drop the first record.
                        callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd",365*3),Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd"),userModelResponse.client.id,"day",1000,true);
                        unit="day";
                    }
                },100);
                mGraphLayoutBinding.topBar.monthlyRadio.setChecked(false);
                mGraphLayoutBinding.topBar.weeklyRadio.setChecked(false);
                mGraphLayoutBinding.topBar.yearlyRadio.setChecked(false);
                mGraphLayoutBinding.topBar.allRadio.setChecked(true);
                mGraphLayoutBinding.tvLastData.setChecked(false);
                break;
        }

        // Runs after any of the 100 ms range actions; unless the last-data view just became
        // active, the last-data text returns to black.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!lastPoint) {
                    mGraphLayoutBinding.tvLastData.setTextColor(ContextCompat.getColor(mContext,R.color.black));
                }
            }
        }, 110);
    }
    /**
     * Turns the response records into chart entries, list rows and labels, and toggles the graph,
     * list and no-data views. An empty list marks the data as blank and shows only the no-data
     * view. Any exception while drawing is printed and the views are left as they were.
     */
    private void lineChartInvalidateDataAll(ArrayList<StepsSummaryResponse.Data> data, boolean isShowAllDataRefresh) {
        showProgressBar(false);
        // The chart reference is re-read from the binding; if the binding is null it stays null
        // and nothing is plotted.
        lineChart = null;
        if (data.size() != 0) {
            isDataBlank = false;
            mGraphLayoutBinding.rlGraphData.setVisibility(graphRadio.isChecked() ? View.VISIBLE : View.GONE);
            mGraphLayoutBinding.linearListData.setVisibility(graphRadio.isChecked() ? View.GONE : View.VISIBLE);
            try {
                if (mGraphLayoutBinding != null) {
                    lineChart = mGraphLayoutBinding.lineChart;
                }
                if (lineChart != null) {
                    // max is reset here so a previous range's peak does not carry into the new
                    // one.
                    max = -1;
                    ArrayList<Float> tempValue = new ArrayList<>();
                    ArrayList<StepsSummaryResponse.Data> tempData = new ArrayList<StepsSummaryResponse.Data>();
                    if (data.size() > 0) {
                        if (isShowAllDataRefresh) {
                            // Only the all range passes true here, so its first record is
                            // dropped before plotting. This also changes the caller's list, and a
                            // one-record response leaves nothing to draw.
                            data.remove(0);
                        }
                    }
                    if (data.size() > 0) {

                        ArrayList<Entry> entries = new ArrayList<>();
                        mMonths.clear();
                        // Old line data and values are cleared before the new entries are built,
                        // so ranges never mix on one chart.
                        if (lineChart.getLineData() != null) {
                            lineChart.getLineData().clearValues();
                        }
                        if (lineChart.getData() != null) {
                            lineChart.clearValues();
                        }
                        lineChart.clear();

                        // Keep only the days with recorded steps
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).steptotal > 0) {
                                tempData.add(data.get(i));
                            }
                        }
                        ArrayList<StepsSummaryResponse.Data> latestData = new ArrayList<>();

                        // In last-data mode only the final non-zero record survives; for example
                        // totals [500, 800] become just [800].
                        if (lastPoint) {
                            for (int i = 0; i < tempData.size(); i++) {
                                if (i == tempData.size() - 1) {
                                    latestData.add(tempData.get(i));
                                }
                            }
                        }
                        if (lastPoint) {
                            tempData.clear();
                            tempData.addAll(latestData);
                        }

                        List<WeightProgress.Data> weightData = new ArrayList<>();
                        for (StepsSummaryResponse.Data result : tempData) {
                            WeightProgress.Data progressData = new WeightProgress.Data();
                            progressData.date = result.date;
                            progressData.weight = result.steptotal;
                            weightData.add(progressData);
                        }

                        List<ProcessPojo> processPojo = new ArrayList<>();
                        int index = 0;
                        // x values count only the kept records: totals [0, 500, 0, 800] give
                        // entries (0, 500) and (1, 800), two labels, and max 800.
                        for (int i = 0; i < tempData.size(); i++) {
                            if (tempData.get(i).steptotal > 0) {
                                tempValue.add(Float.valueOf(tempData.get(i).steptotal));
                                entries.add(new Entry(index, tempData.get(i).steptotal));
                                // The date is split on "T" and only the first part is parsed as
                                // yyyy-MM-dd, so any time part is ignored; the label is then
                                // formatted as "MMM dd yyyy".
                                String[] splits = tempData.get(i).date.split("T");
                                mMonths.add(Utility.getLocalDateFormat(DateTimeStatus.INSTANCE.getTimeStampFromDate(splits[0], "yyyy-MM-dd"), "MMM dd yyyy"));
                                index = index + 1;
                                if (tempData.get(i).steptotal > max) {
                                    max = tempData.get(i).steptotal;
                                }
                                // Each list row reuses the label just added, so the list and chart
                                // show identical dates.
                                processPojo.add(new ProcessPojo(mMonths.get(mMonths.size() - 1), tempData.get(i).steptotal));
                            }
                        }

                        // The right offset is reset to 0 on every draw, so the 30-pixel padding
                        // requested by the all range applies to that draw only.
                        isAllClicked = false;
                        lineChart.setExtraRightOffset(0);
                        if (isModifyLineChartRightOffset) {
                            isModifyLineChartRightOffset = false;
                            lineChart.setExtraRightOffset(30);
                        }
                        // If every record has a zero total, processPojo is empty and the no-data
                        // view appears even though the response was not empty.
                        noDataAvailable.setVisibility(CollectionUtils.isEmpty(processPojo) ? View.VISIBLE : View.GONE);
                        // The old adapter is detached before a new one is built from this
                        // response's rows.
                        recycleViewData.setAdapter(null);

                        if (entries.size() > 0) {
                            ProgressListDataAdapter progressListDataAdapter = new ProgressListDataAdapter(mContext, processPojo);
                            progressListDataAdapter.setSteps(true);
                            Utility.reverseRecyclerList(recycleViewData);
                            recycleViewData.setAdapter(progressListDataAdapter);
                            // Plotting receives the entries, their values, the labels and the
                            // threeMonth and unit flags set by the chosen range.
                            GraphPlotUtils.drawGraphValues(lineChart,getActivity(),mContext, entries, tempValue, mMonths, threeMonth,unit);
                        } else {
                            lineChart.clear();
                        }
                    }
                }
                showProgressBar(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Shows only the no-data view and sets isDataBlank, which the graph/list toggles read
            // later.
            isDataBlank = true;
            mGraphLayoutBinding.noDataAvailable.setVisibility(View.VISIBLE);
            mGraphLayoutBinding.linearListData.setVisibility(View.GONE);
            mGraphLayoutBinding.rlGraphData.setVisibility(View.GONE);
        }
    }

    /**
     * Resets to the 90-day daily range and marks that button checked. It may run before the views
     * exist: the binding and graphRadio checks skip the UI work and the request, storing only get
     * and the flags.
     */
    public void refreshList(String get) {
        this.get=get;
        lastPoint = false;
        // Matches the weekly button's state, since both request the same 90-day daily range.
        threeMonth = true;
        unit="day";

        showProgressBar(true);

        if (mGraphLayoutBinding != null && mGraphLayoutBinding.topBar != null) {
            mGraphLayoutBinding.topBar.monthlyRadio.setChecked(false);
            mGraphLayoutBinding.topBar.weeklyRadio.setChecked(true);
            mGraphLayoutBinding.topBar.yearlyRadio.setChecked(false);
            mGraphLayoutBinding.topBar.allRadio.setChecked(false);
            mGraphLayoutBinding.tvLastData.setChecked(false);
        }

        if(graphRadio!=null) {

            graphRadio.setChecked(true);
            listRadio.setChecked(false);
            view.findViewById(R.id.rl_graph_data).setVisibility(View.VISIBLE);
            view.findViewById(R.id.linear_list_data).setVisibility(View.GONE);
            // The user JSON is read again so the request uses the currently stored client id.
            userModelResponse = new Gson().fromJson(
                    AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"),
                    UserModelResponse.class);
            // Passes 90 with the current date to Utility.getDate, today as the end date, daily
            // grouping and a limit of 90, with isAll false.
            callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd",90), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd"), userModelResponse.client.id,"day",90,false);
        }
    }

    /**
     * Enqueues the steps summary request and draws the result when it arrives. The flags set just
     * after each call run before this callback, since the response is delivered later on the main
     * thread.
     */
    private void  callApiGetWeightSummary(String fromDate, String toDate, String user_id,String duration,Integer limit, boolean isAll) {

        // The service method takes fromDate, user_id and toDate in that order, which differs from
        // this method's parameter order; "steps" and "distance" are fixed arguments.
        Call<StepsSummaryResponse> getCall =  AppRetrofit.getInstance().apiServices.apiGetStepsSummary(fromDate, user_id, toDate, duration, "steps","distance",limit);

        getCall.enqueue(new Callback<StepsSummaryResponse>() {
            @Override
            public void onResponse(Call<StepsSummaryResponse> call, Response<StepsSummaryResponse> response) {
                dismissDialog();
                showProgressBar(false);
                // Only a 200 with a body is drawn. A 401 offers logout, and other codes only hide
                // the progress bar.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        lineChartInvalidateDataAll(response.body().data,isAll);
                    }
                } else if (response.code() == 401) {
                   if (getActivity() != null)
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                }
            }

            @Override
            public void onFailure(Call<StepsSummaryResponse> call, Throwable t) {
                showProgressBar(false);
                // Failures hide the progress bar, and only a NoConnectivityException with an
                // attached activity shows the no-internet dialog.
                if (getActivity() != null &&  t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }
}
