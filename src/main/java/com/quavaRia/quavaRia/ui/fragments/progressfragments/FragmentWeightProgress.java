/*
 * Fetches a user's weight summary for a chosen period and shows it either as a line chart or as a
 * list, with a no-data message when nothing usable comes back. Each period button, and
 * refreshList, sets the period flags and unit and then calls callApiGetWeightSummary. A successful
 * response is passed to lineChartInvalidateDataAll, which converts the weights, drops non-positive
 * ones, and rebuilds the chart points, labels and list rows. The fields lastPoint, threeMonth,
 * unit and isModifyLineChartRightOffset must be set before the request, because the render step
 * reads them when the response arrives. isDataBlank records the last render's outcome so the graph
 * and list toggles can choose what to show.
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

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.gms.common.util.CollectionUtils;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.ProgressListDataAdapter;
import com.quavaRia.quavaRia.databinding.FragmentGraphLayoutBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.ProcessPojo;
import com.quavaRia.quavaRia.pojo.WeightProgress;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.DateTimeStatus;
import com.quavaRia.quavaRia.utils.GraphPlotUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Click handling goes through the inherited listener, so every clickable view registered in initUi
 * is routed to onClick below.
 */
public class FragmentWeightProgress extends BaseFragment {

    private LineChart lineChart;
    private FragmentGraphLayoutBinding mGraphLayoutBinding;

    private RecyclerView recycleViewData;
    private RadioButton graphRadio;
    private RadioButton listRadio;

    /**
     * Label unit handed to GraphPlotUtils when drawing: "day" for the last-data, 90-entry and
     * refresh views, "month" for the 180 and 365 views, and "year" for the all view.
     */
    private String unit = "";
    /**
     * Date labels for the chart, rebuilt on each render so that index i matches the x value i of
     * the plotted entries.
     */
    private ArrayList<String> mMonths = new ArrayList<>();
    private TextView noDataAvailable;
    /**
     * True while the last-data button is selected; the render then keeps only the final valid
     * entry, and a second tap on that button is ignored.
     */
    private boolean lastPoint = false;
    /**
     * Set only by the 90-entry day views (weekly radio and refreshList) and forwarded to
     * GraphPlotUtils as its threeMonth argument.
     */
    private boolean threeMonth = false;
    /**
     * One-shot flag set by the all view; the next render that reaches the chart setup uses it once
     * to widen the chart's right offset and then clears it.
     */
    private boolean isModifyLineChartRightOffset;

    /**
     * Starts true, so the graph and list toggles show the no-data view until a response has
     * produced at least one plottable entry.
     */
    private boolean isDataBlank = true;


    @Override
    protected int getLayoutById() {
        return R.layout.fragment_graph_layout;
    }

