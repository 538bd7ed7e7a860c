/*
 * Shows a user's hydration totals over a chosen date range, either as a bar chart or as a list. A
 * range tap in onClick, or an outside call to refreshListStylist, runs
 * callServiceGetHydrationSummary. That method fetches the summary through Retrofit and passes the
 * parsed entries to lineChartInvalidateDataAll. The renderer converts totals to litres or ounces
 * based on the stored measurement preference, drops days whose converted total is not positive,
 * and fills both the chart and the list adapter from the same filtered entries. The fields unit,
 * lastPoint, isModifyLineChartRightOffset and isDataBlank carry state from the click handlers to
 * the renderer.
 */
package com.quavaRia.quavaRia.ui.fragments.progressfragments;

import android.graphics.Color;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.app.basestructure.base.BaseFragment;
import com.app.basestructure.utils.Utility;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.adapters.ProgressListDataAdapter;
import com.quavaRia.quavaRia.databinding.FragmentBarLayoutBinding;
import com.quavaRia.quavaRia.network.AppRetrofit;
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient;
import com.quavaRia.quavaRia.pojo.HydrationSummary;
import com.quavaRia.quavaRia.pojo.ProcessPojo;
import com.quavaRia.quavaRia.pojo.RequestBean;
import com.quavaRia.quavaRia.pojo.UserModelResponse;
import com.quavaRia.quavaRia.pojo.WeightProgress;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.utils.AppUtils;
import com.quavaRia.quavaRia.utils.DateTimeStatus;

import java.util.ArrayList;
import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The fragment is its own chart gesture listener. Only onChartGestureEnd does anything; every
 * other gesture callback below is empty.
 */
public class FragmentHydrationProgress extends BaseFragment implements OnChartGestureListener {
    BarChart mChart;
    private RadioButton graphRadio, listRadio;
    private TextView noDataAvailable;
    private RecyclerView recycleViewData;
    /**
     * Holds "day" or "month" for the range last requested. The renderer reads it to choose between
     * a scrolling five-value window with rotated labels and a fitted full-width chart.
     */
    String unit = "";
    /**
     * Starts true and changes only when a response is rendered: false for a non-empty list, true
     * for an empty one. The graph/list toggles in onClick read it to decide whether to show the
     * no-data view instead of either pane.
     */
    private boolean isDataBlank = true;
    /**
     * isModifyLineChartRightOffset is raised by the All range and cleared by the next render once
     * it has applied the wider right offset.
     */
    private boolean isModifyLineChartRightOffset, isAllClicked;
    private UserModelResponse userModelResponse;
    /**
     * Holds the x-axis labels, kept parallel to the bar entries, so the label at index i belongs
     * to the bar at x = i. It is cleared at the start of every render.
     */
    private ArrayList<String> mMonths = new ArrayList<>();
    private double max = -1;
    private FragmentBarLayoutBinding mFragmentBarLayoutBinding;
    private String get;

