/*
 * Shows a user's body-fat history as a line chart or as a list, for a date range picked from a row
 * of radio buttons. Each range button posts a short delayed task that sets the range flags and
 * calls the summary API. The response callback hands the records to lineChartInvalidateDataAll,
 * which filters and scales them and then redraws both the chart and the list adapter. The fields
 * lastPoint, threeMonth, unit and isModifyLineChartRightOffset are set before each request and
 * read when its response is drawn. isDataBlank decides which pane the graph/list toggle may show.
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
import com.google.gson.Gson;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.ProgressListDataAdapter;
import com.quavaRia.quavaRia.databinding.FragmentGraphLayoutBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.ProcessPojo;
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

public class FragmentBodyFatProgress extends BaseFragment {

    private RecyclerView recycleViewData;
    private LineChart lineChart;
    /**
     * Date labels for the plotted points, rebuilt on each redraw in the same order as the chart
     * entries, so label i belongs to the entry at x = i.
     */
    private ArrayList<String> mMonths = new ArrayList<>();
    private UserModelResponse userModelResponse;
    private RadioButton graphRadio;
    private RadioButton listRadio;
    private TextView noDataAvailable;
    /**
     * Granularity ("day" or "month") passed to the graph drawer. It is set in the delayed range
     * tasks, so the redraw uses the value from the latest tap.
     */
    private String unit = "";
    private FragmentGraphLayoutBinding mGraphLayoutBinding;
    /**
     * True while the "last data" view is active. The redraw then keeps only the newest record, and
     * the 110 ms colour reset in onClick skips the button.
     */
    private boolean lastPoint = false;
    /**
     * Passed to GraphPlotUtils.drawGraphValues. Only the three-month range, which is also the
     * default set by refreshList, turns it on.
     */
    private boolean threeMonth = false;
    private String get;
    /**
     * Starts true so the list/graph toggle shows the no-data view until a response with plottable
     * records arrives.
     */
    private boolean isDataBlank = true;
    private boolean isAllClicked;
    /**
     * One-shot flag set by the "all" range. The next redraw adds a 30f extra right offset to the
     * chart and then clears the flag.
     */
    private boolean isModifyLineChartRightOffset;

    public FragmentBodyFatProgress() {
        // Required empty public constructor
    }


    @Override
    protected int getLayoutById() {
        return R.layout.fragment_graph_layout;
    }

    @Override
    protected void initUi() {

        // The user id sent with every request comes from this stored JSON, parsed into
        // UserModelResponse by Gson.
        String response = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data");

        userModelResponse = new Gson().fromJson(response, UserModelResponse.class);

        mGraphLayoutBinding = (FragmentGraphLayoutBinding) viewDataBinding;
        lineChart = mGraphLayoutBinding.lineChart;
        // The chart's own no-data text is blanked, because the separate noDataAvailable view shows
        // the empty state instead.
        lineChart.setNoDataText("");
        lineChart.setNoDataTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
        noDataAvailable = view.findViewById(R.id.no_data_available);
        noDataAvailable.setText(getString(R.string.sync_data_to_view_progress));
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
        new LinearSnapHelper().attachToRecyclerView(recycleViewData);
        recycleViewData.setHasFixedSize(true);
        // use a linear layout manager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recycleViewData.setLayoutManager(mLayoutManager);

        // The graph pane is the default view. The list pane stays hidden until the list radio is
        // chosen.
        graphRadio.setChecked(true);
        listRadio.setChecked(false);
        view.findViewById(R.id.rl_graph_data).setVisibility(View.VISIBLE);
        view.findViewById(R.id.linear_list_data).setVisibility(View.GONE);

        unit = "day";
        mGraphLayoutBinding.tvUnit.setText("%");
        mGraphLayoutBinding.value.setText("%");
        // Loads the default three-month range. refreshList only sends the request once graphRadio
        // is bound, which the lines above have already done.
        refreshList(get);
    }

    @Override
    public void onClick(View view) {
        // Range buttons update their radio checks at once and post the flag changes and API call
        // 100 ms later. The view toggles act at once and make no request.
        switch (view.getId()) {
            case R.id.monthly_radio:
                // Monthly: from 6 * 30 = 180 days back to today, grouped by "month", with 7 sent
                // as the value argument.
                new Handler().postDelayed(() -> {
                    lastPoint = false;
                    threeMonth = false;
                    mGraphLayoutBinding.topBar.monthlyRadio.setChecked(true);
                    callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", 6 * 30), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"), userModelResponse.client.id, "month", 7, false);
                    unit = "month";
                }, 100);
                ///// monthly
                mGraphLayoutBinding.topBar.monthlyRadio.setChecked(true);
                mGraphLayoutBinding.topBar.weeklyRadio.setChecked(false);
                mGraphLayoutBinding.topBar.yearlyRadio.setChecked(false);
                mGraphLayoutBinding.topBar.allRadio.setChecked(false);

                mGraphLayoutBinding.tvLastData.setChecked(false);

                break;

            case R.id.yearly_radio:
                new Handler().postDelayed(() -> {
                    lastPoint = false;
                    threeMonth = false;
                    // Yearly: 365 days back, grouped by "month", with 13 as the value argument.
                    callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", 365), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"), userModelResponse.client.id, "month", 13, false);
                    unit = "month";
                }, 100);
                //// yearly

                mGraphLayoutBinding.topBar.monthlyRadio.setChecked(false);
                mGraphLayoutBinding.topBar.weeklyRadio.setChecked(false);
                mGraphLayoutBinding.topBar.yearlyRadio.setChecked(true);
                mGraphLayoutBinding.topBar.allRadio.setChecked(false);

                mGraphLayoutBinding.tvLastData.setChecked(false);
                break;


            case R.id.all_radio:
                new Handler().postDelayed(() -> {
                    lastPoint = false;
                    threeMonth = false;
                    // "All" asks for 3 * 365 = 1095 days by "day" with value 1000. Passing true
                    // makes the redraw drop the first record and widen the right offset once.
                    isAllClicked = true;
                    isModifyLineChartRightOffset = true;
                    callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", 3 * 365), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"), userModelResponse.client.id, "day", 1000, true);
                    unit = "day";
                }, 100);
                ///// all
                mGraphLayoutBinding.topBar.monthlyRadio.setChecked(false);
                mGraphLayoutBinding.topBar.weeklyRadio.setChecked(false);
                mGraphLayoutBinding.topBar.yearlyRadio.setChecked(false);
                mGraphLayoutBinding.topBar.allRadio.setChecked(true);

                mGraphLayoutBinding.tvLastData.setChecked(false);

                break;


            case R.id.weekly_radio:
                new Handler().postDelayed(() -> {
                    lastPoint = false;
                    // Three months: 90 days by "day", and the only range that sets threeMonth,
                    // which changes how GraphPlotUtils draws the axis.
                    threeMonth = true;
                    mGraphLayoutBinding.topBar.weeklyRadio.setChecked(true);
                    callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", 90), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"), userModelResponse.client.id, "day", 90, false);
                    unit = "day";
                }, 100);
                ////// 3 months
                mGraphLayoutBinding.topBar.monthlyRadio.setChecked(false);
                mGraphLayoutBinding.topBar.weeklyRadio.setChecked(true);
                mGraphLayoutBinding.topBar.yearlyRadio.setChecked(false);
                mGraphLayoutBinding.topBar.allRadio.setChecked(false);

                mGraphLayoutBinding.tvLastData.setChecked(false);

                break;

            case R.id.list_ratio:
                graphRadio.setChecked(false);
                listRadio.setChecked(true);

                // With no data, neither pane is shown, only the no-data view, whichever toggle is
                // picked.
                if (!isDataBlank) {
                    mGraphLayoutBinding.rlGraphData.setVisibility(View.GONE);
                    mGraphLayoutBinding.linearListData.setVisibility(View.VISIBLE);
                } else {
                    mGraphLayoutBinding.linearListData.setVisibility(View.GONE);
                    mGraphLayoutBinding.rlGraphData.setVisibility(View.GONE);
                    mGraphLayoutBinding.noDataAvailable.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.tv_last_data:


                new Handler().postDelayed(() -> {

                    // A second tap while already in last-data mode sends no request, because
                    // lastPoint is still true.
                    if (!lastPoint) {
                        lastPoint = true;
                        threeMonth = false;
                        // Asks for the last 30 days by "day". The redraw then keeps only the
                        // newest record with body fat above zero.
                        callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", 30), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"), userModelResponse.client.id, "day", 30, false);
                        // Clears the range radio group, so no range appears selected while the
                        // last-data button is checked.
                        mGraphLayoutBinding.topBar.rgServices.clearCheck();
                        mGraphLayoutBinding.tvLastData.setChecked(true);

                        unit = "day";
                    }
                }, 100);

                // Turns white at once. The reset below turns it black again only if lastPoint is
                // false by then.
                mGraphLayoutBinding.tvLastData.setTextColor(ContextCompat.getColor(mContext, R.color.white));

                break;

            case R.id.graph_ratio:
                graphRadio.setChecked(true);
                listRadio.setChecked(false);
                if (!isDataBlank) {
                    mGraphLayoutBinding.linearListData.setVisibility(View.GONE);
                    mGraphLayoutBinding.rlGraphData.setVisibility(View.VISIBLE);
                } else {
                    mGraphLayoutBinding.linearListData.setVisibility(View.GONE);
                    mGraphLayoutBinding.rlGraphData.setVisibility(View.GONE);
                    mGraphLayoutBinding.noDataAvailable.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Runs at 110 ms, just after the 100 ms range tasks have reset lastPoint. For example,
        // after tapping monthly while last-data was active, lastPoint is false at 100 ms and the
        // button turns black at 110 ms.
        new Handler().postDelayed(() -> {
            if (!lastPoint) {
                mGraphLayoutBinding.tvLastData.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }
        }, 110);


    }

    /**
     * Turns one API response into chart entries and list rows, and sets isDataBlank and pane
     * visibility from the result. An empty response list skips straight to the no-data state.
     * isLoadMore is the flag given to callApiGetWeightSummary.
     */
    private void lineChartInvalidateDataAll(ArrayList<WeightProgress.Data> weightProgressOrgList, boolean isLoadMore) {
        lineChart = null;
        if (weightProgressOrgList.size() != 0) {
            isDataBlank = false;

            try {
                // The chart is fetched again from the binding, so a binding without a chart leaves
                // lineChart null and skips the drawing block.
                if ((mGraphLayoutBinding != null) && (mGraphLayoutBinding.lineChart != null)) {
                    lineChart = mGraphLayoutBinding.lineChart;
                }
                if (lineChart != null) {
                    double maxValue = -1;

                    // Only the all range passes true, so its first record is dropped before
                    // plotting.
                    if (weightProgressOrgList.size() > 0 && isLoadMore) {
                        weightProgressOrgList.remove(0);
                    }

                    if (weightProgressOrgList.size() > 0) {
                        ArrayList<Entry> entries = new ArrayList<>();
                        ArrayList<Float> valueList = new ArrayList<>();
                        int i1 = 0, j1 = 0;

                        ArrayList<WeightProgress.Data> weightProgressArrayList = new ArrayList<>();
                        // Clears the old labels, data and chart before adding new entries, so
                        // points from the previous range never mix with the new ones.
                        mMonths.clear();
                        if (lineChart.getLineData() != null) {
                            lineChart.getLineData().clearValues();
                        }
                        if (lineChart.getData() != null) {
                            lineChart.clearValues();
                        }
                        lineChart.clear();

                        // Records with body fat of zero or less are dropped before plotting, so
                        // the x positions count only valid points.
                        for (int index = 0; index < weightProgressOrgList.size(); index++) {
                            if (weightProgressOrgList.get(index).bodyFat > 0) {
                                weightProgressArrayList.add(weightProgressOrgList.get(index));
                            }
                        }

                        ArrayList<WeightProgress.Data> tempList = new ArrayList<>();

                        // keep only the most recent entry when "last data" is selected
                        if (lastPoint) {
                            // Copies only the final element of the filtered list. With five valid
                            // records, index 4 is kept and the other four are discarded.
                            for (int index = 0; index < weightProgressArrayList.size(); index++) {
                                if (index == weightProgressArrayList.size() - 1) {
                                    tempList.add(weightProgressArrayList.get(index));
                                }
                            }
                        }

                        if (lastPoint) {
                            weightProgressArrayList.clear();
                            weightProgressArrayList.addAll(tempList);
                        }

                        List<ProcessPojo> listdata = new ArrayList<>();

                        for (int index = 0; index < weightProgressArrayList.size(); index++) {
                            if (weightProgressArrayList.get(index).bodyFat > 0) {

                                // Each record gets the next x index and a y value of the stored
                                // body fat times 0.001. For example, 25300 is plotted and listed
                                // as 25.3.
                                entries.add(new Entry(i1++, weightProgressArrayList.get(index).bodyFat * 0.001f));
                                valueList.add(weightProgressArrayList.get(index).bodyFat * 0.001f);
                                String str = weightProgressArrayList.get(index).date;
                                // Only the part before "T" is parsed as yyyy-MM-dd, then
                                // reformatted as "MMM dd yyyy" for both the axis label and the
                                // list row.
                                String date[] = str.split("T");

                                long time = DateTimeStatus.INSTANCE.getTimeStampFromDate(date[0], "yyyy-MM-dd");
                                String getDate = Utility.getLocalDateFormat(time, "MMM dd yyyy");
                                mMonths.add(getDate);
                                if (weightProgressArrayList.get(index).bodyFat * 0.001f > maxValue) {
                                    maxValue = weightProgressArrayList.get(index).bodyFat * 0.001f;
                                }
                                // j1 rises together with i1, so each list row takes the y value of
                                // the entry just added for the same record.
                                listdata.add(new ProcessPojo(getDate, entries.get(j1++).getY()));
                            }
                        }

                        // Reset to zero on every redraw, so the extra 30f offset from an "all"
                        // request lasts only for that one draw.
                        lineChart.setExtraRightOffset(0f);

                        if (isModifyLineChartRightOffset) {
                            isModifyLineChartRightOffset = false;
                            lineChart.setExtraRightOffset(30f);
                        }

                        isAllClicked = false;

                        // Set from the rows actually built. A response whose records all have zero
                        // body fat still counts as blank and shows the no-data view.
                        isDataBlank = CollectionUtils.isEmpty(listdata);
                        noDataAvailable.setVisibility(CollectionUtils.isEmpty(listdata) ? View.VISIBLE : View.GONE);
                        // The adapter is removed first and set again only when there are entries.
                        // The list is reversed by Utility.reverseRecyclerList before the new
                        // adapter is attached.
                        recycleViewData.setAdapter(null);

                        if (entries.size() > 0) {
                            ProgressListDataAdapter progressListDataAdapter = new ProgressListDataAdapter(mContext, listdata);
                            Utility.reverseRecyclerList(recycleViewData);
                            recycleViewData.setAdapter(progressListDataAdapter);

                            // Draws using the parallel entries, valueList and mMonths lists, plus
                            // the threeMonth and unit values of the latest range tap.
                            GraphPlotUtils.drawGraphValues(lineChart, getActivity(), mContext, entries, valueList, mMonths, threeMonth, unit);
                        } else {
                            lineChart.clear();
                        }
                    }

                }

            } catch (Exception e) {
                // Any exception while building or drawing is only printed. The visibility update
                // below still runs with whatever isDataBlank holds.
                e.printStackTrace();
            }
            mGraphLayoutBinding.noDataAvailable.setVisibility(isDataBlank ? View.VISIBLE : View.GONE);
            // Only the pane that matches the checked toggle is shown, and neither is shown when no
            // data was plotted.
            mGraphLayoutBinding.rlGraphData.setVisibility(!isDataBlank && graphRadio.isChecked() ? View.VISIBLE : View.GONE);
            mGraphLayoutBinding.linearListData.setVisibility(!isDataBlank && listRadio.isChecked() ? View.VISIBLE : View.GONE);
        } else {
            isDataBlank = true;
            mGraphLayoutBinding.noDataAvailable.setVisibility(View.VISIBLE);
            mGraphLayoutBinding.linearListData.setVisibility(View.GONE);
            mGraphLayoutBinding.rlGraphData.setVisibility(View.GONE);
        }
        // The spinner is hidden here too, after the redraw that the response callback started.
        showProgressBar(false);
    }


    /**
     * Resets to the default three-month range with the graph pane. The UI and flags are updated at
     * once with no delay, and the request is sent only if graphRadio has been bound by initUi.
     */
    public void refreshList(String get) {
        this.get = get;
        lastPoint = false;
        threeMonth = true;
        unit = "day";
        showProgressBar(true);
        if (mGraphLayoutBinding != null && mGraphLayoutBinding.topBar != null) {
            mGraphLayoutBinding.topBar.monthlyRadio.setChecked(false);
            mGraphLayoutBinding.topBar.weeklyRadio.setChecked(true);
            mGraphLayoutBinding.topBar.yearlyRadio.setChecked(false);
            mGraphLayoutBinding.topBar.allRadio.setChecked(false);

            mGraphLayoutBinding.tvLastData.setChecked(false);

        }
        if (graphRadio != null) {
            graphRadio.setChecked(true);
            listRadio.setChecked(false);
            view.findViewById(R.id.rl_graph_data).setVisibility(View.VISIBLE);
            view.findViewById(R.id.linear_list_data).setVisibility(View.GONE);
            // The stored user JSON is parsed again, so the request uses the user id saved most
            // recently.
            String response = AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data");
            userModelResponse = new Gson().fromJson(response, UserModelResponse.class);
            callApiGetWeightSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", 90),
                    Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"),
                    userModelResponse.client.id, "day", 90, false);
        }
    }


    /**
     * Call api get weight summary
     */
    private void callApiGetWeightSummary(String startDate, String endDate, String userId, String unit, int value, boolean isAllClicked) {

        // Requests "bodyFat" summaries for the date range. The arguments are given in the order
        // start date, user id, end date, unit, metric and value.
        AppRetrofit.getInstance().apiServices.apiGetSummary(startDate, userId, endDate, unit, "bodyFat", value).enqueue(new Callback<WeightProgress>() {
            @Override
            public void onResponse(Call<WeightProgress> call, Response<WeightProgress> response) {
                // Only a 200 response with a body reaches the chart update.
                showProgressBar(false);
                // Any other status code only hides the spinner, and the chart and list keep what
                // they showed before.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        // isAllClicked becomes the redraw's isLoadMore, so only the "all" range
                        // drops the first record.
                        lineChartInvalidateDataAll(response.body().data, isAllClicked);
                    }

                }
            }

            @Override
            public void onFailure(Call<WeightProgress> call, Throwable t) {
                showProgressBar(false);

                if (getActivity() != null) {
                    // Only a no-connectivity failure shows a dialog, and only while the fragment
                    // is attached to an activity. Other failures leave the screen as it is.
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }

}