    @Override
    protected void initUi() {

        // viewDataBinding and view are inherited and must already be inflated from the layout
        // returned above, or this cast and the lookups fail.
        mGraphLayoutBinding = (FragmentGraphLayoutBinding) viewDataBinding;
        lineChart = mGraphLayoutBinding.lineChart;
        // The chart's built-in empty text is blanked because the separate noDataAvailable view
        // carries the message instead.
        lineChart.setNoDataText("");
        lineChart.setNoDataTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        noDataAvailable = view.findViewById(R.id.no_data_available);
        noDataAvailable.setText(getString(R.string.sync_weight_to_view_progress));

        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        mGraphLayoutBinding.tvLastData.setOnClickListener(this);
        mGraphLayoutBinding.topBar.monthlyRadio.setOnClickListener(this);
        mGraphLayoutBinding.topBar.weeklyRadio.setOnClickListener(this);
        mGraphLayoutBinding.topBar.yearlyRadio.setOnClickListener(this);
        mGraphLayoutBinding.topBar.allRadio.setOnClickListener(this);

        graphRadio = view.findViewById(R.id.graph_ratio);
        listRadio = view.findViewById(R.id.list_ratio);
        graphRadio.setOnClickListener(this);
        listRadio.setOnClickListener(this);
        recycleViewData = view.findViewById(R.id.recycle_view_data);
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(recycleViewData);
        recycleViewData.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recycleViewData.setLayoutManager(mLayoutManager);
        // Graph mode and the "day" unit are the defaults until the user picks another view or
        // refreshList runs.
        graphRadio.setChecked(true);
        listRadio.setChecked(false);
        view.findViewById(R.id.rl_graph_data).setVisibility(View.VISIBLE);
        view.findViewById(R.id.linear_list_data).setVisibility(View.GONE);
        unit = "day";

        // requireNonNull throws if the preference has never been stored; only the unit labels are
        // chosen here, and the numeric conversion is picked again at render time.
        String measurementPreference = Objects.requireNonNull(AppPreferences.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE"));
        if (measurementPreference.equalsIgnoreCase("metric")) {
            mGraphLayoutBinding.tvUnit.setText(getText(R.string.kg));
            mGraphLayoutBinding.value.setText(getText(R.string.kg));
        } else if (measurementPreference.equalsIgnoreCase("us")) {
            mGraphLayoutBinding.tvUnit.setText(mContext.getString(R.string.lbs).toUpperCase());
            mGraphLayoutBinding.value.setText(mContext.getString(R.string.lbs).toUpperCase());
        } else if (measurementPreference.equalsIgnoreCase("uk")) {
            mGraphLayoutBinding.tvUnit.setText(mContext.getString(R.string.st_lb));
            mGraphLayoutBinding.value.setText(mContext.getString(R.string.st_lb));
        } else {
            mGraphLayoutBinding.tvUnit.setText(mContext.getString(R.string.lbs).toUpperCase());
            mGraphLayoutBinding.value.setText(mContext.getString(R.string.lbs).toUpperCase());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_last_data:
                // The period cases run their work in a 100 ms delayed runnable, so flags, request
                // and radio states all change together after the tap.
                new Handler().postDelayed(() -> {
                    // Guarding on lastPoint stops a repeated tap from sending another request
                    // while this view is already active.
                    if (!lastPoint) {
                        lastPoint = true;
                        threeMonth = false;
                        // The request takes an offset of 30 passed to Utility.getDate, the current
                        // date, the stored user id, interval "day" and a limit of 30; clearCheck
                        // then unselects the top bar's period radios.
                        callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", 30), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"), AppPreferences.getMIntance().getStringFromSharedPreferce("userId"), "day", 30);
                        mGraphLayoutBinding.topBar.rgServices.clearCheck();
                        mGraphLayoutBinding.tvLastData.setChecked(true);
                        unit = "day";
                        mGraphLayoutBinding.tvLastData.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    }

                }, 100);
                break;

            case R.id.yearly_radio:
                new Handler().postDelayed(() -> {
                    lastPoint = false;
                    threeMonth = false;
                    // Yearly view uses offset 365 with interval "month" and a limit of 13.
                    callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", 365), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"), AppPreferences.getMIntance().getStringFromSharedPreferce("userId"), "month", 13);
                    unit = "month";
                    mGraphLayoutBinding.topBar.monthlyRadio.setChecked(false);
                    mGraphLayoutBinding.topBar.weeklyRadio.setChecked(false);
                    mGraphLayoutBinding.topBar.yearlyRadio.setChecked(true);
                    mGraphLayoutBinding.topBar.allRadio.setChecked(false);
                    mGraphLayoutBinding.tvLastData.setChecked(false);
                }, 100);
                break;

            case R.id.weekly_radio:
                new Handler().postDelayed(() -> {
                    lastPoint = false;
                    threeMonth = true;
                    mGraphLayoutBinding.topBar.weeklyRadio.setChecked(true);
                    // Same 90-entry day request that refreshList sends, which is why both set
                    // threeMonth to true.
                    callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", 90), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"), AppPreferences.getMIntance().getStringFromSharedPreferce("userId"), "day", 90);
                    unit = "day";
                    mGraphLayoutBinding.topBar.monthlyRadio.setChecked(false);
                    mGraphLayoutBinding.topBar.weeklyRadio.setChecked(true);
                    mGraphLayoutBinding.topBar.yearlyRadio.setChecked(false);
                    mGraphLayoutBinding.topBar.allRadio.setChecked(false);
                    mGraphLayoutBinding.tvLastData.setChecked(false);
                }, 100);
                break;

            case R.id.monthly_radio:

                new Handler().postDelayed(() -> {
                    lastPoint = false;
                    threeMonth = false;
                    mGraphLayoutBinding.topBar.monthlyRadio.setChecked(true);
                    // Six-month view uses offset 180 with interval "month" and a limit of 7; the
                    // radio is checked both before and after the request.
                    callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", 180), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"), AppPreferences.getMIntance().getStringFromSharedPreferce("userId"), "month", 7);
                    unit = "month";
                    mGraphLayoutBinding.topBar.monthlyRadio.setChecked(true);
                    mGraphLayoutBinding.topBar.weeklyRadio.setChecked(false);
                    mGraphLayoutBinding.topBar.yearlyRadio.setChecked(false);
                    mGraphLayoutBinding.topBar.allRadio.setChecked(false);
                    mGraphLayoutBinding.tvLastData.setChecked(false);
                }, 100);
                break;

            case R.id.all_radio:
                new Handler().postDelayed(() -> {
                    lastPoint = false;
                    threeMonth = false;
                    // All view uses offset 1095 with interval "month" and a limit of 536, and
                    // labels axes by year.
                    callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", 1095), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"), AppPreferences.getMIntance().getStringFromSharedPreferce("userId"), "month", 536);
                    unit = "year";
                    // Set before the response arrives so the coming render adds the extra right
                    // offset.
                    isModifyLineChartRightOffset = true;
                    mGraphLayoutBinding.topBar.monthlyRadio.setChecked(false);
                    mGraphLayoutBinding.topBar.weeklyRadio.setChecked(false);
                    mGraphLayoutBinding.topBar.yearlyRadio.setChecked(false);
                    mGraphLayoutBinding.topBar.allRadio.setChecked(true);
                    mGraphLayoutBinding.tvLastData.setChecked(false);
                }, 100);
                break;
            // Graph and list toggles never refetch; they only switch containers, and fall back to
            // the no-data view while isDataBlank is true.
            case R.id.graph_ratio:
                graphRadio.setChecked(true);
                listRadio.setChecked(false);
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
            default:
                break;
        }

        // Runs after the case's own runnable with the same delay, so it reads the updated
        // lastPoint and greys the last-data text once another view is chosen.
        new Handler().postDelayed(() -> {
            if (!lastPoint) {
                mGraphLayoutBinding.tvLastData.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }

        }, 100);
    }

    /**
     * Rebuilds the chart and list from one response. With a stored weight of 70000, the factors
     * give 70 for metric, about 154.32 for us or any unknown preference, and about 11.02 for uk.
     * Entries that convert to zero or less are dropped before plotting.
     */
    private void lineChartInvalidateDataAll(ArrayList<WeightProgress.Data> graphDataArrayList) {
        showProgressBar(false);
        // Factors converting the stored weight into the selected display unit
        float WEIGHT_KG_KG = (float) 0.001;
        float WEIGHT_KG_POUND = (float) 0.00220462;
        float WEIGHT_KG_STONE = (float) 0.000157473;
        // Pound factor is the default; only metric and uk replace it below.
        float conversionFactor = WEIGHT_KG_POUND;

        if (graphDataArrayList.size() != 0) {
            isDataBlank = false;
            if (lineChart != null) {
                String measurementPreference = Objects.requireNonNull(AppPreferences.getMIntance().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE"));
                if (measurementPreference.equalsIgnoreCase("metric")) {
                    conversionFactor = WEIGHT_KG_KG;
                } else if (!measurementPreference.equalsIgnoreCase("us") && measurementPreference.equalsIgnoreCase("uk")) {
                    conversionFactor = WEIGHT_KG_STONE;
                }
                // Starts below any valid weight, so the first kept entry always replaces it.
                double maxWeight = -1;
                ArrayList<Float> yVals1 = new ArrayList<>();
                ArrayList<WeightProgress.Data> dataArrayList = new ArrayList<>();

                if (graphDataArrayList.size() > 0) {
                    ArrayList<Entry> xVals = new ArrayList<>();
                    mMonths.clear();

                    // Old data is cleared from the chart before new entries are added, so nothing
                    // from the previous period stays drawn.
                    if (lineChart.getLineData() != null)
                        lineChart.getLineData().clearValues();

                    if (lineChart.getData() != null)
                        lineChart.clearValues();

                    lineChart.clear();
                    // Filters out entries whose converted weight is zero or negative, for example
                    // missing readings sent as 0.
                    for (int j = 0; j < graphDataArrayList.size(); j++) {
                        if (graphDataArrayList.get(j).weight * conversionFactor > 0) {
                            dataArrayList.add(graphDataArrayList.get(j));
                        }
                    }
                    // Only the most recent entry is kept when showing the last data point
                    ArrayList<WeightProgress.Data> list = new ArrayList<>();
                    // Keeps only the final element of the filtered list; with an empty list
                    // nothing is added, and the render ends in the no-data state.
                    if (lastPoint) {
                        for (int k = 0; k < dataArrayList.size(); k++) {
                            if (k == dataArrayList.size() - 1) {
                                list.add(dataArrayList.get(k));
                            }
                        }
                    }
                    if (lastPoint) {
                        dataArrayList.clear();
                        dataArrayList.addAll(list);
                    }
                    String date;
                    List<ProcessPojo> processPojoList = new ArrayList<>();

                    int xVal = 0;
                    // Each kept entry gets the next x value (0, 1, 2...), a chart label and a list
                    // row, so xVals, yVals1, mMonths and processPojoList stay index-aligned.
                    for (int i = 0; i < dataArrayList.size(); i++) {
                        if (dataArrayList.get(i).weight * conversionFactor > 0) {
                            yVals1.add(dataArrayList.get(i).weight * conversionFactor);
                            xVals.add(new Entry(xVal, dataArrayList.get(i).weight * conversionFactor));
                            // Only the date part before "T" is used, so a value like
                            // "2020-01-05T10:00:00" is parsed as "2020-01-05" and shown in "MMM dd
                            // yyyy" form.
                            date = dataArrayList.get(i).date.split("T")[0];
                            date = Utility.getLocalDateFormat(DateTimeStatus.INSTANCE.getTimeStampFromDate(date, "yyyy-MM-dd"), "MMM dd yyyy");
                            mMonths.add(date);
                            xVal++;
                            if (dataArrayList.get(i).weight * conversionFactor > maxWeight) {
                                maxWeight = dataArrayList.get(i).weight * conversionFactor;
                            }
                            ProcessPojo pojo = new ProcessPojo(date, dataArrayList.get(i).weight * conversionFactor);
                            processPojoList.add(pojo);
                        }

                    }

                    // Offset is reset on every render so the wider margin from the all view lasts
                    // only for that one render.
                    lineChart.setExtraRightOffset(0F);

                    if (isModifyLineChartRightOffset) {
                        isModifyLineChartRightOffset = false;
                        lineChart.setExtraRightOffset(30F);
                    }

                    // Recomputed from the entries actually plotted, so a response whose weights
                    // are all zero still counts as blank.
                    isDataBlank = CollectionUtils.isEmpty(processPojoList);
                    noDataAvailable.setVisibility(CollectionUtils.isEmpty(processPojoList) ? View.VISIBLE : View.GONE);
                    // Detaching the old adapter first means an empty result leaves no stale rows
                    // in the list.
                    recycleViewData.setAdapter(null);

                    if (xVals.size() > 0) {
                        ProgressListDataAdapter adapter = new ProgressListDataAdapter(mContext, processPojoList);
                        Utility.reverseRecyclerList(recycleViewData);
                        // The last row comes from the latest position in the response order, and
                        // its value is saved as a string under "weightProgress" in shared
                        // preferences.
                        ProcessPojo obj = processPojoList.get(processPojoList.size() - 1);
                        recycleViewData.setAdapter(adapter);
                        AppPreferences.Companion.getMIntance().setStringInSharedPreference("weightProgress", obj.value + "");

                        GraphPlotUtils.drawGraphValues(lineChart, getActivity(), mContext, xVals, yVals1, mMonths, threeMonth, unit);
                    } else {
                        // Reached only when every entry was filtered out, leaving the chart empty.
                        lineChart.clear();
                    }
                }

            }
            // The no-data view and the graph/list containers follow whether any entry survived
            // the filtering above.
            if (mGraphLayoutBinding != null) {
                // Because isDataBlank was set false above, if lineChart is null it stays false and
                // the graph or list container is shown without new data.
                mGraphLayoutBinding.noDataAvailable.setVisibility(isDataBlank ? View.VISIBLE : View.GONE);
                mGraphLayoutBinding.rlGraphData.setVisibility(!isDataBlank && graphRadio.isChecked() ? View.VISIBLE : View.GONE);
                mGraphLayoutBinding.linearListData.setVisibility(!isDataBlank && listRadio.isChecked() ? View.VISIBLE : View.GONE);
            }
        } else {
            // An empty response marks the state blank, so the graph and list toggles keep showing
            // the no-data view.
            isDataBlank = true;
            if (mGraphLayoutBinding != null) {
                mGraphLayoutBinding.noDataAvailable.setVisibility(View.VISIBLE);
                mGraphLayoutBinding.linearListData.setVisibility(View.GONE);
                mGraphLayoutBinding.rlGraphData.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Public entry point that resets the screen to the 90-entry day view in graph mode and
     * refetches; the null checks let it run before the views are bound.
     */
    public void refreshList() {
        showProgressBar(true);
        // lastPoint is cleared here, but isModifyLineChartRightOffset is left as is, so a pending
        // offset from the all view still applies to this render.
        lastPoint = false;

        if (mGraphLayoutBinding != null && mGraphLayoutBinding.topBar != null) {
            mGraphLayoutBinding.topBar.monthlyRadio.setChecked(false);
            mGraphLayoutBinding.topBar.weeklyRadio.setChecked(true);
            mGraphLayoutBinding.topBar.yearlyRadio.setChecked(false);
            mGraphLayoutBinding.topBar.allRadio.setChecked(false);
            mGraphLayoutBinding.tvLastData.setChecked(false);
        }
        if (graphRadio != null) {
            graphRadio.setChecked(true);
        }
        if (listRadio != null) {
            listRadio.setChecked(false);
        }

        if (view != null && view.findViewById(R.id.rl_graph_data) != null) {
            view.findViewById(R.id.rl_graph_data).setVisibility(View.VISIBLE);
        }

        if (view != null && view.findViewById(R.id.linear_list_data) != null) {
            view.findViewById(R.id.linear_list_data).setVisibility(View.GONE);
        }

        threeMonth = true;

        // Sends the same request as the weekly radio: offset 90, the current date, interval "day"
        // and a limit of 90.
        callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", 90),
                Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"),
                AppPreferences.getMIntance().getStringFromSharedPreferce("userId"), "day", 90);
    }


    /**
     * The first argument is built from the offset date and the second from the current date; both
     * are passed to apiGetSummary along with the literal "weight" and the limit. The call runs
     * asynchronously, and the callbacks render or show a dialog.
     */
    private void callApiGetWeightSummary(String endDate, String startDate, String userId, String interval, int limit) {
        showProgressBar(true);
        Call<WeightProgress> call = AppRetrofit.getInstance().apiServices.apiGetSummary(endDate, userId, startDate, interval, "weight", limit);
        call.enqueue(new Callback<WeightProgress>() {
            @Override
            public void onResponse(Call<WeightProgress> call, Response<WeightProgress> response) {
                // The progress bar is hidden for every response status.
                showProgressBar(false);
                // Only status 200 with a non-null body reaches the renderer; other codes apart
                // from 401 leave the screen unchanged.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        lineChartInvalidateDataAll(response.body().data);
                    }
                } else if (response.code() == 401) {
                    // The callback can arrive after the fragment has left its activity, so dialogs
                    // are shown only while getActivity is non-null.
                    if (getActivity() != null) {
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                    }

                }
            }

            @Override
            public void onFailure(Call<WeightProgress> call, Throwable t) {
                showProgressBar(false);
                if (getActivity() != null) {
                    // Failures other than the connectivity exception only hide the progress bar
                    // and show nothing to the user.
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });

    }

}