    @Override
    protected void initUi() {
        // The user record is read from shared preferences as JSON here. The renderer reads it
        // again on every response, because the measurement preference there decides the display
        // unit.
        userModelResponse = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
        mFragmentBarLayoutBinding = (FragmentBarLayoutBinding) viewDataBinding;
        mFragmentBarLayoutBinding.tvLastData.setOnClickListener(this);
        mFragmentBarLayoutBinding.topBar.monthlyRadio.setOnClickListener(this);
        mFragmentBarLayoutBinding.topBar.weeklyRadio.setOnClickListener(this);
        mFragmentBarLayoutBinding.topBar.yearlyRadio.setOnClickListener(this);
        mFragmentBarLayoutBinding.topBar.allRadio.setOnClickListener(this);
        mFragmentBarLayoutBinding.tvLastData.setOnClickListener(this);
        mChart = mFragmentBarLayoutBinding.barchart;
        mChart.setOnChartGestureListener(this);

        mChart.setNoDataText("");
        mChart.setNoDataTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));

        // Defaults to daily layout until a range is chosen; initUi itself starts no fetch.
        unit = "day";

        graphRadio = view.findViewById(R.id.graph_ratio);
        listRadio = view.findViewById(R.id.list_ratio);

        graphRadio.setOnClickListener(this);
        listRadio.setOnClickListener(this);

        recycleViewData = view.findViewById(R.id.recycle_view_data);
        noDataAvailable = view.findViewById(R.id.no_data_available);

        // The snap helper makes a fling through the list settle on one row.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(recycleViewData);
        recycleViewData.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recycleViewData.setLayoutManager(mLayoutManager);
        // Graph mode is the starting state. The list pane stays hidden until list_ratio is tapped.
        graphRadio.setChecked(true);
        listRadio.setChecked(false);
        view.findViewById(R.id.rl_graph_data).setVisibility(View.VISIBLE);
        view.findViewById(R.id.linear_list_data).setVisibility(View.GONE);
    }

    /**
     * True while the "last data" range is active. The renderer then keeps only the final entry,
     * and a repeat tap on tv_last_data does not fetch again.
     */
    private boolean lastPoint = false;

    @Override
    public void onClick(View v) {
        // Each range case checks its own radio at once but fetches inside a 100 ms delayed
        // runnable. The text-colour runnable at the end is posted for 110 ms, so on the same
        // looper it runs after any range runnable and sees the updated lastPoint.
        switch (v.getId()) {
            case R.id.list_ratio:
                graphRadio.setChecked(false);
                listRadio.setChecked(true);
                // The toggles only switch panes when the last rendered response had data.
                // Otherwise they keep the no-data view and hide both panes.
                if (!isDataBlank) {
                    view.findViewById(R.id.rl_graph_data).setVisibility(View.GONE);
                    view.findViewById(R.id.linear_list_data).setVisibility(View.VISIBLE);
                } else {
                    mFragmentBarLayoutBinding.noDataAvailable.setVisibility(View.VISIBLE);
                    mFragmentBarLayoutBinding.linearListData.setVisibility(View.GONE);
                    mFragmentBarLayoutBinding.rlGraphData.setVisibility(View.GONE);
                }
                break;
            case R.id.graph_ratio:
                graphRadio.setChecked(true);
                listRadio.setChecked(false);
                if (!isDataBlank) {
                    view.findViewById(R.id.rl_graph_data).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.linear_list_data).setVisibility(View.GONE);
                } else {
                    mFragmentBarLayoutBinding.noDataAvailable.setVisibility(View.VISIBLE);
                    mFragmentBarLayoutBinding.linearListData.setVisibility(View.GONE);
                    mFragmentBarLayoutBinding.rlGraphData.setVisibility(View.GONE);
                }
                break;
            case R.id.monthly_radio:
                // Monthly range: an offset argument of 180 (30 × 6) for the start date, today as
                // the end date, unit "month" and max 6.
                new Handler().postDelayed(() -> {
                    lastPoint = false;
                    mFragmentBarLayoutBinding.topBar.monthlyRadio.setChecked(true);
                    callServiceGetHydrationSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", (30 * 6)), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"), "month", 6, false);
                    // unit is assigned after the request is enqueued, but Retrofit on Android
                    // delivers the response later on the main thread. The renderer therefore
                    // already sees the new value.
                    unit = "month";
                }, 100);
                mFragmentBarLayoutBinding.topBar.monthlyRadio.setChecked(true);
                mFragmentBarLayoutBinding.topBar.weeklyRadio.setChecked(false);
                mFragmentBarLayoutBinding.topBar.yearlyRadio.setChecked(false);
                mFragmentBarLayoutBinding.topBar.allRadio.setChecked(false);
                mFragmentBarLayoutBinding.tvLastData.setChecked(false);
                break;
            case R.id.weekly_radio:
                new Handler().postDelayed(() -> {
                    lastPoint = false;
                    mFragmentBarLayoutBinding.topBar.weeklyRadio.setChecked(true);
                    // This case requests an offset of 90 with daily buckets and max 90. It is the
                    // same request that refreshListStylist sends.
                    callServiceGetHydrationSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", 90), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"), "day", 90, false);
                    unit = "day";
                }, 100);
                mFragmentBarLayoutBinding.topBar.monthlyRadio.setChecked(false);
                mFragmentBarLayoutBinding.topBar.weeklyRadio.setChecked(true);
                mFragmentBarLayoutBinding.topBar.yearlyRadio.setChecked(false);
                mFragmentBarLayoutBinding.topBar.allRadio.setChecked(false);
                mFragmentBarLayoutBinding.tvLastData.setChecked(false);
                break;
            case R.id.yearly_radio:
                new Handler().postDelayed(() -> {
                    lastPoint = false;
                    // Yearly range: offset 365, monthly buckets, max 12. Unlike the other ranges,
                    // it does not re-check its radio inside the runnable.
                    callServiceGetHydrationSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", (365)), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"), "month", 12, false);
                    unit = "month";
                }, 100);
                mFragmentBarLayoutBinding.topBar.monthlyRadio.setChecked(false);
                mFragmentBarLayoutBinding.topBar.weeklyRadio.setChecked(false);
                mFragmentBarLayoutBinding.topBar.yearlyRadio.setChecked(true);
                mFragmentBarLayoutBinding.topBar.allRadio.setChecked(false);
                mFragmentBarLayoutBinding.tvLastData.setChecked(false);
                break;
            case R.id.all_radio:
                new Handler().postDelayed(() -> {
                    lastPoint = false;
                    isAllClicked = true;
                    isModifyLineChartRightOffset = true;
                    // All range: offset 1095 (365 × 3), daily buckets, max 1000, and isAll true.
                    // It also sets the flag that gives the chart a 30-pixel extra right offset on
                    // the next render.
                    callServiceGetHydrationSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", (365 * 3)), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"), "day", 1000, true);
                    unit = "day";
                }, 100);
                mFragmentBarLayoutBinding.topBar.monthlyRadio.setChecked(false);
                mFragmentBarLayoutBinding.topBar.weeklyRadio.setChecked(false);
                mFragmentBarLayoutBinding.topBar.yearlyRadio.setChecked(false);
                mFragmentBarLayoutBinding.topBar.allRadio.setChecked(true);
                mFragmentBarLayoutBinding.tvLastData.setChecked(false);
                break;

            case R.id.tv_last_data:
                new Handler().postDelayed(() -> {
                    // Skips the fetch when "last data" is already active, so tapping it twice
                    // sends only one request.
                    if (lastPoint == false) {
                        lastPoint = true;
                        callServiceGetHydrationSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", 30), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"), "day", 30, false);
                        // Clears every radio in the range group, because this range is not one of
                        // its buttons. tvLastData is checked instead.
                        mFragmentBarLayoutBinding.topBar.rgServices.clearCheck();
                        mFragmentBarLayoutBinding.tvLastData.setChecked(true);
                        unit = "day";
                    }
                }, 100);

                // The white text is set at once. The 110 ms runnable below turns it back to black
                // unless lastPoint is still true by then.
                mFragmentBarLayoutBinding.tvLastData.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                break;
        }
        // This runs after every click, including the graph/list toggles. So the tv_last_data text
        // is black whenever the last-data range is not active.
        new Handler().postDelayed(() -> {
            if (lastPoint == false) {
                mFragmentBarLayoutBinding.tvLastData.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }
        }, 110);
    }

    @Override
    protected int getLayoutById() {
        return R.layout.fragment_bar_layout;
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent event, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Clears any highlighted bar after drags, pinches and other gestures, but leaves a
        // highlight made by a single tap.
        if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP)
            mChart.highlightValues(null);
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    /**
     * Renders one response into the chart and the list. When isAll is true, the first element
     * after the reversal is dropped. Whatever path is taken, the progress bar is hidden at the
     * end.
     */
    private void lineChartInvalidateDataAll(ArrayList<HydrationSummary.Data> dataResponseArrayList, boolean isAll) {
        // An empty response sets isDataBlank and shows only the no-data view; the chart and list
        // keep whatever they held before.
        if (dataResponseArrayList.size() != 0) {
            isDataBlank = false;
            mFragmentBarLayoutBinding.rlGraphData.setVisibility(graphRadio.isChecked() ? View.VISIBLE : View.GONE);
            mFragmentBarLayoutBinding.linearListData.setVisibility(graphRadio.isChecked() ? View.GONE : View.VISIBLE);
            try {
                mFragmentBarLayoutBinding.noDataAvailable.setVisibility(View.VISIBLE);
                mChart.setNoDataTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                if (mChart != null) {
                    double conversionFactor;
                    UserModelResponse obj = new Gson().fromJson(AppPreferences.Companion.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse.class);
                    // Metric users get litres at 0.001 per unit of total; everyone else gets fluid
                    // ounces at 0.033814. For example, a total of 2500 becomes 2.5 L or about 84.5
                    // Oz.
                    if (obj.client.measurementPreference.equalsIgnoreCase("metric")) {
                        conversionFactor = 0.001;
                        if (mFragmentBarLayoutBinding != null) {
                            mFragmentBarLayoutBinding.tvUnit.setText("L");
                            mFragmentBarLayoutBinding.value.setText("L");
                        }
                    } else {
                        if (mFragmentBarLayoutBinding != null) {
                            mFragmentBarLayoutBinding.tvUnit.setText("Oz");
                            mFragmentBarLayoutBinding.value.setText("Oz");
                        }
                        conversionFactor = 0.033814;
                    }

                    // Reverses the response in place, so the caller's list is also reordered. The
                    // All range's single removal then takes what was the response's last element.
                    Collections.reverse(dataResponseArrayList);
                    if (dataResponseArrayList.size() > 0 && isAll) {
                        dataResponseArrayList.remove(0);
                    }
                    ArrayList<BarEntry> entries = new ArrayList<>();
                    mMonths.clear();
                    mChart.clear();

                    ArrayList<WeightProgress.Data> dataArrayList = new ArrayList<>();
                    ArrayList<Float> barData = new ArrayList<>();
                    ArrayList<HydrationSummary.Data> responseArrayList = new ArrayList<>();
                    if (dataResponseArrayList.size() > 0) {

                        // Keeps only entries whose converted total is above zero. Both factors are
                        // positive, so this is the same as total > 0.
                        for (int i = 0; i < dataResponseArrayList.size(); i++) {
                            if (dataResponseArrayList.get(i).total * conversionFactor > 0) {
                                responseArrayList.add(dataResponseArrayList.get(i));
                            }
                        }


                        ArrayList<HydrationSummary.Data> lastPointList = new ArrayList<>();
                        // In last-data mode, the two steps below reduce the filtered list to its
                        // final element. For example, 30 filtered days become one bar and one list
                        // row.
                        if (lastPoint) {
                            for (int j = 0; j < responseArrayList.size(); j++) {
                                if (j == responseArrayList.size() - 1) {
                                    lastPointList.add(responseArrayList.get(j));
                                }
                            }
                        }
                        if (lastPoint) {
                            responseArrayList.clear();
                            responseArrayList.addAll(lastPointList);
                        }

                        for (HydrationSummary.Data hydrationSummery : responseArrayList) {
                            WeightProgress.Data data = new WeightProgress.Data();
                            data.date = hydrationSummery.date;
                            data.weight = hydrationSummery.total;
                            dataArrayList.add(data);
                        }
                        int count = 0;
                        final ArrayList<ProcessPojo> data = new ArrayList<>();
                        for (int i = 0; i < responseArrayList.size(); i++) {
                            if (responseArrayList.get(i).total * conversionFactor > 0) {
                                barData.add((float) (responseArrayList.get(i).total * conversionFactor));
                                // count rises only when an entry is added. Bars therefore sit at
                                // consecutive x positions 0, 1, 2 with no gaps, matching the label
                                // indexes in mMonths.
                                entries.add(new BarEntry(count, (float) (responseArrayList.get(i).total * conversionFactor)));
                                String parseDate[] = responseArrayList.get(i).date.split("T");

                                // Only the part of the date before 'T' is parsed, as yyyy-MM-dd,
                                // then shown as "MMM dd yyyy". The same label is reused for the
                                // list row below.
                                mMonths.add(Utility.getLocalDateFormat(DateTimeStatus.INSTANCE.getTimeStampFromDate(parseDate[0], "yyyy-MM-dd"), "MMM dd yyyy"));

                                count++;

                                if (responseArrayList.get(i).total * conversionFactor > max)
                                    max = responseArrayList.get(i).total * conversionFactor;

                                data.add(new ProcessPojo(mMonths.get(mMonths.size() - 1), (float) (responseArrayList.get(i).total * conversionFactor)));
                            }
                        }

                        // The right offset is reset on every render and widened to 30 only once
                        // after an All tap. Later ranges draw without the extra margin.
                        mChart.setExtraRightOffset(0f);
                        if (isModifyLineChartRightOffset) {
                            isModifyLineChartRightOffset = false;
                            mChart.setExtraRightOffset(30f);
                        }
                        isAllClicked = false;


                        // The list's no-data label depends on the filtered rows. The full no-data
                        // view is decided again at the end of the try block from mMonths.
                        if (CollectionUtils.isEmpty(data)) {
                            noDataAvailable.setVisibility(View.VISIBLE);
                        } else {
                            noDataAvailable.setVisibility(View.GONE);
                        }

                        // The adapter is detached before rebuilding, so if no entry passes the
                        // filter the list shows nothing instead of old rows.
                        recycleViewData.setAdapter(null);
                        // Hide the graph when no data is found
                        if (entries.size() > 0) {
                            ProgressListDataAdapter adapter = new ProgressListDataAdapter(mContext, data);
                            // The RecyclerView is set up through Utility.reverseRecyclerList
                            // before the adapter is attached. The rows come from the same data
                            // list that feeds the chart.
                            Utility.reverseRecyclerList(recycleViewData);
                            recycleViewData.setAdapter(adapter);

                            mChart.setDrawBarShadow(true);
                            mChart.setDrawValueAboveBar(false);
                            mChart.getDescription().setEnabled(false);
                            // scaling can now only be done on x- and y-axis separately
                            mChart.setMaxVisibleValueCount(60);
                            mChart.setPinchZoom(false);
                            mChart.setScaleEnabled(true);
                            mChart.setDrawGridBackground(false);


                            XAxis xAxis = mChart.getXAxis();
                            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                            xAxis.setDrawGridLines(false);
                            xAxis.setTextColor(Color.BLACK);
                            xAxis.setGranularity(1f);
                            xAxis.setLabelCount(5);
                            xAxis.setAxisLineColor(Color.BLACK);
                            xAxis.setAxisLineWidth(1);

                            // Hands the label list to AppUtils.getXAxisValue. Each bar's x index
                            // must stay equal to the position of its label in mMonths.
                            AppUtils.getXAxisValue(xAxis, mMonths);

                            YAxis leftAxis = mChart.getAxisLeft();
                            leftAxis.setLabelCount(8, false);
                            leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
                            leftAxis.setSpaceTop(15f);
                            leftAxis.setLabelCount(5);
                            leftAxis.setAxisLineWidth(1);

                            leftAxis.setAxisLineColor(Color.BLACK);
                            leftAxis.setTextColor(Color.BLACK);

                            // Pads the y axis by one twelfth of the largest bar. For example,
                            // values 1.2 and 2.4 give an increment of 0.2, an axis maximum of 2.6
                            // and a minimum of 1.0.
                            if (barData.size() > 0) {
                                float minValue;
                                float maxValue;
                                float increment;
                                minValue = Collections.min(barData);
                                maxValue = Collections.max(barData);
                                increment = maxValue / 12;

                                float maxYValue = maxValue + (increment);
                                float minYValue = minValue - increment;
                                leftAxis.setAxisMaximum(maxYValue);

                                // When padding would push the minimum to zero or below, the axis
                                // starts at 0 instead. For example, a smallest bar of 0.1 with an
                                // increment of 0.2 gives −0.1, so 0 is used.
                                if (minYValue > 0.0) {
                                    leftAxis.setAxisMinimum(minYValue);
                                } else {
                                    leftAxis.setAxisMinimum(0f);
                                }
                            }

                            // Scrolls the viewport toward the highest x index, where the final
                            // entries of the reversed list are drawn.
                            mChart.moveViewToX(mMonths.size());


                            Legend legend = mChart.getLegend();
                            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
                            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
                            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
                            legend.setDrawInside(false);
                            legend.setForm(Legend.LegendForm.NONE);
                            legend.setFormSize(9f);
                            legend.setTextSize(11f);
                            legend.setXEntrySpace(4f);
                            mChart.setBackgroundColor(Color.TRANSPARENT);


                            BarDataSet set1;

                            set1 = new BarDataSet(entries, "");
                            mChart.getDescription().setEnabled(false);
                            set1.setDrawIcons(false);
                            set1.setDrawValues(false);
                            set1.setColors(new int[]{ContextCompat.getColor(mContext, R.color.colorAccent)});
                            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
                            dataSets.add(set1);
                            YAxis rightAxis = mChart.getAxisRight();
                            rightAxis.setEnabled(false);
                            BarData chartData = new BarData(dataSets);


                            // With one to three bars, the width is 0.10, 0.20 or 0.30 of a slot
                            // and any zoom is reset, so a few bars fill the view without looking
                            // stretched. Four or more bars use 0.4 and keep the viewport.
                            if (entries.size() == 1) {
                                chartData.setBarWidth(0.10f);
                                mChart.fitScreen();
                                mChart.setFitBars(true);
                                xAxis.setGranularity(1f);
                            } else if (entries.size() == 2) {
                                chartData.setBarWidth(0.20f);
                                mChart.fitScreen();
                                xAxis.setGranularity(1f);
                                mChart.setFitBars(true);
                            } else if (entries.size() == 3) {
                                chartData.setBarWidth(0.30f);
                                mChart.fitScreen();
                                mChart.setFitBars(true);
                                xAxis.setGranularity(1f);
                            } else {
                                chartData.setBarWidth(0.4f);
                            }

                            mChart.setData(chartData);
                            mChart.animateX(1000);

                            // For daily ranges, at most five bars are visible at once and labels
                            // are rotated 25 degrees, so the chart scrolls horizontally. Monthly
                            // ranges show every bar fitted to the screen with flat labels.
                            if (!unit.equalsIgnoreCase("month")) {
                                mChart.setVisibleXRangeMaximum(5f);
                                mChart.getXAxis().setLabelRotationAngle(25);

                            } else {
                                mChart.setVisibleXRangeMaximum(Float.MAX_VALUE);
                                mChart.fitScreen();
                                mChart.getXAxis().setLabelRotationAngle(0);
                            }

                            mChart.invalidate();
                        } else {
                            mChart.clear();
                        }
                    }
                }
                // Reached only if no exception was thrown. The no-data view depends on whether any
                // entry survived the positive-total filter.
                mFragmentBarLayoutBinding.noDataAvailable.setVisibility(mMonths.isEmpty() ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Marks the data blank so later graph/list toggles show the no-data view instead of
            // either pane.
            isDataBlank = true;
            mFragmentBarLayoutBinding.noDataAvailable.setVisibility(View.VISIBLE);
            mFragmentBarLayoutBinding.linearListData.setVisibility(View.GONE);
            mFragmentBarLayoutBinding.rlGraphData.setVisibility(View.GONE);
        }
        // Runs after both branches. onResponse has already hidden the progress bar, so this call
        // only repeats that.
        showProgressBar(false);
    }

    /**
     * The String argument is only stored in get. The fetch itself always uses the 90-offset daily
     * range.
     */
    public void refreshListStylist(String s) {
        get = s;
        // graphRadio is assigned only in initUi, so calls made before the view is set up do
        // nothing. No fetch is queued for later.
        if (graphRadio != null) {
            lastPoint = false;
            showProgressBar(true);
            if (mFragmentBarLayoutBinding != null && mFragmentBarLayoutBinding.topBar != null) {
                mFragmentBarLayoutBinding.topBar.monthlyRadio.setChecked(false);
                mFragmentBarLayoutBinding.topBar.weeklyRadio.setChecked(true);
                mFragmentBarLayoutBinding.topBar.yearlyRadio.setChecked(false);
                mFragmentBarLayoutBinding.topBar.allRadio.setChecked(false);
                mFragmentBarLayoutBinding.tvLastData.setChecked(false);
            }
            graphRadio.setChecked(true);
            listRadio.setChecked(false);
            view.findViewById(R.id.rl_graph_data).setVisibility(View.VISIBLE);
            view.findViewById(R.id.linear_list_data).setVisibility(View.GONE);
            // Same request as the weekly_radio case but sent at once, without the 100 ms delay,
            // after resetting to graph mode with that radio checked.
            callServiceGetHydrationSummary(Utility.getDate(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd", 90), Utility.getLocalTime(DateTimeStatus.INSTANCE.currentDate().getTime(), "yyyy-MM-dd"), "day", 90, false);
        }
    }


    /**
     * Sends one summary request and routes the result by status code: 200 renders, 401 shows the
     * logout dialog, and any other code only hides the progress bar and leaves the chart as it
     * was.
     */
    private void callServiceGetHydrationSummary(String statDate, String endDate, String unit, int max, boolean isAll) {
        RequestBean request = new RequestBean();
        request.startDate = statDate;
        request.endDate = endDate;
        request.unit = unit;
        request.max = max;

        // The RequestBean only gathers the four values, which are then passed one by one to
        // apiGetWaterSummary. max goes through its string form to become an int.
        AppRetrofit.getInstance().apiServices.apiGetWaterSummary(request.startDate, request.unit, request.endDate, Integer.parseInt(request.max.toString())).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(final Call<JsonElement> call, final Response<JsonElement> response) {
                // Hidden before the status check, so every response, including an error, ends the
                // progress indicator.
                showProgressBar(false);

                if (response.code() == 200) {
                    // Wraps the raw body under a data key so Gson can bind it to
                    // HydrationSummary's data field.
                    String json = "{data:" + response.body() + "}";
                    final HydrationSummary hydrationSummaryResponse = new Gson().fromJson(json, HydrationSummary.class);

                    ArrayList<HydrationSummary.Data> data = hydrationSummaryResponse.data;
                    // isAll is passed through, so the drop in rendering applies only to the All range.
                    lineChartInvalidateDataAll(data, isAll);

                } else if (response.code() == 401) {
                    // The dialog is shown only while the fragment is attached to an activity, so a
                    // response that arrives after detaching is dropped.
                    if (getActivity() != null)
                        AppUtils.INSTANCE.showLogoutDialog(getActivity());
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On failure, a dialog appears only for a no-connectivity error, and only while
                // attached. Other failures just hide the progress bar, and the chart keeps its
                // previous content.
                showProgressBar(false);
                if (getActivity() != null) {
                    if (t instanceof ConnectivityAwareUrlClient.NoConnectivityException) {
                        AppUtils.INSTANCE.showNoInternetConnectionDialog(getActivity());
                    }
                }
            }
        });
    }
}
