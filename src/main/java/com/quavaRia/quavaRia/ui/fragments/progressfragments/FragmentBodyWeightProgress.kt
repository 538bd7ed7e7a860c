/*
 * Fetches a chosen body-measurement or sleep metric from the server and shows it as a line chart
 * or as a scrollable list. initUi wires the views and calls refreshList, which maps the metric
 * title to a server parameter and requests a default 90-day daily range. onClick re-requests for
 * the weekly, monthly, yearly, all or last-data choices, and it switches between graph and list
 * mode. Sleep and restfulness go through callApiGetSleepSummary and sleepData; every other metric
 * goes through callApiGetWeightSummary and lineChartInvalidateDataAll. Both renderers build
 * aligned chart entries, axis labels and list rows. Fields such as screenType, unit, lastPoint and
 * threeMonth are written before a request and read when its asynchronous response is drawn.
 */
package com.quavaRia.quavaRia.ui.fragments.progressfragments

import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.RadioButton

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.app.basestructure.base.BaseFragment
import com.app.basestructure.utils.Utility
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.ProgressListDataAdapter
import com.quavaRia.quavaRia.databinding.FragmentGraphLayoutBinding
import com.quavaRia.quavaRia.network.AppRetrofit
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient
import com.quavaRia.quavaRia.pojo.GoalsResponse
import com.quavaRia.quavaRia.pojo.ProcessPojo
import com.quavaRia.quavaRia.pojo.SleepSummaryResponse
import com.quavaRia.quavaRia.pojo.UserModelResponse
import com.quavaRia.quavaRia.pojo.WeightProgress
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.utils.AppUtils
import com.quavaRia.quavaRia.utils.DateTimeStatus
import com.quavaRia.quavaRia.utils.GraphPlotUtils

import java.util.ArrayList
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every clickable view in the layout is registered with setOnClickListener(this), so all clicks
 * arrive at the single onClick override below, which dispatches on the view id.
 */
class FragmentBodyWeightProgress : BaseFragment() {

    /**
     * Assigned in initUi from viewDataBinding; most uses below dereference it with !!, so onClick
     * and the render paths depend on initUi having run first.
     */
    private var mGraphLayoutBinding: FragmentGraphLayoutBinding? = null
    /**
     * Both renderers check this for null before building anything, so a null chart makes a
     * response draw nothing at all.
     */
    internal var lineChart: LineChart? = null
    /**
     * Decoded from the user_data preference in initUi and decoded again on every refreshList;
     * client.id from it is the account sent with each summary request, and
     * client.measurementPreference picks the lean mass unit.
     */
    private var userModelResponse: UserModelResponse? = null
    /**
     * Metric title last passed to refreshList; onClick compares it with the sleep and restfullness
     * strings to pick the endpoint, and the weight response callback hands the value current at
     * response time to the renderer.
     */
    private var screenType: String = ""
    /**
     * Server field name derived from the title in refreshList, such as waist or sleepQuality; when
     * a title matches none of the known strings, the previous value stays in place.
     */
    private var serviceParamType: String = ""
    private var isAllClicked: Boolean = false
    private val mMonths = ArrayList<String>()
    /**
     * Set only by the All choice; the next render applies a 30 extra right offset to the chart
     * once and clears the flag, so the following renders go back to an offset of 0.
     */
    private var isModifyLineChartRightOffset: Boolean = false
    /**
     * True for the default 90-day range and the weekly choice, false for every other choice; it is
     * passed through to GraphPlotUtils.drawGraphValues with each draw.
     */
    private var threeMonth: Boolean = false
    /**
     * Last title given to refreshList, kept so initUi can replay it when the view is built again.
     */
    private var get: String = ""
    /**
     * True only after the last-data choice; the renderers then keep just the newest filtered row,
     * and each period choice resets it. It also decides whether the tvLastData text color stays
     * white or returns to black.
     */
    var lastPoint: Boolean = false
    /**
     * Largest value plotted in the current render; each render resets it to -1 so that the first
     * plotted value, which is never below 0 after the filters, replaces it.
     */
    private var max = -1f
    /**
     * Either day or month, written by onClick and read by drawGraphValues when the response is
     * drawn; the API methods take a parameter with the same name that goes only into the request.
     */
    internal var unit: String = ""
    /**
     * Scale applied to lean mass, chosen from the measurement preference; only the lean mass
     * branch writes it, so until that branch runs it stays 1.
     */
    private var multiplier = 1f
    /**
     * Starts true; the weight renderer sets it false for a non-empty response and true for an
     * empty one, and the graph and list buttons consult it. The sleep renderer never changes it.
     */
    private var isDataBlank = true

    private var totalWater: String = ""

    /**
     * These four views are looked up by id in initUi and are null until then, which is why every
     * use goes through ?. rather than !!.
     */
    private var recycleViewData: RecyclerView? = null
    private var noDataAvailable: View? = null
    private var graphRadio: RadioButton? = null
    private var listRadio: RadioButton? = null

    /**
     * Layout id read by the base fragment; the binding cast in initUi assumes this layout,
     * FragmentGraphLayoutBinding.
     */
    override fun getLayoutById(): Int {
        return R.layout.fragment_graph_layout
    }

    /**
     * Order matters here: the user is decoded before callServiceGetGoals because that call
     * dereferences client.id with !!. If user_data is missing, Gson returns null for a null string
     * and that !! throws.
     */
    override fun initUi() {
        userModelResponse = Gson().fromJson(
            AppPreferences.mIntance.getStringFromSharedPreferce("user_data"),
            UserModelResponse::class.java
        )
        // The cast assumes viewDataBinding was inflated from fragment_graph_layout; any other
        // layout would make it throw.
        mGraphLayoutBinding = viewDataBinding as FragmentGraphLayoutBinding
        lineChart = mGraphLayoutBinding!!.lineChart
        callServiceGetGoals(userModelResponse!!.client.id)
        // An empty no-data text keeps the chart blank while loading and when empty; the separate
        // no_data_available view carries the empty-state message instead.
        lineChart?.setNoDataText("")
        lineChart?.setNoDataTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
        // Dragging and pinch scaling let the user pan across long ranges such as the All choice,
        // which can plot up to about three years of points.
        lineChart?.isDragEnabled = true
        lineChart?.setScaleEnabled(true)
        // The five period controls and, below, the two mode radios all route to onClick; none of
        // them has its own listener.
        mGraphLayoutBinding!!.tvLastData.setOnClickListener(this)

        mGraphLayoutBinding!!.topBar.monthlyRadio.setOnClickListener(this)
        mGraphLayoutBinding!!.topBar.weeklyRadio.setOnClickListener(this)
        mGraphLayoutBinding!!.topBar.yearlyRadio.setOnClickListener(this)
        mGraphLayoutBinding!!.topBar.allRadio.setOnClickListener(this)
        // Day matches the daily 90-day range that refreshList requests, so the first
        // drawGraphValues call gets a consistent unit.
        unit = "day"

        graphRadio = view!!.findViewById<View>(R.id.graph_ratio) as RadioButton
        listRadio = view!!.findViewById<View>(R.id.list_ratio) as RadioButton
        graphRadio?.setOnClickListener(this)
        listRadio?.setOnClickListener(this)

        recycleViewData = view!!.findViewById<View>(R.id.recycle_view_data) as RecyclerView
        noDataAvailable = view!!.findViewById(R.id.no_data_available)
        // A LinearSnapHelper makes the list settle with a row aligned after a fling; fixed size is
        // allowed because the adapter is swapped whole rather than resized.
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(recycleViewData)
        recycleViewData?.setHasFixedSize(true)
        val manager = LinearLayoutManager(activity)
        recycleViewData?.layoutManager = manager

        // The fragment starts in graph mode with the list container hidden; refreshList repeats
        // the same reset each time it runs.
        graphRadio?.isChecked = true
        listRadio?.isChecked = false
        view!!.findViewById<View>(R.id.rl_graph_data).visibility = View.VISIBLE
        view!!.findViewById<View>(R.id.linear_list_data).visibility = View.GONE

        // Replays the stored title; each later metric change goes through refreshList as well, so
        // this call is the first fetch.
        refreshList(get)
    }

