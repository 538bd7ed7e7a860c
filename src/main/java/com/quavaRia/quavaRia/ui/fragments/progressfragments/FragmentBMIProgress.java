/*
 * Fetches a client's BMI readings for a chosen period and shows them either as a line chart or as
 * a scrolling list. initUi wires the views and makes the fragment the click listener, and
 * refreshList can reset the screen from outside. Each period button, and refreshList, calls
 * callApiGetWeightSummary with a date range, interval and page size, and a 200 response is passed
 * to lineChartInvalidateDataAll. That method keeps the first positive reading of each day, scales
 * it by 0.001, builds the chart entries, labels and list rows, and hands them to GraphPlotUtils.
 * The flags lastPoint, threeMonth, isModifyLineChartRightOffset and isDataBlank, plus unit, are
 * set by the click handlers and read when a response is rendered.
 */
package com.quavaRia.quavaRia.ui.fragments.progressfragments;

import android.os.Handler;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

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
import com.quavaRia.quavaRia.pojo.BMIResponse;
import com.quavaRia.quavaRia.pojo.ProcessPojo;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.DateTimeStatus;
import com.quavaRia.quavaRia.utils.GraphPlotUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen with one graph/list toggle and a period selector made of four top-bar radio buttons plus
 * a separate last-reading button.
 */
public class FragmentBMIProgress extends BaseFragment {

    @Override
    protected int getLayoutById() {
        // The binding cast in initUi assumes this layout produces a FragmentGraphLayoutBinding.
        return R.layout.fragment_graph_layout;
    }
    private FragmentGraphLayoutBinding mGraphLayoutBinding;
    /**
     * X-axis labels, one per plotted point at the same index as its Entry; cleared and rebuilt on
     * every non-empty render.
     */
    private ArrayList<String> mMonths = new ArrayList<>();
    private RadioButton graphRadio,listRadio;

    /**
     * isModifyLineChartRightOffset is set only by the All button and used once by the next render,
     * which then clears it.
     */
    private boolean isAllClicked, isModifyLineChartRightOffset;
    LineChart lineChart;
    String unit = "";
    /**
     * When true the renderer plots only the final reading; the last-reading handler also uses it
     * to ignore repeated taps.
     */
    private boolean lastPoint = false;
    private TextView noDataAvailable;
    /**
     * Passed to GraphPlotUtils; only the 90-day request paths set it to true.
     */
    private boolean threeMonth = false;
    /**
     * Starts true so that switching between graph and list before any data has arrived shows the
     * no-data view.
     */
    private boolean isDataBlank = true;

    private RecyclerView recycleViewData;
    private UserModelResponse userModelResponse;
    @Override
    protected void initUi() {
        // The profile is stored as JSON under "user_data"; client.id from it goes into every
        // request made here.
        userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);

        mGraphLayoutBinding = (FragmentGraphLayoutBinding) viewDataBinding;
        lineChart = mGraphLayoutBinding.lineChart;
        // The chart's own empty-state text is blanked because the separate noDataAvailable view
        // carries the message.
        lineChart.setNoDataText("");
        lineChart.setNoDataTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        noDataAvailable = view.findViewById(R.id.no_data_available);
        noDataAvailable.setText(getString(R.string.sync_weight_to_view_progress));

        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);

        // Every clickable control routes to onClick below, which dispatches on the view id.
        mGraphLayoutBinding.tvLastData.setOnClickListener(this);
        mGraphLayoutBinding.topBar.monthlyRadio.setOnClickListener(this);
        mGraphLayoutBinding.topBar.weeklyRadio.setOnClickListener(this);
        mGraphLayoutBinding.topBar.yearlyRadio.setOnClickListener(this);
        mGraphLayoutBinding.topBar.allRadio.setOnClickListener(this);
        graphRadio      =       (RadioButton)view.findViewById(R.id.graph_ratio);
        listRadio       =       (RadioButton)view.findViewById(R.id.list_ratio);
        graphRadio.setOnClickListener(this);
        listRadio.setOnClickListener(this);
        recycleViewData =       (RecyclerView)view.findViewById(R.id.recycle_view_data);
        // Scrolling the list settles so that a row lines up with the view instead of stopping
        // part-way.
        SnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recycleViewData);
        recycleViewData.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recycleViewData.setLayoutManager(linearLayoutManager);
        // Graph mode is the starting state; the list container stays hidden until the list toggle
        // is tapped.
        graphRadio.setChecked(true);
        listRadio.setChecked(false);
        view.findViewById(R.id.rl_graph_data).setVisibility(View.VISIBLE);
        view.findViewById(R.id.linear_list_data).setVisibility(View.GONE);
        // Default axis unit until a period button or response changes the view.
        unit = "day";
        if(userModelResponse.client.measurementPreference.equalsIgnoreCase("metric")) {
        }else if(userModelResponse.client.measurementPreference.equalsIgnoreCase("us")){
        }else if(userModelResponse.client.measurementPreference.equalsIgnoreCase("uk")){
        }
    }

    @Override
    public void onClick(View view) {
        // Period buttons do their work in a Handler post 100 ms later, and a second post at 110 ms
        // after the switch runs for every click. Only the all_radio case passes true as the last
        // argument.
        switch (view.getId()) {
            case R.id.all_radio:
                new Handler().postDelayed(() -> {
                    lastPoint   =       false;
                    threeMonth  =       false;
                    // Uses an offset of 1095 (three times the 365 used by the yearly view), daily
                    // interval and page size 1000; the end date is today formatted as yyyy-MM-dd.
                    callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd",1095),Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd")
                            ,userModelResponse.client.id,"day",1000,true);
                    unit = "day";

                    isAllClicked = true;
                    // Requests 30 extra pixels of right padding for the next render only.
                    isModifyLineChartRightOffset = true;
                    mGraphLayoutBinding.topBar.monthlyRadio.setChecked(false);
                    mGraphLayoutBinding.topBar.weeklyRadio.setChecked(false);
                    mGraphLayoutBinding.topBar.yearlyRadio.setChecked(false);
                    mGraphLayoutBinding.topBar.allRadio.setChecked(true);
                    mGraphLayoutBinding.tvLastData.setChecked(false);

                }, 100);
                break;
            // The graph/list toggle only switches visibility and never refetches; with no data
            // both containers are hidden and the no-data view shown.
            case R.id.graph_ratio:
                graphRadio.setChecked(true);
                listRadio.setChecked(false);
                if(!isDataBlank){
                    mGraphLayoutBinding.linearListData.setVisibility(View.GONE);
                    mGraphLayoutBinding.rlGraphData.setVisibility(View.VISIBLE);
                }else{
                    mGraphLayoutBinding.noDataAvailable.setVisibility(View.VISIBLE);
                    mGraphLayoutBinding.linearListData.setVisibility(View.GONE);
                    mGraphLayoutBinding.rlGraphData.setVisibility(View.GONE);
                }

                break;
            case R.id.list_ratio:
                graphRadio.setChecked(false);
                listRadio.setChecked(true);
                if(!isDataBlank){
                    mGraphLayoutBinding.rlGraphData.setVisibility(View.GONE);
                    mGraphLayoutBinding.linearListData.setVisibility(View.VISIBLE);
                }else{
                    mGraphLayoutBinding.noDataAvailable.setVisibility(View.VISIBLE);
                    mGraphLayoutBinding.linearListData.setVisibility(View.GONE);
                    mGraphLayoutBinding.rlGraphData.setVisibility(View.GONE);
                }
                break;
            case R.id.monthly_radio:
                new Handler().postDelayed(() -> {
                    lastPoint   =   false;
                    threeMonth  =   false;
                    mGraphLayoutBinding.topBar.monthlyRadio.setChecked(true);
                    // Offset 180 with a monthly interval and page size 7.
                    callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd",180),Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd")
                            ,userModelResponse.client.id,"month",7,false);
                    unit = "month";
                    mGraphLayoutBinding.topBar.monthlyRadio.setChecked(true);
                    mGraphLayoutBinding.topBar.weeklyRadio.setChecked(false);
                    mGraphLayoutBinding.topBar.yearlyRadio.setChecked(false);
                    mGraphLayoutBinding.topBar.allRadio.setChecked(false);
                    mGraphLayoutBinding.tvLastData.setChecked(false);

                }, 100);
                break;
            case R.id.tv_last_data:
                // The guard means a second tap while the last-reading view is active does nothing
                // in the delayed block.
                new Handler().postDelayed(() -> {
                    if(!lastPoint) {
                        lastPoint = true;
                        threeMonth = false;
                        // Offset 30, daily interval, page size 30; the renderer then keeps only
                        // the newest reading because lastPoint is already true.
                        callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd",30),Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd")
                                ,userModelResponse.client.id,"day",30,false);

                        // The last-reading button sits outside the top-bar radio group, so the
                        // group is cleared explicitly to uncheck the other periods.
                        mGraphLayoutBinding.topBar.rgServices.clearCheck();
                        mGraphLayoutBinding.tvLastData.setChecked(true);
                        unit = "day";
                    }
                }, 100);

                // Turned white at once; the 110 ms post below leaves it white because lastPoint
                // was set to true at 100 ms.
                mGraphLayoutBinding.tvLastData.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
            case R.id.weekly_radio:
                new Handler().postDelayed(() -> {
                    lastPoint = false;
                    // The 90-day view is the only click path that sets threeMonth, changing how
                    // GraphPlotUtils draws the axis.
                    threeMonth = true;
                    mGraphLayoutBinding.topBar.weeklyRadio.setChecked(true);
                    callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd",90),Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd")
                            ,userModelResponse.client.id,"day",90,false);
                    unit = "day";
                    mGraphLayoutBinding.topBar.monthlyRadio.setChecked(false);
                    mGraphLayoutBinding.topBar.weeklyRadio.setChecked(true);
                    mGraphLayoutBinding.topBar.yearlyRadio.setChecked(false);
                    mGraphLayoutBinding.topBar.allRadio.setChecked(false);
                    mGraphLayoutBinding.tvLastData.setChecked(false);

                }, 100);
                break;
            case R.id.yearly_radio:
                new Handler().postDelayed(() -> {
                    lastPoint = false;
                    threeMonth = false;
                    // Offset 365 with a monthly interval and page size 13.
                    callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd",365),Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd")
                            ,userModelResponse.client.id,"month",13,false);

                    unit = "month";

                    mGraphLayoutBinding.topBar.monthlyRadio.setChecked(false);
                    mGraphLayoutBinding.topBar.weeklyRadio.setChecked(false);
                    mGraphLayoutBinding.topBar.yearlyRadio.setChecked(true);
                    mGraphLayoutBinding.topBar.allRadio.setChecked(false);
                    mGraphLayoutBinding.tvLastData.setChecked(false);

                }, 100);
                break;
        }
        // Runs 10 ms after the period posts, so it sees the lastPoint they set. Example: tap
        // monthly, lastPoint becomes false at 100 ms and the last-reading text turns black at 110
        // ms.
        new Handler().postDelayed(() -> {
            if (!lastPoint)
                mGraphLayoutBinding.tvLastData.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }, 110);
    }

    /**
     * Renders one response into chart, list and the stored latest value. Every caller shown passes
     * isClientChange false.
     */
    private void lineChartInvalidateDataAll(ArrayList<BMIResponse.BMIData> dataArrayList, boolean isClientChange) {
        // Hidden on every outcome, including the early return for an empty list.
        showProgressBar(false);
        try {
            // An empty response marks the data blank and hides both containers, so a later
            // graph/list toggle keeps showing the no-data view.
            if (dataArrayList.size() == 0) {
                isDataBlank = true;
                mGraphLayoutBinding.noDataAvailable.setVisibility(View.VISIBLE);
                mGraphLayoutBinding.linearListData.setVisibility(View.GONE);
                mGraphLayoutBinding.rlGraphData.setVisibility(View.GONE);
                return;
            }
            isDataBlank = false;
            // The container that becomes visible follows the current toggle, so a refetch keeps
            // the list or graph mode the user chose.
            mGraphLayoutBinding.rlGraphData.setVisibility(graphRadio.isChecked() ? View.VISIBLE : View.GONE);
            mGraphLayoutBinding.linearListData.setVisibility(graphRadio.isChecked() ? View.GONE : View.VISIBLE);
            if (lineChart != null) {

                if (userModelResponse.client.measurementPreference.equalsIgnoreCase("metric")) {

                } else if (userModelResponse.client.measurementPreference.equalsIgnoreCase("us")) {

                } else if (userModelResponse.client.measurementPreference.equalsIgnoreCase("uk")) {

                }

                if (dataArrayList.size() > 0 && isClientChange) {
                    // When isClientChange is set, the first record of the response is dropped
                    // before deduplication.
                    dataArrayList.remove(0);
                }
                // keep only the first positive reading of each day
                LinkedHashMap<String, BMIResponse.BMIData> distinctMap = new LinkedHashMap<>();
                // Readings whose scaled value is not above zero are skipped. The date key is the
                // recordedAt text before its first "T". The LinkedHashMap keeps response order, so
                // the first reading of a day is kept. Example: raw values 24100 then 24300 on the
                // same day keep only 24100, plotted as 24.1.
                for (int i = 0; i < dataArrayList.size(); i++) {
                    BMIResponse.BMIData bmiData = dataArrayList.get(i);
                    if(bmiData.getBmi()*0.001f > 0) {
                        String date = bmiData.recordedAt.split("T")[0];
                        if (!distinctMap.containsKey(date)) {
                            distinctMap.put(date, bmiData);
                        }
                    }
                }

                Collection<BMIResponse.BMIData> distinctValues = distinctMap.values();
                ArrayList<BMIResponse.BMIData> uniqueDataList = new ArrayList<>(distinctValues);
                ArrayList<Float> values = new ArrayList();
                ArrayList<BMIResponse.BMIData> dataList = new ArrayList<>();
                if (uniqueDataList.size() > 0) {
                    ArrayList<Entry> list = new ArrayList();
                    // The old period's labels and chart data are removed before rebuilding;
                    // without this, points from the previous selection would remain.
                    mMonths.clear();
                    if (lineChart.getLineData() != null) {
                        lineChart.getLineData().clearValues();
                    }
                    if (lineChart.getData() != null) {
                        lineChart.clearValues();
                    }
                    lineChart.clear();
                    for (int i = 0; i < uniqueDataList.size(); i++) {
                        if(uniqueDataList.get(i).getBmi()*0.001f > 0) {
                            dataList.add(uniqueDataList.get(i));
                        }
                    }
                    ArrayList<BMIResponse.BMIData> lastPointList = new ArrayList<>();
                    // In last-reading mode only the element at index size-1 is copied. Example:
                    // five daily readings leave only the fifth.
                    if (lastPoint) {
                        for (int i = 0; i < dataList.size(); i++) {
                            if (i == dataList.size() - 1) {
                                lastPointList.add(dataList.get(i));
                            }
                        }
                    }
                    if (lastPoint) {
                        dataList.clear();
                        dataList.addAll(lastPointList);
                    }
                    List<ProcessPojo> mList = new ArrayList();
                    // X positions are consecutive reading indexes, not calendar offsets, so days
                    // without readings take no space on the axis. Example: readings on days 1, 2
                    // and 9 sit at x = 0, 1, 2.
                    int counter = 0;
                    double max = -1;

                    for (int i = 0; i < dataList.size(); i++) {
                        float bmiValue = (float) (dataList.get(i).getBmi()*0.001f);
                        if(bmiValue > 0) {
                            values.add(bmiValue);
                            list.add(new Entry(counter, bmiValue));
                            String[] curDate = dataList.get(i).recordedAt.split("T");
                            // The yyyy-MM-dd part of recordedAt is reformatted to "MMM dd yyyy"
                            // and used both as the axis label and as the list row text.
                            String requiredformat = Utility.getLocalDateFormat(DateTimeStatus.INSTANCE.getTimeStampFromDate(curDate[0], "yyyy-MM-dd"), "MMM dd yyyy");
                            mMonths.add(requiredformat);
                            counter++;
                            if (bmiValue > max) {
                                max = bmiValue;
                            }
                            ProcessPojo processPojo = new ProcessPojo(requiredformat, bmiValue);
                            mList.add(processPojo);
                        }
                    }

                    // Reset to zero on every render so that the 30 pixels from the All view do not
                    // carry over to later periods.
                    lineChart.setExtraRightOffset(0);
                    if (isModifyLineChartRightOffset) {
                        isModifyLineChartRightOffset = false;
                        lineChart.setExtraRightOffset(30);
                    }
                    isAllClicked = false;
                    // The list rows and the chart points come from the same loop, so an empty
                    // mList also means nothing is plotted.
                    noDataAvailable.setVisibility(CollectionUtils.isEmpty(mList) ? View.VISIBLE : View.GONE);
                    recycleViewData.setAdapter(null);
                    if(list.size() > 0) {
                        ProgressListDataAdapter progressListDataAdapter = new ProgressListDataAdapter(mContext, mList);
                        Utility.reverseRecyclerList(recycleViewData);

                        // The newest plotted value, for example 24.1, is saved as the string
                        // "24.1" under the preference key "weightProgress".
                        ProcessPojo model = mList.get(mList.size() - 1);
                        AppPreferences.Companion.getMIntance().setStringInSharedPreference("weightProgress", "" + model.value);
                        recycleViewData.setAdapter(progressListDataAdapter);
                        // Receives the entries, raw values and labels built above together with
                        // the threeMonth flag and the unit chosen by the last period tap.
                        GraphPlotUtils.drawGraphValues(lineChart, getActivity(), mContext, list, values, mMonths, threeMonth,unit);
                    }else{
                        lineChart.clear();
                    }
                }

            }
        } catch (Exception e) {
            // Any exception during rendering is printed and swallowed; views keep whatever
            // visibility was set before the failure.
            e.printStackTrace();
        }
    }
    /**
     * Height is read as a number divided by 100. Metric weight is used as given, "us" and "ca"
     * weight is divided by 2.2, "uk" by 6.3, and any other preference returns 0. Example: metric
     * 70 with height "175" gives 70 / 3.0625 = 22.86, truncated to 22.
     */
    private int calculateBmi(float startWeight){
        UserModelResponse userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);

        String birthdayStr = userModelResponse.client.birthday;
        String gender = userModelResponse.client.gender;
        String extractedHeight = userModelResponse.client.height;
        // Stays 0 if the height text does not parse; dividing a double by zero then gives
        // Infinity, and the int cast turns that into Integer.MAX_VALUE.
        double heightMetre = 0;
        try {
            heightMetre = Double.parseDouble(extractedHeight) / 100;
        }catch (Exception e){
            e.printStackTrace();
        }
        int bmi = 0;
        String measurementPreference = userModelResponse.client.measurementPreference;
        double mWeight;
        if (measurementPreference.equals("metric")) {
            mWeight = Double.parseDouble(startWeight + "");
        } else if (measurementPreference.equals("us")) {
            String weightLb = String.format("%.1f", startWeight * 0.00220462);
            mWeight = Double.parseDouble(startWeight + "") / 2.2;
        } else if (measurementPreference.equals("uk")) {
            mWeight = Double.parseDouble(startWeight + "") / 6.3;
        } else if (measurementPreference.equals("ca")) {
            mWeight = Double.parseDouble(startWeight + "") / 2.2;
        }else{
            return bmi;
        }

        bmi = (int) (mWeight / (heightMetre * heightMetre));
        return bmi;
    }


    /**
     * Public reset to the 90-day daily view in graph mode. The null checks let it run when the
     * binding or views are not yet present, in which case only the flags and the request take
     * effect.
     */
    public void refreshList(String type) {
        showProgressBar(true);
        lastPoint = false;
        if(mGraphLayoutBinding != null && mGraphLayoutBinding.topBar != null) {
            mGraphLayoutBinding.topBar.monthlyRadio.setChecked(false);
            mGraphLayoutBinding.topBar.weeklyRadio.setChecked(true);
            mGraphLayoutBinding.topBar.yearlyRadio.setChecked(false);
            mGraphLayoutBinding.topBar.allRadio.setChecked(false);
            mGraphLayoutBinding.tvLastData.setChecked(false);
        }

        if(graphRadio != null)
            graphRadio.setChecked(true);
        if(listRadio != null)
            listRadio.setChecked(false);
        if(view != null && view.findViewById(R.id.rl_graph_data) != null)
            view.findViewById(R.id.rl_graph_data).setVisibility(View.VISIBLE);
        if(view != null && view.findViewById(R.id.linear_list_data) != null)
            view.findViewById(R.id.linear_list_data).setVisibility(View.GONE);
        threeMonth = true;
        // Reloaded so that the request uses the profile currently stored.
        userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        // Same range, interval and page size as the weekly button, so the weekly radio is the one
        // checked above.
        callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd",90),Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(),"yyyy-MM-dd")
                ,userModelResponse.client.id,"day",90,false);
    }

    public void callApiGetWeightSummary(String startDate, String endDate, String clientId, String interval, int perPage, boolean isSizeSelected) {

        // Sends the client id, start and end dates, page size, interval and the fixed value "bmi"
        // to apiGetBMISummary. The request is queued asynchronously, and Retrofit on Android
        // delivers the callbacks on the main thread.
        AppRetrofit.getInstance().apiServices.apiGetBMISummary(clientId, startDate, endDate,perPage,interval,"bmi").enqueue(new Callback<BMIResponse>() {
            @Override
            public void onResponse(Call<BMIResponse> call, final Response<BMIResponse> response) {

                showProgressBar(false);
                // Only a 200 with non-null data is rendered; a null data field leaves the screen
                // as it was, with the progress bar hidden.
                if (response.code() == 200) {
                    ArrayList<BMIResponse.BMIData> _data = response.body().data;
                    if (_data != null)
                        lineChartInvalidateDataAll(_data, false);
                } else if (response.code() == 401) {
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                }
            }

            @Override
            public void onFailure(Call<BMIResponse> call, Throwable t) {
                showProgressBar(false);
                // Only the no-connectivity failure is reported to the user; any other failure only
                // hides the progress bar.
                if (getActivity() != null && t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                }
            }
        });
    }

}