    /**
     * Loads the client goals. Both callbacks hide the progress bar. A server error model is shown
     * in a snack bar only while the fragment is attached to an activity, and a network failure is
     * reported only when it is a no-connectivity error.
     */
    private fun callServiceGetGoals(id: String?) {
        AppRetrofit.getInstance().apiServices.apiGetGoals(id).enqueue(
            object : Callback<GoalsResponse> {
                override fun onResponse(
                    call: Call<GoalsResponse>,
                    response: Response<GoalsResponse>
                ) {
                    showProgressBar(false)
                    // Retrofit gives a null body for non-2xx responses, so those responses are
                    // ignored silently here.
                    if (response.body() != null) {
                        if (response.body()!!.errorModel != null) {
                            if (activity != null) {
                                AppUtils.showTSnackBar(
                                    activity!!, response.body()!!.errorModel.message
                                )
                            }
                        } else {
                            // A body without an error model is treated as success, and only its
                            // goal object is used.
                            setDataForGoals(response.body()!!.goal)
                        }
                    }
                }

                override fun onFailure(call: Call<GoalsResponse>, t: Throwable) {
                    showProgressBar(false)
                    // Other throwables, such as timeouts or parse errors, only hide the progress
                    // bar and show nothing to the user.
                    if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                        if (activity != null) {
                            AppUtils.showNoInternetConnectionDialog(activity!!)
                        }
                    }
                }
            }
        )
    }

    /**
     * Copies dailyhydration into totalWater only when both the goal and that field are present;
     * otherwise the previous value is kept.
     */
    private fun setDataForGoals(goal: GoalsResponse.Goals?) {
        if (goal != null) {
            if (goal.dailyhydration != null) {
                totalWater = goal.dailyhydration!!
            }
        }
    }

    /**
     * Period choices post a 100 ms delayed runnable that resets lastPoint, sets threeMonth, picks
     * the sleep or weight endpoint and enqueues the request, while the radio states change at
     * once. The last-data choice runs without delay. The graph and list choices only swap
     * visibility. A final 110 ms runnable then restores the last-data label color.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.weekly_radio -> {
                // Handler() with no argument binds to the looper of the calling thread; clicks
                // arrive on the main thread, so the runnable and the view changes inside it run
                // there too.
                Handler().postDelayed(
                    {
                        // Resetting lastPoint here makes the renderer plot every filtered row
                        // again after a last-data view.
                        lastPoint = false
                        threeMonth = true
                        // The title match ignores case; sleep and restfullness use the sleep
                        // summary endpoint, and every other title uses the weight summary
                        // endpoint.
                        if (screenType.equals(
                                mContext.getString(R.string.sleep),
                                true
                            ) || screenType.equals(
                                mContext.getString(R.string.restfullness), true
                            )
                        ) {
                            // Start date is Utility.getDate with offset 90 and end date is today's
                            // local date; unit day and max 90. The client id is passed with ?. and
                            // may be null here, unlike the weight branch.
                            callApiGetSleepSummary(
                                Utility.getDate(
                                    DateTimeStatus.currentDate().time,
                                    "yyyy-MM-dd",
                                    90
                                ),
                                Utility.getLocalTime(
                                    DateTimeStatus.currentDate().time,
                                    "yyyy-MM-dd"
                                ),
                                userModelResponse?.client?.id,
                                "day",
                                90,
                                serviceParamType,
                                screenType,
                                false
                            )
                            // The unit field is written after enqueue, but Retrofit on Android
                            // delivers the callback later on the main thread, so drawGraphValues
                            // already sees day when the response is drawn.
                            unit = "day"
                        } else {
                            // Same 90-day daily range for the weight endpoint; client.id with !!
                            // throws inside the runnable if the user data lacks a client.
                            callApiGetWeightSummary(
                                Utility.getDate(
                                    DateTimeStatus.currentDate().time,
                                    "yyyy-MM-dd",
                                    90
                                ),
                                Utility.getLocalTime(
                                    DateTimeStatus.currentDate().time,
                                    "yyyy-MM-dd"
                                ),
                                userModelResponse!!.client.id,
                                "day",
                                90,
                                serviceParamType
                            )
                            unit = "day"
                        }
                    },
                    100
                )
                // Radio states change immediately while the request waits 100 ms; tvLastData is
                // unchecked so the last-data choice can be taken again.
                mGraphLayoutBinding!!.topBar.monthlyRadio.isChecked = false
                mGraphLayoutBinding!!.topBar.weeklyRadio.isChecked = true
                mGraphLayoutBinding!!.topBar.yearlyRadio.isChecked = false
                mGraphLayoutBinding!!.topBar.allRadio.isChecked = false
                mGraphLayoutBinding!!.tvLastData.isChecked = false
            }
            // Monthly choice: Utility.getDate with offset 180, unit month, max 7, and threeMonth
            // false, for both endpoints.
            R.id.monthly_radio -> {
                Handler().postDelayed(
                    {
                        lastPoint = false
                        threeMonth = false
                        if (screenType.equals(
                                mContext.getString(R.string.sleep),
                                true
                            ) || screenType.equals(
                                mContext.getString(R.string.restfullness), true
                            )
                        ) {
                            callApiGetSleepSummary(
                                Utility.getDate(
                                    DateTimeStatus.currentDate().time,
                                    "yyyy-MM-dd",
                                    180
                                ),
                                Utility.getLocalTime(
                                    DateTimeStatus.currentDate().time,
                                    "yyyy-MM-dd"
                                ),
                                userModelResponse?.client?.id,
                                "month",
                                7,
                                serviceParamType,
                                screenType,
                                false
                            )
                            unit = "month"
                        } else {
                            callApiGetWeightSummary(
                                Utility.getDate(
                                    DateTimeStatus.currentDate().time,
                                    "yyyy-MM-dd",
                                    180
                                ),
                                Utility.getLocalTime(
                                    DateTimeStatus.currentDate().time,
                                    "yyyy-MM-dd"
                                ),
                                userModelResponse!!.client.id,
                                "month",
                                7,
                                serviceParamType
                            )
                            unit = "month"
                        }
                    },
                    100
                )
                mGraphLayoutBinding!!.topBar.monthlyRadio.isChecked = true
                mGraphLayoutBinding!!.topBar.weeklyRadio.isChecked = false
                mGraphLayoutBinding!!.topBar.yearlyRadio.isChecked = false
                mGraphLayoutBinding!!.topBar.allRadio.isChecked = false
                mGraphLayoutBinding!!.tvLastData.isChecked = false
            }
            // Yearly choice: Utility.getDate with offset 365 and unit month; the sleep request
            // sends max 9999 while the weight request sends 13.
            R.id.yearly_radio -> {
                Handler().postDelayed(
                    {
                        lastPoint = false
                        threeMonth = false
                        if (screenType.equals(
                                mContext.getString(R.string.sleep),
                                true
                            ) || screenType.equals(
                                mContext.getString(R.string.restfullness), true
                            )
                        ) {
                            callApiGetSleepSummary(
                                Utility.getDate(
                                    DateTimeStatus.currentDate().time,
                                    "yyyy-MM-dd",
                                    365
                                ),
                                Utility.getLocalTime(
                                    DateTimeStatus.currentDate().time,
                                    "yyyy-MM-dd"
                                ),
                                userModelResponse?.client?.id,
                                "month",
                                9999,
                                serviceParamType,
                                screenType,
                                false
                            )
                            unit = "month"
                        } else {
                            // The weight branch checks yearlyRadio again inside the runnable, 100
                            // ms after the immediate check below has already done so.
                            mGraphLayoutBinding!!.topBar.yearlyRadio.isChecked = true
                            callApiGetWeightSummary(
                                Utility.getDate(
                                    DateTimeStatus.currentDate().time,
                                    "yyyy-MM-dd",
                                    365
                                ),
                                Utility.getLocalTime(
                                    DateTimeStatus.currentDate().time,
                                    "yyyy-MM-dd"
                                ),
                                userModelResponse!!.client.id,
                                "month",
                                13,
                                serviceParamType
                            )
                            unit = "month"
                        }
                    },
                    100
                )
                mGraphLayoutBinding!!.topBar.monthlyRadio.isChecked = false
                mGraphLayoutBinding!!.topBar.weeklyRadio.isChecked = false
                mGraphLayoutBinding!!.topBar.yearlyRadio.isChecked = true
                mGraphLayoutBinding!!.topBar.allRadio.isChecked = false
                mGraphLayoutBinding!!.tvLastData.isChecked = false
            }
            // All choice: Utility.getDate with offset 1095 and max 1000. The sleep request asks
            // for unit day, the weight request for month, yet the unit field becomes day for both.
            R.id.all_radio -> {
                Handler().postDelayed(
                    {
                        lastPoint = false
                        threeMonth = false
                        var last = Utility.getNewCurrentDate("yyyy-MM-dd")
                        try {
                            val dateStamp = userModelResponse!!.createdOn
                            val out = dateStamp.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                            last = out[0]
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val sTime = AppPreferences.mIntance.getStringFromSharedPreferce(
                            "summary_start_date"
                        )
                        if (!TextUtils.isEmpty(sTime)) {
                            last = sTime
                        }
                        var split = ""
                        if (last != null) {
                            if (last.contains("T")) {
                                val out = last.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                                split = out[0]
                            }
                        }
                        // Raising isModifyLineChartRightOffset here makes only the next render
                        // widen the chart's right margin; the renderer clears the flag as it
                        // applies it.
                        isAllClicked = true
                        isModifyLineChartRightOffset = true
                        if (screenType.equals(
                                mContext.getString(R.string.sleep),
                                true
                            ) || screenType.equals(
                                mContext.getString(R.string.restfullness), true
                            )
                        ) {
                            // Utility.getDate is dereferenced with !! only in this branch, so a
                            // null start date throws inside the delayed runnable instead of being
                            // sent.
                            callApiGetSleepSummary(
                                Utility.getDate(
                                    DateTimeStatus.currentDate().time,
                                    "yyyy-MM-dd",
                                    1095
                                )!!,
                                Utility.getLocalTime(
                                    DateTimeStatus.currentDate().time,
                                    "yyyy-MM-dd"
                                ),
                                userModelResponse?.client?.id,
                                "day",
                                1000,
                                serviceParamType,
                                screenType,
                                true
                            )
                            // The unit field is day even though the weight branch below requests
                            // month buckets; drawGraphValues gets day in both cases.
                            unit = "day"
                        } else {
                            callApiGetWeightSummary(
                                Utility.getDate(
                                    DateTimeStatus.currentDate().time,
                                    "yyyy-MM-dd",
                                    1095
                                )!!,
                                Utility.getLocalTime(
                                    DateTimeStatus.currentDate().time,
                                    "yyyy-MM-dd"
                                ),
                                userModelResponse!!.client.id,
                                "month",
                                1000,
                                serviceParamType
                            )
                            unit = "day"
                        }
                    },
                    100
                )
                mGraphLayoutBinding!!.topBar.monthlyRadio.isChecked = false
                mGraphLayoutBinding!!.topBar.weeklyRadio.isChecked = false
                mGraphLayoutBinding!!.topBar.yearlyRadio.isChecked = false
                mGraphLayoutBinding!!.topBar.allRadio.isChecked = true
                mGraphLayoutBinding!!.tvLastData.isChecked = false
            }
            // The last-data choice runs without the 100 ms delay and only when lastPoint is false,
            // so repeated taps do not fetch again. It requests Utility.getDate with offset 30,
            // unit day and max 30, then the renderer keeps just the newest row.
            R.id.tv_last_data -> {
                if (!lastPoint) {
                    lastPoint = true
                    threeMonth = false
                    if (screenType.equals(
                            mContext.getString(R.string.sleep),
                            true
                        ) || screenType.equals(
                            mContext.getString(R.string.restfullness), true
                        )
                    ) {
                        callApiGetSleepSummary(
                            Utility.getDate(
                                DateTimeStatus.currentDate().time,
                                "yyyy-MM-dd",
                                30
                            ),
                            Utility.getLocalTime(
                                DateTimeStatus.currentDate().time,
                                "yyyy-MM-dd"
                            ),
                            userModelResponse?.client?.id,
                            "day",
                            30,
                            serviceParamType,
                            screenType,
                            false
                        )
                    } else {
                        callApiGetWeightSummary(
                            Utility.getDate(
                                DateTimeStatus.currentDate().time,
                                "yyyy-MM-dd",
                                30
                            ),
                            Utility.getLocalTime(
                                DateTimeStatus.currentDate().time,
                                "yyyy-MM-dd"
                            ),
                            userModelResponse!!.client.id,
                            "day",
                            30,
                            serviceParamType
                        )
                    }
                    // clearCheck empties the period radio group so no period shows as selected
                    // while the single last point is shown.
                    mGraphLayoutBinding!!.topBar.rgServices.clearCheck()
                    mGraphLayoutBinding!!.tvLastData.isChecked = true
                    unit = "day"
                }
                // Runs on every tap, repeated or not; because lastPoint is now true, the 110 ms
                // runnable at the end leaves this white color in place.
                mGraphLayoutBinding?.tvLastData?.setTextColor(ContextCompat.getColor(mContext, R.color.white))
            }
            // Graph mode. The graph container is shown only when the last weight response had
            // data; otherwise the no-data view replaces both containers. For example, after an
            // empty response isDataBlank is true and this branch hides both containers.
            R.id.graph_ratio -> {
                graphRadio?.isChecked = true
                listRadio?.isChecked = false
                if (!isDataBlank) {
                    mGraphLayoutBinding?.linearListData?.visibility = View.GONE
                    mGraphLayoutBinding?.rlGraphData?.visibility = View.VISIBLE
                } else {
                    mGraphLayoutBinding?.noDataAvailable?.visibility = View.VISIBLE
                    mGraphLayoutBinding?.linearListData?.visibility = View.GONE
                    mGraphLayoutBinding?.rlGraphData?.visibility = View.GONE
                }
            }
            // List mode, mirroring graph mode: with data the list container replaces the graph,
            // and with blank data only the no-data view stays visible.
            R.id.list_ratio -> {
                graphRadio?.isChecked = false
                listRadio?.isChecked = true
                if (!isDataBlank) {
                    mGraphLayoutBinding?.rlGraphData?.visibility = View.GONE
                    mGraphLayoutBinding?.linearListData?.visibility = View.VISIBLE
                } else {
                    mGraphLayoutBinding?.noDataAvailable?.visibility = View.VISIBLE
                    mGraphLayoutBinding?.linearListData?.visibility = View.GONE
                    mGraphLayoutBinding?.rlGraphData?.visibility = View.GONE
                }
            }
        }
        // 110 ms is longer than the 100 ms of the period runnables, so this check runs after they
        // have reset lastPoint to false and the label turns black. After a last-data tap lastPoint
        // stays true and the white color set above remains.
        Handler().postDelayed(
            {
                if (!lastPoint) {
                    mGraphLayoutBinding?.tvLastData?.setTextColor(
                        ContextCompat.getColor(
                            mContext, R.color.black
                        )
                    )
                }
            },
            110
        )
    }

    /**
     * Switches the screen to a metric title. It resets to the weekly-style default (lastPoint
     * false, threeMonth true, weekly radio checked, graph mode), then maps the title to
     * serviceParamType and requests the 90-day daily range. It fetches nothing when the fragment
     * has no view yet; only the flags and radio states change.
     */
    fun refreshList(get: String) {
        this.get = get
        lastPoint = false
        threeMonth = true
        if (mGraphLayoutBinding != null) {
            // Only three period radios and tvLastData are reset here; allRadio keeps whatever
            // checked state it had.
            if (mGraphLayoutBinding!!.topBar != null) {
                mGraphLayoutBinding!!.topBar.monthlyRadio.isChecked = false
                mGraphLayoutBinding!!.topBar.weeklyRadio.isChecked = true
                mGraphLayoutBinding!!.topBar.yearlyRadio.isChecked = false
                mGraphLayoutBinding!!.tvLastData.isChecked = false
            }
        }

        graphRadio?.isChecked = true
        listRadio?.isChecked = false
        // view is null before onCreateView and after onDestroyView, so a call at those times
        // changes flags and radio states but sends no request.
        if (view != null) {
            view!!.findViewById<View>(R.id.rl_graph_data).visibility = View.VISIBLE
            view!!.findViewById<View>(R.id.linear_list_data).visibility = View.GONE
            // The progress bar shown here is hidden by whichever callback finishes the request,
            // success or failure.
            showProgressBar(true)
            // screenType changes only here, so the period choices in onClick keep using the metric
            // last chosen through refreshList.
            screenType = get
            userModelResponse = Gson().fromJson(
                AppPreferences.mIntance.getStringFromSharedPreferce("user_data"),
                UserModelResponse::class.java
            )
            // Each branch compares the uppercased title with an uppercased string resource using
            // the default locale, and the first match wins. For example, a title equal to the
            // waist string gives waist. With no match, serviceParamType keeps its previous value.
            when {
                get.uppercase(Locale.getDefault()) == mContext.getString(R.string.hydration).uppercase(
                    Locale.getDefault()
                ) -> {
                    // waterPercentage is also the field that the hydration branch of the renderer
                    // reads from each row.
                    serviceParamType = "waterPercentage"
                }
                get.uppercase(Locale.getDefault()) == mContext.getString(R.string.total_lean_mass_1)
                    .uppercase(
                        Locale.getDefault()
                    ) -> {
                    // The lean% value is not sent as-is: callApiGetWeightSummary turns it into a
                    // bodyFat request, and the renderer plots 100 minus the scaled fat.
                    serviceParamType = "lean%"
                }
                get.uppercase(Locale.getDefault()) == mContext.getString(R.string.total_lean_mass)
                    .uppercase(
                        Locale.getDefault()
                    ) -> {
                    // The lean value makes callApiGetWeightSummary ask for weight and bodyFat
                    // together, which the lean mass formula needs.
                    serviceParamType = "lean"
                }
                get.uppercase(Locale.getDefault()) == mContext.getString(R.string.waist)
                    .uppercase(
                        Locale.getDefault()
                    ) -> {
                    serviceParamType = "waist"
                }
                get.uppercase(Locale.getDefault()) == mContext.getString(R.string.arms)
                    .uppercase(
                        Locale.getDefault()
                    ) -> {
                    serviceParamType = "arm"
                }
                get.uppercase(Locale.getDefault()) == mContext.getString(R.string.hip).uppercase(
                    Locale.getDefault()
                ) -> {
                    serviceParamType = "hip"
                }
                get.uppercase(Locale.getDefault()) == mContext.getString(R.string.chest)
                    .uppercase(
                        Locale.getDefault()
                    ) -> {
                    serviceParamType = "chest"
                }
                get.uppercase(Locale.getDefault()) == mContext.getString(R.string.thigh)
                    .uppercase(
                        Locale.getDefault()
                    ) -> {
                    serviceParamType = "thigh"
                }
                get.uppercase(Locale.getDefault()) == mContext.getString(R.string.neck)
                    .uppercase(
                        Locale.getDefault()
                    ) -> {
                    serviceParamType = "neck"
                }
                get.uppercase(Locale.getDefault()) == mContext.getString(R.string.throax)
                    .uppercase(
                        Locale.getDefault()
                    ) -> {
                    serviceParamType = "thorax"
                }
                get.uppercase(Locale.getDefault()) == mContext.getString(R.string.sleep)
                    .uppercase(
                        Locale.getDefault()
                    ) -> {
                    // Sleep asks the sleep endpoint for the total field.
                    serviceParamType = "total"
                }
                get.uppercase(Locale.getDefault()) == mContext.getString(R.string.restfullness)
                    .uppercase(
                        Locale.getDefault()
                    ) -> {
                    // sleepQuality is the one value for which callApiGetSleepSummary adds the
                    // extra total argument to the request.
                    serviceParamType = "sleepQuality"
                }
            }

            // The sleep and restfullness titles go to the sleep endpoint and pass the raw title as
            // type, which sleepData uses to pick its branch; all other titles use the weight
            // endpoint.
            if (get.uppercase(Locale.getDefault()).equals(
                    mContext.getString(R.string.sleep).uppercase(
                        Locale.getDefault()
                    ),
                    true
                ) || get.uppercase(Locale.getDefault()).equals(
                    mContext.getString(R.string.restfullness).uppercase(
                        Locale.getDefault()
                    ),
                    true
                )
            ) {
                // Default range: Utility.getDate with offset 90 and today's local date, unit day,
                // max 90, the same values as the weekly choice in onClick.
                callApiGetSleepSummary(
                    Utility.getDate(
                        DateTimeStatus.currentDate().time,
                        "yyyy-MM-dd",
                        90
                    ),
                    Utility.getLocalTime(
                        DateTimeStatus.currentDate().time,
                        "yyyy-MM-dd"
                    ),
                    userModelResponse?.client?.id,
                    "day",
                    90,
                    serviceParamType,
                    get,
                    false
                )
            } else {
                // Weight path for every non-sleep title; client.id is dereferenced with !!, so a
                // user without a client throws here.
                callApiGetWeightSummary(
                    Utility.getDate(
                        DateTimeStatus.currentDate().time,
                        "yyyy-MM-dd",
                        90
                    ),
                    Utility.getLocalTime(
                        DateTimeStatus.currentDate().time,
                        "yyyy-MM-dd"
                    ),
                    userModelResponse!!.client.id,
                    "day",
                    90,
                    serviceParamType
                )
            }
        }
    }

    /**
     * Requests sleep data and hands it to sleepData together with type, which selects the hours or
     * percentage rendering. The unit and max parameters shadow the fields of the same names and
     * only go into the request; the unit field is set by the caller.
     */
    private fun callApiGetSleepSummary(
        startDate: String?,
        endDate: String?,
        account: String?,
        unit: String,
        max: Int,
        serviceParamType: String,
        type: String,
        isAll: Boolean
    ) {
        // The progress bar is shown again here, because the onClick paths call this method without
        // going through refreshList.
        showProgressBar(true)
        // For sleepQuality the extra total argument is passed before max; every other parameter
        // uses the shorter call.
        val call: Call<SleepSummaryResponse> = if (serviceParamType == "sleepQuality") {
            AppRetrofit.getInstance().apiServices.apiGetSleepSummary(
                startDate, account, endDate, unit, serviceParamType, "total", max
            )
        } else {
            AppRetrofit.getInstance().apiServices.apiGetSleepSummary(
                startDate, account, endDate, unit, serviceParamType, max
            )
        }
        call.enqueue(
            object : Callback<SleepSummaryResponse> {
                override fun onResponse(
                    call: Call<SleepSummaryResponse>,
                    response: Response<SleepSummaryResponse>
                ) {
                    // Only a 200 response is drawn, and a 401 opens the logout dialog. Any other
                    // code just hides the progress bar and leaves the chart as it was.
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            // A null data list is skipped; an empty one still reaches sleepData,
                            // which then clears the chart.
                            if (response.body()!!.data != null) {
                                val listData = response.body()!!.data
                                sleepData(listData!!, type)
                            }
                        }
                    } else if (response.code() == 401) {
                        if (activity != null) AppUtils.showLogoutDialog(activity!!)
                    }
                    showProgressBar(false)
                }

                override fun onFailure(call: Call<SleepSummaryResponse>, t: Throwable) {
                    showProgressBar(false)
                    // Only a no-connectivity failure shows a dialog; other failures just hide the
                    // progress bar.
                    if (t is ConnectivityAwareUrlClient.NoConnectivityException) AppUtils.showNoInternetConnectionDialog(
                        activity
                    )
                }
            }
        )
    }

    /**
     * Renders sleep rows for the type given. It clears the chart, keeps rows whose sleepminutes
     * are above 0, and with lastPoint keeps only the newest of them. From each remaining row it
     * appends one entry, value, date label and list row, then draws. Unlike the weight renderer,
     * it never changes isDataBlank or the graph and list container visibility.
     */
    private fun sleepData(data: ArrayList<SleepSummaryResponse.Data>, type: String) {
        showProgressBar(false)
        if (lineChart != null) {
            // With an empty list only the chart is cleared; the list adapter and the no-data view
            // keep their previous state.
            if (data.size > 0) {
                val processes = ArrayList<ProcessPojo>()
                // The line data, the chart values and the chart itself are all cleared so that no
                // data set from the previous metric or range survives.
                if (lineChart?.lineData != null) {
                    lineChart?.lineData?.clearValues()
                }
                if (lineChart?.data != null) {
                    lineChart?.clearValues()
                }
                lineChart?.clear()
                // values, timeData, processes and graphEntries are always appended together in the
                // branches below, so index n of each describes the same point.
                val values = ArrayList<Float>()
                val timeData = ArrayList<String>()
                var graphData = ArrayList<SleepSummaryResponse.Data>()
                // x positions are sequential point indexes, 0, 1, 2 and so on, not dates; the
                // dates travel separately as labels in timeData at the same index.
                var xAxisCount = 0
                max = -1f
                val graphEntries = ArrayList<Entry>()
                // The type must equal the sleep or restfullness string after uppercasing; any
                // other type falls through both branches and leaves every list empty.
                if (type
                        .uppercase(Locale.getDefault()) == mContext.getString(R.string.sleep).uppercase(
                        Locale.getDefault()
                    )
                ) {
                    // Both unit labels read Hrs for the sleep branch.
                    mGraphLayoutBinding?.tvUnit?.text = "Hrs"
                    mGraphLayoutBinding?.value?.text = "Hrs"

                    // Rows with sleepminutes of 0 or less are dropped before the last-point step,
                    // so the last-data choice shows the newest non-zero row.
                    for (i in data.indices) {
                        if (data[i].sleepminutes > 0) {
                            graphData.add(data[i])
                        }
                    }

                    // with lastPoint only the most recent entry is kept
                    val sunlogList = ArrayList<SleepSummaryResponse.Data>()
                    if (lastPoint) {
                        for (i in graphData.indices) {
                            if (i == graphData.size - 1) {
                                sunlogList.add(graphData[i])
                            }
                        }
                    }
                    if (lastPoint) {
                        graphData.clear()
                        graphData.addAll(sunlogList)
                    }

                    // Each value is sleepminutes times 0.000277778, about 1/3600; for example
                    // 27000 becomes about 7.5, shown under the Hrs label.
                    for (i in graphData.indices) {
                        if (graphData[i].sleepminutes > 0) {
                            values.add((graphData[i].sleepminutes.toFloat() * 0.000277778).toFloat())
                            graphEntries.add(
                                Entry(
                                    xAxisCount++.toFloat(),
                                    (graphData[i].sleepminutes.toFloat() * 0.000277778).toFloat()
                                )
                            )
                            // Sleep dates are parsed with the plain yyyy-MM-dd pattern, while the
                            // restfulness branch expects a full timestamp with milliseconds and Z;
                            // both are shown as MMM dd yyyy.
                            val localDateFormat = Utility.getLocalDateFormat(
                                DateTimeStatus.getTimeStampFromDate(
                                    graphData[i].date,
                                    "yyyy-MM-dd"
                                ),
                                "MMM dd yyyy"
                            )
                            timeData.add(localDateFormat)
                            // Each list row pairs the label just added with the same scaled value,
                            // so the list shows exactly the plotted points.
                            processes.add(
                                ProcessPojo(
                                    timeData.last(),
                                    (
                                        graphData[i].sleepminutes.toFloat() *
                                            0.000277778
                                        ).toFloat()
                                )
                            )
                            // max keeps the largest scaled hours value; for rows of 27000 and
                            // 30000 it ends near 8.33.
                            if (graphData[i].sleepminutes * 0.000277778 > max) {
                                max = (graphData[i].sleepminutes * 0.000277778).toFloat()
                            }
                        }
                    }
                    isAllClicked = false
                } else if (type
                        .uppercase(Locale.getDefault()) == mContext.getString(R.string.restfullness).uppercase(
                        Locale.getDefault()
                    )
                ) {
                    // Restfulness is shown in percent.
                    mGraphLayoutBinding?.tvUnit?.text = "%"
                    mGraphLayoutBinding?.value?.text = "%"
                    for (i in data.indices) {
                        if (data[i].sleepminutes > 0) {
                            graphData.add(data[i])
                        }
                    }

                    // Same newest-only step as the sleep branch: five filtered rows leave only the
                    // one at index 4, and an empty list stays empty.
                    val sunlogList = ArrayList<SleepSummaryResponse.Data>()
                    if (lastPoint) {
                        for (i in graphData.indices) {
                            if (i == graphData.size - 1) {
                                sunlogList.add(graphData[i])
                            }
                        }
                    }
                    if (lastPoint) {
                        graphData.clear()
                        graphData.addAll(sunlogList)
                    }

                    for (i in graphData.indices) {
                        if (graphData[i].sleepminutes > 0) {
                            // The plotted value is 100 minus sleepquality, so a sleepquality of 35
                            // is drawn as 65. Rows are filtered on sleepminutes, not on
                            // sleepquality.
                            values.add(100f - graphData[i].sleepquality)
                            graphEntries.add(
                                Entry(
                                    xAxisCount++.toFloat(),
                                    (100 - graphData[i].sleepquality).toFloat()
                                )
                            )
                            // Restfulness rows carry a full timestamp, parsed with milliseconds
                            // and a literal Z before being formatted as MMM dd yyyy.
                            val ms = graphData[i].date
                            val timestamp = DateTimeStatus.getTimeStampFromDate(
                                ms,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                            )
                            timeData.add(
                                Utility.getLocalDateFormat(timestamp, "MMM dd yyyy")
                            )
                            processes.add(
                                ProcessPojo(
                                    timeData.last(),
                                    (100 - graphData[i].sleepquality).toFloat()
                                )
                            )
                            // max follows the largest 100 minus sleepquality value in the plotted
                            // rows.
                            if (100 - graphData[i].sleepquality > max) {
                                max = (100 - graphData[i].sleepquality).toInt().toFloat()
                            }
                        }
                    }
                    isAllClicked = false
                }
                // The offset is reset to 0 on every render, and it is widened to 30 only for the
                // render that follows an All choice.
                lineChart?.setExtraRightOffset(0f)
                if (isModifyLineChartRightOffset) {
                    isModifyLineChartRightOffset = false
                    lineChart?.setExtraRightOffset(30f)
                }
                // processes and graphEntries always have the same size, so the no-data view is
                // visible exactly when nothing is about to be drawn.
                if (CollectionUtils.isEmpty(processes)) noDataAvailable?.visibility =
                    View.VISIBLE else noDataAvailable?.visibility = View.GONE
                // The adapter is removed first so that an empty result leaves no rows from the
                // previous metric in the list.
                recycleViewData?.adapter = null
                if (graphEntries.size > 0) {
                    val adapter = ProgressListDataAdapter(
                        mContext,
                        processes
                    )
                    // Utility.reverseRecyclerList is applied to the list before the new adapter is
                    // attached.
                    Utility.reverseRecyclerList(recycleViewData)
                    recycleViewData?.adapter = adapter
                    // The labels in timeData line up with the entries by index; threeMonth and the
                    // unit field come from the last period choice.
                    GraphPlotUtils.drawGraphValues(
                        lineChart, activity, mContext,
                        graphEntries, values, timeData, threeMonth, unit
                    )
                } else {
                    lineChart?.clear()
                }
            } else {
                lineChart?.clear()
            }
        }
    }

    /**
     * Requests weight-side summary data and renders it with the screenType current when the
     * response arrives. Unlike the sleep method it does not show the progress bar itself;
     * refreshList shows it, while the onClick period paths call this method directly. The unit and
     * max parameters shadow the fields and go only into the request.
     */
    private fun callApiGetWeightSummary(
        startDate: String,
        endDate: String,
        account: String,
        unit: String,
        max: Int,
        serviceParamType: String
    ) {
        val call: Call<WeightProgress> =
            if (serviceParamType.equals("lean", true)) {
                AppRetrofit.getInstance().apiServices.apiGetSummary(
                    startDate, account, endDate, unit, "weight",
                    "bodyFat", max
                )
            } else if (serviceParamType.equals("lean%", true)) {
                AppRetrofit.getInstance().apiServices.apiGetSummary(
                    startDate, account, endDate, unit, "bodyFat", max
                )
            } else {
                // Every other type, such as waist or waterPercentage, is sent unchanged as the
                // field name.
                AppRetrofit.getInstance().apiServices.apiGetSummary(
                    startDate, account, endDate, unit, serviceParamType, max
                )
            }
        call.enqueue(
            object : Callback<WeightProgress> {
                override fun onResponse(
                    call: Call<WeightProgress>,
                    response: Response<WeightProgress>
                ) {
                    // The renderer gets the screenType field at response time, not at request
                    // time, so a title changed through refreshList in between decides which branch
                    // reads the rows.
                    if (response.code() == 200) {
                        val weightList = response.body()!!.data
                        lineChartInvalidateDataAll(weightList, screenType)
                    } else if (response.code() == 401) {
                        if (activity != null) AppUtils.showLogoutDialog(activity!!)
                    }
                    // The progress bar is hidden after the render, and also for codes that are
                    // neither 200 nor 401.
                    showProgressBar(false)
                }

                override fun onFailure(call: Call<WeightProgress>, t: Throwable) {
                    showProgressBar(false)
                    if (t is ConnectivityAwareUrlClient.NoConnectivityException) AppUtils.showNoInternetConnectionDialog(
                        activity
                    )
                }
            }
        )
    }

    /**
     * Renders a weight-side summary. An empty response switches to the blank state. Otherwise it
     * drops the first row, clears the chart, and runs the one branch that matches screenType. That
     * branch filters rows, optionally keeps the newest, scales each value, and appends aligned
     * entries, values, labels in mMonths and list rows. It then draws and shows the graph or list
     * container for the current mode; an exception while parsing leads to the empty-list state in
     * the catch.
     */
    private fun lineChartInvalidateDataAll(
        weightList: ArrayList<WeightProgress.Data>,
        screenType: String
    ) {
        showProgressBar(false)
        // An empty list goes straight to the blank state in the else at the end.
        if (weightList.size != 0) {
            // isDataBlank is cleared before any parsing, so it stays false even when the filters
            // leave nothing plottable.
            isDataBlank = false
            try {
                if (lineChart != null) {
                    // max restarts at -1 for each render so the first plotted value replaces it.
                    max = -1f
                    // the first entry of the summary is not plotted
                    if (weightList.size > 0) {
                        weightList.removeAt((0))
                    }
                    // mMonths is a field shared with drawGraphValues, so it is cleared here and
                    // again in each branch before labels are appended.
                    mMonths.clear()
                    val values = ArrayList<Float>()
                    var graphData = ArrayList<WeightProgress.Data>()
                    // If dropping the first row leaves the list empty, nothing below is rebuilt
                    // and the method goes on to the container visibility step.
                    if (weightList.size > 0) {
                        val graphEntries = ArrayList<Entry>()
                        val processes = ArrayList<ProcessPojo>()
                        // The chart is cleared only once there are rows left to plot.
                        if (lineChart?.lineData != null) {
                            lineChart?.lineData?.clearValues()
                        }
                        if (lineChart?.data != null) {
                            lineChart?.clearValues()
                        }
                        lineChart?.clear()
                        // Only one branch runs, chosen by comparing the uppercased screenType with
                        // each uppercased title. A title that matches none of them leaves
                        // processes and graphEntries empty, so the no-data view is shown and the
                        // chart stays cleared.
                        if (screenType
                                .uppercase(Locale.getDefault()) == mContext.getString(R.string.hydration).uppercase(
                                Locale.getDefault()
                            )
                        ) {
                            // Hydration is shown in percent.
                            mGraphLayoutBinding?.tvUnit?.text = "%"
                            mGraphLayoutBinding?.value?.text = "%"
                            mMonths.clear()
                            // Rows with an empty waterPercentage or the text 0 are skipped. The
                            // rest must parse with toInt to a value above 0; text that is not a
                            // whole number throws and ends the whole render in the catch.
                            for (i in weightList.indices) {
                                if (TextUtils.isEmpty(weightList[i].waterPercentage) || weightList[i].waterPercentage
                                        .equals("0", true)
                                ) {
                                    continue
                                }
                                if (weightList[i].waterPercentage.toInt() > 0) {
                                    graphData.add(weightList[i])
                                }
                            }

                            val sunlogList = ArrayList<WeightProgress.Data>()
                            // With lastPoint, only the newest row that passed the filter is kept.
                            if (lastPoint) {
                                for (j in graphData.indices) {
                                    if (j == graphData.size - 1) {
                                        sunlogList.add(graphData[j])
                                    }
                                }
                            }
                            if (lastPoint) {
                                graphData.clear()
                                graphData.addAll(sunlogList)
                            }
                            // x positions count plotted points from 0, and the date of each point
                            // goes into mMonths at the same index.
                            var xAxisCount = 0
                            for (i in graphData.indices) {
                                if (TextUtils.isEmpty(graphData[i].waterPercentage)) {
                                    continue
                                }
                                if (graphData[i].waterPercentage.toInt() > 0) {
                                    // The raw percentage is scaled by 0.001, so 55000 is plotted
                                    // and listed as 55.
                                    values.add(
                                        (
                                            graphData[i].waterPercentage
                                                .toFloat() * 0.001
                                            ).toFloat()
                                    )
                                    graphEntries.add(
                                        Entry(
                                            xAxisCount++.toFloat(),
                                            (
                                                graphData[i].waterPercentage
                                                    .toFloat() * 0.001
                                                ).toFloat()
                                        )
                                    )
                                    // Dates are parsed as yyyy-MM-dd'T'HH:mm:ss.SSS'Z' timestamps
                                    // and relabeled as MMM dd yyyy in local form.
                                    val ms = graphData[i].date
                                    val timestamp = DateTimeStatus.getTimeStampFromDate(
                                        ms,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                    )
                                    mMonths.add(
                                        Utility.getLocalDateFormat(
                                            timestamp,
                                            "MMM dd yyyy"
                                        )
                                    )
                                    // mMonths.last() is the label added just above, so each list
                                    // row carries its own point's date.
                                    processes.add(
                                        ProcessPojo(
                                            mMonths.last(),
                                            (
                                                graphData[i].waterPercentage
                                                    .toFloat() * 0.001
                                                ).toFloat()
                                        )
                                    )
                                    // max tracks the largest scaled percentage, such as 55 for a
                                    // raw 55000.
                                    if (graphData[i].waterPercentage.toInt() * 0.001 > max) {
                                        max = (
                                            graphData[i].waterPercentage
                                                .toInt() * 0.001
                                            ).toFloat()
                                    }
                                }
                            }
                            isAllClicked = false
                        } else if (screenType.uppercase(Locale.getDefault()) == mContext.getString(
                                R.string.total_lean_mass_1
                            ).uppercase(Locale.getDefault())
                        ) {
                            // Lean percent is shown in percent as well.
                            mGraphLayoutBinding?.tvUnit?.text = "%"
                            mGraphLayoutBinding?.value?.text = "%"
                            mMonths.clear()
                            for (i in weightList.indices) {
                                // A row is kept when bodyFat is above 0 and 100 minus bodyFat
                                // times 0.001 is still above 0, that is for raw values from just
                                // above 0 to below 100000.
                                if (weightList[i].bodyFat.toFloat() > 0 && (
                                        100 - weightList[i].bodyFat
                                            .toFloat() * 0.001
                                        ).toDouble() > 0
                                ) {
                                    graphData.add(weightList[i])
                                }
                            }

                            val sunlogList = ArrayList<WeightProgress.Data>()
                            if (lastPoint) {
                                for (i in graphData.indices) {
                                    if (i == graphData.size - 1) {
                                        sunlogList.add(graphData[i])
                                    }
                                }
                            }
                            if (lastPoint) {
                                graphData.clear()
                                graphData.addAll(sunlogList)
                            }
                            var xAxisCount = 0
                            for (i in graphData.indices) {
                                if (100.0 - graphData[i].bodyFat
                                    .toFloat() * 0.001 > 0
                                ) {
                                    // The plotted value is 100 minus the scaled fat: a raw 25000
                                    // gives 100 minus 25, so 75.
                                    values.add(
                                        (
                                            100 - graphData[i].bodyFat
                                                .toFloat() * 0.001
                                            ).toFloat()
                                    )
                                    graphEntries.add(
                                        Entry(
                                            xAxisCount++.toFloat(),
                                            (
                                                100 - graphData[i].bodyFat
                                                    .toFloat() * 0.001
                                                ).toFloat()
                                        )
                                    )
                                    val ms = graphData[i].date
                                    val timestamp = DateTimeStatus.getTimeStampFromDate(
                                        ms,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                    )
                                    mMonths.add(
                                        Utility.getLocalDateFormat(
                                            timestamp,
                                            "MMM dd yyyy"
                                        )
                                    )
                                    processes.add(
                                        ProcessPojo(
                                            mMonths.last(),
                                            (
                                                100 - graphData[i].bodyFat
                                                    .toFloat() * 0.001
                                                ).toFloat()
                                        )
                                    )
                                    // max holds the largest lean percent seen among the plotted
                                    // rows.
                                    if (100 - graphData[i].bodyFat.toFloat() * 0.001 > max) {
                                        max = (100 - graphData[i].bodyFat.toFloat() * 0.001).toFloat()
                                    }
                                }
                            }
                            isAllClicked = false
                        } else if (screenType.uppercase(Locale.getDefault()) == mContext.getString(
                                R.string.total_lean_mass
                            ).uppercase(Locale.getDefault())
                        ) {
                            // The measurement preference picks both labels and the multiplier.
                            // Kotlin's nullable String equals with ignoreCase returns false for
                            // null, so a missing preference falls through to the final LBS case,
                            // which uses the same multiplier as us.
                            if (userModelResponse?.client?.measurementPreference
                                .equals("metric", true)
                            ) {
                                mGraphLayoutBinding?.tvUnit?.text = mContext.getString(R.string.kg)
                                mGraphLayoutBinding?.value?.text = mContext.getString(R.string.kg)
                                // With metric, a lean mass of 60000 raw becomes 60 under the kg
                                // label.
                                multiplier = 0.001f
                            } else {
                                if (userModelResponse?.client?.measurementPreference
                                    .equals("us", true)
                                ) {
                                    mGraphLayoutBinding?.tvUnit?.text = "lbs"
                                    mGraphLayoutBinding?.value?.text = "lbs"
                                    // With us, 60000 raw times 0.00220462 is about 132.3 under the
                                    // lbs label.
                                    multiplier = 0.00220462f
                                } else {
                                    if (userModelResponse?.client?.measurementPreference
                                        .equals("uk", true)
                                    ) {
                                        mGraphLayoutBinding?.tvUnit?.text = "St lb"
                                        mGraphLayoutBinding?.value?.text = "st lb"
                                        // With uk, 60000 raw times 0.000157473 is about 9.45,
                                        // shown as a single decimal value under the St lb label.
                                        multiplier = 0.000157473f
                                    } else {
                                        mGraphLayoutBinding?.tvUnit?.text = "LBS"
                                        mGraphLayoutBinding?.value?.text = "LBS"
                                        multiplier = 0.00220462f
                                    }
                                }
                            }
                            mMonths.clear()

                            for (i in weightList.indices) {
                                // The filter runs on raw values: weight and bodyFat must both be
                                // above 0 and weight must exceed bodyFat.
                                if (weightList[i].weight > 0 && weightList[i].bodyFat > 0 &&
                                    weightList[i].weight - weightList[i].bodyFat > 0
                                ) {
                                    graphData.add(weightList[i])
                                }
                            }

                            val sunlogList = ArrayList<WeightProgress.Data>()
                            if (lastPoint) {
                                for (i in graphData.indices) {
                                    if (i == graphData.size - 1) {
                                        sunlogList.add(graphData[i])
                                    }
                                }
                            }
                            if (lastPoint) {
                                graphData.clear()
                                graphData.addAll(sunlogList)
                            }
                            var xAxisCount = 0
                            for (i in graphData.indices) {
                                if (graphData[i].weight
                                    .toFloat() * multiplier >
                                    0.toFloat() &&
                                    graphData[i].bodyFat.toFloat() >
                                    0.toFloat()
                                ) {
                                    // Lean mass is weight minus bodyFat times 0.00001 times
                                    // weight. For weight 80000 and bodyFat 25000 that is 80000
                                    // minus 20000, so 60000, and the multiplier then scales it, to
                                    // 60 for metric.
                                    if (graphData[i].weight.toFloat() -
                                        graphData[i].bodyFat.toFloat() *
                                        0.00001 *
                                        graphData[i].weight > 0
                                    ) {
                                        // The same expression is repeated for the value, the chart
                                        // entry, the list row and the max check, so a change to
                                        // the formula must be made in all four places.
                                        values.add(
                                            (
                                                multiplier * (
                                                    graphData
                                                        [i].weight.toFloat() -
                                                        graphData[i].bodyFat.toFloat() *
                                                        0.00001 *
                                                        graphData[i].weight
                                                    )
                                                ).toFloat()
                                        )
                                        graphEntries.add(
                                            Entry(
                                                xAxisCount++.toFloat(),
                                                (
                                                    multiplier * (
                                                        graphData
                                                            [i].weight.toFloat() -
                                                            graphData[i].bodyFat.toFloat() *
                                                            0.00001 *
                                                            graphData[i].weight
                                                        )
                                                    ).toFloat()
                                            )
                                        )
                                        val ms = graphData[i].date
                                        val timestamp = DateTimeStatus.getTimeStampFromDate(
                                            ms,
                                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                        )
                                        mMonths.add(
                                            Utility.getLocalDateFormat(
                                                timestamp,
                                                "MMM dd yyyy"
                                            )
                                        )
                                        processes.add(
                                            ProcessPojo(
                                                mMonths.last(),
                                                (
                                                    multiplier * (
                                                        graphData
                                                            [i].weight.toFloat() -
                                                            graphData[i].bodyFat.toFloat() *
                                                            0.00001 *
                                                            graphData[i].weight
                                                        )
                                                    ).toFloat()
                                            )
                                        )
                                        // max takes the largest scaled lean mass among the plotted
                                        // rows.
                                        if ((
                                            multiplier * (
                                                graphData[i].weight.toFloat() -
                                                    graphData[i].bodyFat.toFloat() * 0.00001 *
                                                    graphData[i].weight
                                                )
                                            ).toFloat() >
                                            max
                                        ) {
                                            max = (
                                                multiplier * (
                                                    graphData
                                                        [i].weight.toFloat() -
                                                        graphData[i].bodyFat.toFloat() *
                                                        0.00001 *
                                                        graphData[i].weight
                                                    )
                                                ).toFloat()
                                        }
                                    }
                                }
                            }
                            isAllClicked = false
                        } else if (screenType.uppercase(Locale.getDefault()) == mContext.getString(R.string.waist).uppercase(
                                Locale.getDefault()
                            )
                        ) {
                            // Circumference metrics are labeled IN.
                            mGraphLayoutBinding?.tvUnit?.text = "IN"
                            mGraphLayoutBinding?.value?.text = "IN"
                            mMonths.clear()
                            // An empty waist is skipped, and the rest must parse with toInt to a
                            // value above 0; non-integer text throws out of the whole render.
                            for (i in weightList.indices) {
                                if (TextUtils.isEmpty(weightList[i].waist)) {
                                    continue
                                }
                                if (weightList[i].waist.toInt() > 0) {
                                    graphData.add(weightList[i])
                                }
                            }

                            val sunlogList = ArrayList<WeightProgress.Data>()
                            if (lastPoint) {
                                for (d in graphData.indices) {
                                    if (d == graphData.size - 1) {
                                        sunlogList.add(graphData[d])
                                    }
                                }
                            }
                            if (lastPoint) {
                                graphData.clear()
                                graphData.addAll(sunlogList)
                            }
                            var xAxisCount = 0
                            for (i in graphData.indices) {
                                if (TextUtils.isEmpty(graphData[i].waist)) {
                                    continue
                                }
                                if (graphData[i].waist.toInt() > 0) {
                                    // The raw waist is multiplied by 0.0393701, so 800 is plotted
                                    // and listed as about 31.5 under the IN label.
                                    values.add(
                                        (graphData[i].waist.toFloat() * 0.0393701).toFloat()
                                    )
                                    graphEntries.add(
                                        Entry(
                                            xAxisCount++.toFloat(),
                                            (graphData[i].waist.toFloat() * 0.0393701).toFloat()
                                        )
                                    )
                                    val ms = graphData[i].date
                                    val timestamp = DateTimeStatus.getTimeStampFromDate(
                                        ms,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                    )
                                    mMonths.add(
                                        Utility.getLocalDateFormat(timestamp, "MMM dd yyyy")
                                    )
                                    processes.add(
                                        ProcessPojo(
                                            mMonths.last(),
                                            (graphData[i].waist.toFloat() * 0.0393701).toFloat()
                                        )
                                    )
                                    // max follows the largest scaled waist value.
                                    if (graphData[i].waist.toInt() * 0.0393701 > max) {
                                        max = (
                                            graphData[i].waist
                                                .toInt() * 0.0393701
                                            ).toFloat()
                                    }
                                }
                            }
                            isAllClicked = false
                        } else if (screenType.uppercase(Locale.getDefault()) == mContext.getString(R.string.arms).uppercase(
                                Locale.getDefault()
                            )
                        ) {
                            // Arm rows go through the same skip, parse, newest-only and 0.0393701
                            // scaling steps as waist.
                            mGraphLayoutBinding?.tvUnit?.text = "IN"
                            mGraphLayoutBinding?.value?.text = "IN"
                            mMonths.clear()
                            for (i in weightList.indices) {
                                if (TextUtils.isEmpty(weightList[i].arm)) {
                                    continue
                                }
                                if (weightList[i].arm.toInt() > 0) {
                                    graphData.add(weightList[i])
                                }
                            }

                            val sunlogList = ArrayList<WeightProgress.Data>()
                            if (lastPoint) {
                                for (i in graphData.indices) {
                                    if (i == graphData.size - 1) {
                                        sunlogList.add(graphData[i])
                                    }
                                }
                            }
                            if (lastPoint) {
                                graphData.clear()
                                graphData.addAll(sunlogList)
                            }
                            var xAxisCount = 0
                            for (i in graphData.indices) {
                                if (TextUtils.isEmpty(graphData[i].arm)) {
                                    continue
                                }
                                // A raw arm of 350 becomes about 13.8 after scaling.
                                if (graphData[i].arm.toInt() > 0) {
                                    values.add(
                                        (graphData[i].arm.toFloat() * 0.0393701).toFloat()
                                    )
                                    graphEntries.add(
                                        Entry(
                                            xAxisCount++.toFloat(),
                                            (graphData[i].arm.toFloat() * 0.0393701).toFloat()
                                        )
                                    )
                                    val ms = graphData[i].date
                                    val timestamp = DateTimeStatus.getTimeStampFromDate(
                                        ms,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                    )
                                    mMonths.add(
                                        Utility.getLocalDateFormat(timestamp, "MMM dd yyyy")
                                    )
                                    processes.add(
                                        ProcessPojo(
                                            mMonths.last(),
                                            (graphData[i].arm.toFloat() * 0.0393701).toFloat()
                                        )
                                    )
                                    if (graphData[i].arm.toInt() * 0.0393701 > max) {
                                        max = (
                                            graphData[i].arm
                                                .toInt() * 0.0393701
                                            ).toFloat()
                                    }
                                }
                            }
                            isAllClicked = false
                        } else if (screenType.uppercase(Locale.getDefault()) == mContext.getString(R.string.hip).uppercase(
                                Locale.getDefault()
                            )
                        ) {
                            // Hip rows follow the same steps and scaling as waist.
                            mGraphLayoutBinding?.tvUnit?.text = "IN"
                            mGraphLayoutBinding?.value?.text = "IN"
                            mMonths.clear()
                            for (i in weightList.indices) {
                                if (TextUtils.isEmpty(weightList[i].hip)) {
                                    continue
                                }
                                if (weightList[i].hip.toInt() > 0) {
                                    graphData.add(weightList[i])
                                }
                            }

                            val sunlogList = ArrayList<WeightProgress.Data>()
                            if (lastPoint) {
                                for (i in graphData.indices) {
                                    if (i == graphData.size - 1) {
                                        sunlogList.add(graphData[i])
                                    }
                                }
                            }
                            if (lastPoint) {
                                graphData.clear()
                                graphData.addAll(sunlogList)
                            }
                            var xAxisCount = 0
                            for (i in graphData.indices) {
                                if (TextUtils.isEmpty(graphData[i].hip)) {
                                    continue
                                }
                                if (graphData[i].hip.toInt() > 0) {
                                    // A raw hip of 1000 is plotted as about 39.4.
                                    values.add((graphData[i].hip.toFloat() * 0.0393701).toFloat())
                                    graphEntries.add(
                                        Entry(
                                            xAxisCount++.toFloat(),
                                            (graphData[i].hip.toFloat() * 0.0393701).toFloat()
                                        )
                                    )
                                    val ms = graphData[i].date
                                    val timestamp = DateTimeStatus.getTimeStampFromDate(
                                        ms,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                    )
                                    mMonths.add(
                                        Utility.getLocalDateFormat(timestamp, "MMM dd yyyy")
                                    )
                                    processes.add(
                                        ProcessPojo(
                                            mMonths.last(),
                                            (graphData[i].hip.toFloat() * 0.0393701).toFloat()
                                        )
                                    )
                                    if (graphData[i].hip.toInt() * 0.0393701 > max) {
                                        max = (
                                            graphData[i].hip.toInt() * 0.0393701
                                            ).toFloat()
                                    }
                                }
                            }
                            isAllClicked = false
                        } else if (screenType.uppercase(Locale.getDefault()) == mContext.getString(R.string.chest).uppercase(
                                Locale.getDefault()
                            )
                        ) {
                            // Chest rows follow the same steps and scaling as waist.
                            mGraphLayoutBinding?.tvUnit?.text = "IN"
                            mGraphLayoutBinding?.value?.text = "IN"
                            mMonths.clear()
                            for (i in weightList.indices) {
                                if (TextUtils.isEmpty(weightList[i].chest)) {
                                    continue
                                }
                                if (weightList[i].chest.toInt() > 0) {
                                    graphData.add(weightList[i])
                                }
                            }

                            val sunlogList = ArrayList<WeightProgress.Data>()
                            if (lastPoint) {
                                for (i in graphData.indices) {
                                    if (i == graphData.size - 1) {
                                        sunlogList.add(graphData[i])
                                    }
                                }
                            }
                            if (lastPoint) {
                                graphData.clear()
                                graphData.addAll(sunlogList)
                            }
                            var xAxisCount = 0
                            for (i in graphData.indices) {
                                if (TextUtils.isEmpty(graphData[i].chest)) {
                                    continue
                                }
                                if (graphData[i].chest.toInt() > 0) {
                                    values.add((graphData[i].chest.toFloat() * 0.0393701).toFloat())
                                    graphEntries.add(
                                        Entry(
                                            xAxisCount++.toFloat(),
                                            (graphData[i].chest.toFloat() * 0.0393701).toFloat()
                                        )
                                    )
                                    val ms = graphData[i].date
                                    val timestamp = DateTimeStatus.getTimeStampFromDate(
                                        ms,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                    )
                                    mMonths.add(
                                        Utility.getLocalDateFormat(timestamp, "MMM dd yyyy")
                                    )
                                    processes.add(
                                        ProcessPojo(
                                            mMonths.last(),
                                            (graphData[i].chest.toFloat() * 0.0393701).toFloat()
                                        )
                                    )
                                    if (graphData[i].chest.toInt() * 0.0393701 > max) {
                                        max = (
                                            graphData[i].chest
                                                .toInt() * 0.0393701
                                            ).toFloat()
                                    }
                                }
                            }
                            isAllClicked = false
                        } else if (screenType.uppercase(Locale.getDefault()) == mContext.getString(R.string.thigh).uppercase(
                                Locale.getDefault()
                            )
                        ) {
                            // Thigh rows follow the same filter steps as the other circumferences
                            // but round their scaled values.
                            mGraphLayoutBinding?.tvUnit?.text = "IN"
                            mGraphLayoutBinding?.value?.text = "IN"
                            mMonths.clear()
                            for (i in weightList.indices) {
                                if (TextUtils.isEmpty(weightList[i].thigh)) {
                                    continue
                                }
                                if (weightList[i].thigh.toInt() > 0) {
                                    graphData.add(weightList[i])
                                }
                            }

                            val sunlogList = ArrayList<WeightProgress.Data>()
                            if (lastPoint) {
                                for (i in graphData.indices) {
                                    if (i == graphData.size - 1) {
                                        sunlogList.add(graphData[i])
                                    }
                                }
                            }
                            if (lastPoint) {
                                graphData.clear()
                                graphData.addAll(sunlogList)
                            }
                            var xAxisCount = 0
                            for (i in graphData.indices) {
                                if (TextUtils.isEmpty(graphData[i].thigh)) {
                                    continue
                                }
                                if (graphData[i].thigh.toInt() > 0) {
                                    // Only this branch passes the scaled value through
                                    // AppUtils.round with 1; the value, the entry and the list row
                                    // all use the rounded figure, while max uses the unrounded
                                    // one.
                                    values.add(
                                        AppUtils.round(
                                            graphData[i].thigh.toFloat() * 0.0393701,
                                            1
                                        ).toFloat()
                                    )
                                    graphEntries.add(
                                        Entry(
                                            xAxisCount++.toFloat(),
                                            AppUtils.round(
                                                graphData[i].thigh.toFloat() * 0.0393701,
                                                1
                                            ).toFloat()
                                        )
                                    )
                                    val ms = graphData[i].date
                                    val timestamp = DateTimeStatus.getTimeStampFromDate(
                                        ms,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                    )
                                    mMonths.add(
                                        Utility.getLocalDateFormat(timestamp, "MMM dd yyyy")
                                    )
                                    processes.add(
                                        ProcessPojo(
                                            mMonths.last(),
                                            AppUtils.round(
                                                graphData[i].thigh.toFloat() * 0.0393701,
                                                1
                                            ).toFloat()
                                        )
                                    )
                                    if (graphData[i].thigh.toInt() * 0.0393701 > max) {
                                        max = (
                                            graphData[i].thigh
                                                .toInt() * 0.0393701
                                            ).toFloat()
                                    }
                                }
                            }
                            isAllClicked = false
                        } else if (screenType.uppercase(Locale.getDefault()) == mContext.getString(R.string.neck).uppercase(
                                Locale.getDefault()
                            )
                        ) {
                            // Neck rows follow the same steps and scaling as waist.
                            mGraphLayoutBinding?.tvUnit?.text = "IN"
                            mGraphLayoutBinding?.value?.text = "IN"
                            mMonths.clear()
                            for (i in weightList.indices) {
                                if (TextUtils.isEmpty(weightList[i].neck)) {
                                    continue
                                }
                                if (weightList[i].neck.toInt() > 0) {
                                    graphData.add(weightList[i])
                                }
                            }
                            val sunlogList = ArrayList<WeightProgress.Data>()
                            if (lastPoint) {
                                for (i in graphData.indices) {
                                    if (i == graphData.size - 1) {
                                        sunlogList.add(graphData[i])
                                    }
                                }
                            }
                            if (lastPoint) {
                                graphData.clear()
                                graphData.addAll(sunlogList)
                            }
                            var xAxisCount = 0
                            for (i in graphData.indices) {
                                if (TextUtils.isEmpty(graphData[i].neck)) {
                                    continue
                                }
                                if (graphData[i].neck.toInt() > 0) {
                                    values.add((graphData[i].neck.toFloat() * 0.0393701).toFloat())
                                    graphEntries.add(
                                        Entry(
                                            xAxisCount++.toFloat(),
                                            (graphData[i].neck.toFloat() * 0.0393701).toFloat()
                                        )
                                    )
                                    val ms = graphData[i].date
                                    val timestamp = DateTimeStatus.getTimeStampFromDate(
                                        ms,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                    )
                                    mMonths.add(
                                        Utility.getLocalDateFormat(timestamp, "MMM dd yyyy")
                                    )
                                    processes.add(
                                        ProcessPojo(
                                            mMonths.last(),
                                            (graphData[i].neck.toFloat() * 0.0393701).toFloat()
                                        )
                                    )
                                    if (graphData[i].neck.toInt() * 0.0393701 > max) {
                                        max = (
                                            graphData[i].neck
                                                .toInt() * 0.0393701
                                            ).toFloat()
                                    }
                                }
                            }
                            isAllClicked = false
                        } else if (screenType.uppercase(Locale.getDefault()) == mContext.getString(R.string.throax).uppercase(
                                Locale.getDefault()
                            )
                        ) {
                            // Thorax rows follow the same steps and scaling as waist, matched
                            // against the throax string and the thorax field.
                            mGraphLayoutBinding?.tvUnit?.text = "IN"
                            mGraphLayoutBinding?.value?.text = "IN"
                            mMonths.clear()
                            for (i in weightList.indices) {
                                if (TextUtils.isEmpty(weightList[i].thorax)) {
                                    continue
                                }
                                if (weightList[i].thorax.toInt() > 0) {
                                    graphData.add(weightList[i])
                                }
                            }

                            val sunlogList = ArrayList<WeightProgress.Data>()
                            if (lastPoint) {
                                for (i in graphData.indices) {
                                    if (i == graphData.size - 1) {
                                        sunlogList.add(graphData[i])
                                    }
                                }
                            }
                            if (lastPoint) {
                                graphData.clear()
                                graphData.addAll(sunlogList)
                            }
                            var xAxisCount = 0
                            for (i in graphData.indices) {
                                if (TextUtils.isEmpty(graphData[i].thorax)) {
                                    continue
                                }
                                if (graphData[i].thorax.toInt() > 0) {
                                    values.add(
                                        (graphData[i].thorax.toFloat() * 0.0393701).toFloat()
                                    )
                                    graphEntries.add(
                                        Entry(
                                            xAxisCount++.toFloat(),
                                            (graphData[i].thorax.toFloat() * 0.0393701).toFloat()
                                        )
                                    )
                                    val ms = graphData[i].date
                                    val timestamp = DateTimeStatus.getTimeStampFromDate(
                                        ms,
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                    )
                                    mMonths.add(
                                        Utility.getLocalDateFormat(timestamp, "MMM dd yyyy")
                                    )
                                    processes.add(
                                        ProcessPojo(
                                            mMonths.last(),
                                            (graphData[i].thorax.toFloat() * 0.0393701).toFloat()
                                        )
                                    )
                                    if (graphData[i].thorax.toInt() * 0.0393701 > max) {
                                        max = (
                                            graphData[i].thorax
                                                .toInt() * 0.0393701
                                            ).toFloat()
                                    }
                                }
                            }
                            isAllClicked = false
                        }
                        // The offset is reset to 0 on each render, and it is widened to 30 only
                        // for the render that follows the All choice.
                        lineChart?.setExtraRightOffset(0f)

                        if (isModifyLineChartRightOffset) {
                            isModifyLineChartRightOffset = false
                            lineChart?.setExtraRightOffset(30f)
                        }
                        // processes and graphEntries grow together, so this view is visible
                        // exactly when the chosen branch produced no point.
                        if (CollectionUtils.isEmpty(processes)) {
                            noDataAvailable?.visibility = View.VISIBLE
                        } else {
                            noDataAvailable?.visibility = View.GONE
                        }

                        // The old adapter is removed before a new one is built, so a result with
                        // no points leaves the list empty.
                        recycleViewData?.adapter = null
                        if (graphEntries.size > 0) {
                            val adapter = ProgressListDataAdapter(mContext, processes)
                            Utility.reverseRecyclerList(recycleViewData)
                            recycleViewData?.adapter = adapter
                            // isDataBlank is set false again on a successful draw, matching the
                            // value set before parsing began.
                            isDataBlank = false
                            // mMonths supplies the axis labels by index, and threeMonth and the
                            // unit field come from the last period choice or from refreshList.
                            GraphPlotUtils.drawGraphValues(
                                lineChart,
                                activity,
                                mContext,
                                graphEntries,
                                values,
                                mMonths,
                                threeMonth,
                                unit
                            )
                        } else {
                            lineChart?.clear()
                        }
                    }
                }
                // The binding's no-data view is hidden, and the graph or list container is chosen
                // by listRadio, so a new response keeps the mode the user picked.
                mGraphLayoutBinding?.noDataAvailable?.visibility = View.GONE
                if (listRadio?.isChecked == true) {
                    mGraphLayoutBinding?.rlGraphData?.visibility = View.GONE
                    mGraphLayoutBinding?.linearListData?.visibility = View.VISIBLE
                } else {
                    mGraphLayoutBinding?.linearListData?.visibility = View.GONE
                    mGraphLayoutBinding?.rlGraphData?.visibility = View.VISIBLE
                }
            } catch (e: Exception) {
                // A parse failure lands here after the chart was cleared. The chart is left empty,
                // the list is emptied and the no-data view is shown.
                e.printStackTrace()
                recycleViewData?.adapter = null
                noDataAvailable?.visibility = View.VISIBLE
            }
        } else {
            // An empty response marks the data as blank, which the graph and list buttons then
            // respect, and shows only the no-data view.
            isDataBlank = true
            mGraphLayoutBinding?.noDataAvailable?.visibility = View.VISIBLE
            mGraphLayoutBinding?.linearListData?.visibility = View.GONE
            mGraphLayoutBinding?.rlGraphData?.visibility = View.GONE
        }
    }
}
