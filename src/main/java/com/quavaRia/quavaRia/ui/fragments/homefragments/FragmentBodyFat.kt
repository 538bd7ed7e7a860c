/*
 * Displays the user's recent body-fat readings as a line chart on the home screen. initUi loads
 * the stored user JSON and fills the header views. refreshList or refreshListStylist then requests
 * a 30-day daily "bodyFat" summary, and a successful response is plotted by
 * lineChartInvalidateDataAll. The arrow and progress buttons hand navigation to the hosting
 * MasterActivity, while the sync button posts a string on EventBus. The fragment listens on the
 * bus only between onResume and onPause, and the chart, mMonths, screenTypes and userModelResponse
 * are state shared across these calls.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.app.basestructure.base.BaseFragment
import com.app.basestructure.utils.Utility
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.google.gson.Gson
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.customui.MyMarkerView
import com.quavaRia.quavaRia.databinding.FragmentHomeBinding
import com.quavaRia.quavaRia.network.AppRetrofit
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient
import com.quavaRia.quavaRia.pojo.BodyDataResponse
import com.quavaRia.quavaRia.pojo.GoalsResponse
import com.quavaRia.quavaRia.pojo.UserModelResponse
import com.quavaRia.quavaRia.pojo.WeightProgress
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.ui.activity.common.AllVideosActivity
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity
import com.quavaRia.quavaRia.utils.AppUtils
import com.quavaRia.quavaRia.utils.DateTimeStatus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the chart listener interfaces so it can clear the highlight marker after drag or zoom
 * gestures; the remaining listener callbacks are empty.
 */
class FragmentBodyFat : BaseFragment(), OnChartValueSelectedListener, OnChartGestureListener {

    /**
     * Assigned by casting viewDataBinding in initUi and null before that, so every view access
     * goes through safe calls.
     */
    private var mFragmentHomeBinding: FragmentHomeBinding? = null
    /**
     * Parsed from the "user_data" preference; it supplies the measurement preference and the
     * client id sent with each summary request.
     */
    private var userModelResponse: UserModelResponse? = null
    /**
     * X-axis labels, where index i labels the Entry with x = i; cleared and rebuilt on every plot.
     */
    protected var mMonths = ArrayList<String>()
    private var lineChart: LineChart? = null
    /**
     * Starts as BODY_FAT, is replaced by refreshListStylist, and is what onProgressClick receives.
     */
    private var screenTypes: ScreenTypes = ScreenTypes.BODY_FAT

    override fun getLayoutById(): Int {
        return R.layout.fragment_home
    }

    protected override fun initUi() {
        // userModelResponse is nullable, and refreshListStylist returns early while it is still
        // null.
        userModelResponse = Gson()
            .fromJson(
                AppPreferences.mIntance
                    .getStringFromSharedPreferce("user_data"),
                UserModelResponse::class.java
            )
        mFragmentHomeBinding = viewDataBinding as FragmentHomeBinding
        lineChart = mFragmentHomeBinding?.includeLayout?.lineChart
        lineChart?.setNoDataText(mContext.getString(R.string.no_data_available))
        // Dragging and scaling stay off while the chart is empty; lineChartInvalidateDataAll turns
        // both back on once it has data to plot.
        lineChart?.setDragEnabled(false)
        lineChart?.setScaleEnabled(false)

        // The bar stays visible until the request callbacks or the plot hide it; with no network
        // it is hidden right away.
        showProgressBar(true)
        if (activity != null) {
            if (!AppUtils.getNetworkState(activity!!)) {
                showProgressBar(false)
            }
        }
        val getDate: String = Utility.getNewCurrentDate("dd MMMM, yyyy")
        mFragmentHomeBinding?.includeLayout?.tvCurrentDate?.setText(getDate)
        // Every measurement preference, including an unknown or missing one, shows "%" because
        // body fat is a percentage in any unit system.
        if (userModelResponse?.client?.measurementPreference.equals("metric", ignoreCase = true)) {
            mFragmentHomeBinding?.includeLayout?.tvUnit?.setText("%")
        } else if (userModelResponse?.client?.measurementPreference.equals("us", ignoreCase = true)) {
            mFragmentHomeBinding?.includeLayout?.tvUnit?.setText("%")
        } else if (userModelResponse?.client?.measurementPreference.equals("uk", ignoreCase = true)) {
            mFragmentHomeBinding?.includeLayout?.tvUnit?.setText("%")
        } else {
            mFragmentHomeBinding?.includeLayout?.tvUnit?.setText("%")
        }
        // TextUtils.isEmpty covers both a null and an empty stored phase, and either case shows
        // "0".
        if (TextUtils.isEmpty(
                AppPreferences.mIntance
                    .getStringFromSharedPreferce("userPhase")
            )
        ) {
            mFragmentHomeBinding?.includeLayout?.tvPhaseUser?.setText("0")
        } else {
            mFragmentHomeBinding?.includeLayout?.tvPhaseUser
                ?.setText(
                    AppPreferences.mIntance
                        .getStringFromSharedPreferce("userPhase")
                )
        }
        // The fragment itself receives these clicks, and onClick dispatches on the view id.
        mFragmentHomeBinding?.includeLayout?.tvViewProgress?.setOnClickListener(this)
        mFragmentHomeBinding?.includeLayout?.tvSyncData?.setOnClickListener(this)
        mFragmentHomeBinding?.includeLayout?.ivArrowLeft?.setOnClickListener(this)
        mFragmentHomeBinding?.includeLayout?.ivArrowRight?.setOnClickListener(this)
        mFragmentHomeBinding?.tvViewAllVideos?.setOnClickListener(this)
        // This is the weight label by default; refreshList and refreshListStylist replace it with
        // the body-percentage label.
        mFragmentHomeBinding?.includeLayout?.tvSyncData?.setText(mContext.getString(R.string.sync_add_weight))
    }


    /**
     * The arrow and progress cases require the host activity to be a MasterActivity, because the
     * unchecked cast throws otherwise.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_arrow_left -> {
                (activity as MasterActivity).onLeftClick()
            }
            R.id.iv_arrow_right -> {
                (activity as MasterActivity).onRightClick()
            }
            R.id.tv_view_progress -> {
                (activity as MasterActivity).onProgressClick(screenTypes)
            }
            R.id.tv_sync_data -> {
                // Posts a plain string on the default bus. This fragment's own onMessageEvent
                // ignores it, since it matches none of the four arrow strings.
                EventBus.getDefault().post("showWeightDialog")
            }
            R.id.tv_view_all_videos -> {
                startActivity(Intent(activity, AllVideosActivity::class.java))
                activity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }


    /**
     * Hides the progress bar and then plots up to 14 entries with a positive bodyFat in their
     * original list order. An empty list changes nothing on the chart. A non-empty list whose
     * values are all zero or negative clears the chart and shows the no-data text.
     */
    private fun lineChartInvalidateDataAll(
        goal: GoalsResponse.Goals?, data: ArrayList<WeightProgress.Data>,
        summary: WeightProgress.Summary
    ) {
        showProgressBar(false)
        if (data.size > 0) {
            // Reversing the list in place lets the forward scan below pick the 14 qualifying
            // entries closest to the end of the original list.
            data.reverse()
            val yData: ArrayList<Float> = ArrayList()
            mMonths.clear()
            if (lineChart?.getLineData() != null) {
                lineChart?.getLineData()?.clearValues()
            }
            if (lineChart?.getData() != null) {
                lineChart?.clearValues()
            }
            lineChart?.clear()

            val filterdata: ArrayList<WeightProgress.Data> = ArrayList()

            // Example: with 20 positive entries at original indexes 0 to 19, the scan keeps
            // indexes 19 down to 6, and the reverse below restores the order 6 to 19.
            for (i in data.indices) {
                if (data[i].bodyFat > 0) {
                    filterdata.add(data[i])
                    if (filterdata.size == 14) {
                        break
                    }
                }
            }
            filterdata.reverse()
            val values: ArrayList<Entry> = ArrayList()
            var y = 0
            for (i in filterdata.indices) {
                if (filterdata[i].bodyFat > 0) {
                    // The stored value is scaled by 0.001, so 21500 plots as 21.5. The x value is
                    // a running index, not a date, so gaps between readings are not shown as
                    // spacing.
                    yData.add((filterdata[i].bodyFat.toFloat() * 0.001).toFloat())
                    values.add(
                        Entry(
                            y.toFloat(),
                            (filterdata[i].bodyFat.toFloat() * 0.001).toFloat()
                        )
                    )
                    // Keeps the part of the date before "T", reads it as "yyyy-MM-dd", and
                    // relabels it as "MMM dd". This keeps mMonths aligned one-to-one with values.
                    mMonths.add(
                        Utility.getLocalDateFormat(
                            DateTimeStatus.getTimeStampFromDate(
                                filterdata[i].date.split("T".toRegex())
                                    .dropLastWhile { it.isEmpty() }.toTypedArray()[0],
                                "yyyy-MM-dd"
                            ), "MMM dd"
                        )
                    )
                    ++y
                    if (values.size == 14) {
                        break
                    }
                }
            }
            // This can be false even when data is non-empty, if no entry had a positive bodyFat.
            if (values.size > 0) {
                val set1: LineDataSet = LineDataSet(values, "")
                set1.setCircleColor(Color.WHITE)
                set1.disableDashedLine()
                set1.setCircleRadius(10f)
                set1.setFillAlpha(25)
                set1.setCircleHoleRadius(6f)
                set1.setDrawFilled(true)
                set1.setFillColor(Color.parseColor("#757575"))
                set1.setLineWidth(4f)
                set1.setColor(Color.parseColor("#c3d702"), 255)
                // Stops before any chart configuration if the chart view is gone.
                if (lineChart == null) return
                lineChart?.getAxisLeft()?.setDrawGridLines(false)
                lineChart?.getXAxis()?.setDrawGridLines(false)
                set1.mode = LineDataSet.Mode.CUBIC_BEZIER
                lineChart?.getAxisLeft()?.setDrawGridLines(false)
                lineChart?.getXAxis()?.setDrawGridLines(false)
                lineChart?.getAxisRight()?.setDrawGridLines(false)

                lineChart?.getAxisRight()?.setEnabled(false)
                lineChart?.getXAxis()?.setPosition(XAxis.XAxisPosition.BOTTOM)
                set1.setDrawValues(false)

                val dataSets: ArrayList<ILineDataSet> = ArrayList()
                dataSets.add(set1) // add the datasets

                // The gesture listener is what drives onChartGestureEnd below.
                lineChart?.setOnChartValueSelectedListener(this)
                lineChart?.onChartGestureListener = this
                // The marker view needs an activity context, so without one the chart is drawn
                // with no tap marker.
                if (activity != null) {
                    val mv: MyMarkerView =
                        MyMarkerView(activity!!, R.layout.custom_marker_view)
                    mv.setChartView(lineChart) // For bounds control
                    lineChart?.setMarker(mv) // Set the marker to the chart
                }


                lineChart?.getLegend()?.setForm(Legend.LegendForm.NONE)
                lineChart?.getDescription()?.setEnabled(false)

                val xAxis: XAxis = lineChart?.getXAxis()!!
                xAxis.setTextColor(Color.WHITE)
                xAxis.setGranularity(1f)
                // Passes mMonths so the x-axis labels line up with the entry indexes.
                AppUtils.getXAxisValue(xAxis, mMonths)

                val leftAxis: YAxis? = lineChart?.getAxisLeft()
                leftAxis?.setTextColor(Color.WHITE)


                leftAxis?.spaceBottom = 10f

                leftAxis?.labelCount = 5
                leftAxis?.spaceBottom = 10f

                // Pads the y-range by one twelfth of the maximum on each side. For readings from
                // 18 to 24 the padding is 2, so the axis runs from 16 to 26.
                if (yData.size > 0) {
                    leftAxis?.setAxisMinValue(
                        yData.min()!!.minus((yData.max()!! / 12))
                    )
                    leftAxis?.setAxisMaxValue(
                        yData.max()!!.plus(
                            (yData.max()!! / 12)
                        )
                    )
                }


                val dataLineSet: LineData = LineData(dataSets)
                lineChart?.setDragEnabled(true)
                lineChart?.animate()
                // A software layer is used so the shadow set on the render paint below is drawn.
                lineChart?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                lineChart?.getRenderer()?.getPaintRender()
                    ?.setShadowLayer(
                        30f,
                        2f,
                        2f,
                        Color.parseColor("#757575")
                    )


                lineChart?.animateX(1000)
                lineChart?.animateY(1000)

                lineChart?.setScaleEnabled(true)

                // Assigning data after all axis setup means the viewport calls below work on the
                // new entries.
                lineChart?.data = dataLineSet
                lineChart?.setBackgroundColor(Color.TRANSPARENT)
                // One point uses fitScreen. More than 4 points show a 5-unit window with the axis
                // ending at count minus 0.75, so 14 points span 0 to 13.25. Two to four points
                // show all of them.
                if (values.size == 1) {
                    lineChart?.fitScreen()
                } else if (values.size > 4) {
                    xAxis.axisMinimum = 0f
                    lineChart?.setVisibleXRangeMaximum(5f)
                    xAxis.axisMaximum = mMonths.size - 0.75f
                } else {
                    lineChart?.fitScreen()
                    xAxis.axisMinimum = 0f
                    lineChart?.setVisibleXRangeMaximum(values.size.toFloat())
                }

                xAxis.yOffset = 15f
                leftAxis?.xOffset = 15f
                // Scrolls to the right end so the last points, which come from the end of the
                // response list, are visible first.
                lineChart?.moveViewToX(mMonths.size.toFloat())

                lineChart?.invalidate()
            } else {
                lineChart?.clear()
                lineChart?.setNoDataText(mContext.getString(R.string.no_data_available))
            }
        }
    }


    override fun onValueSelected(e: Entry, h: Highlight) {}
    override fun onNothingSelected() {}
    override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {}
    /**
     * Any gesture other than a single tap, such as a drag or pinch, removes the current highlight
     * and its marker.
     */
    override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        if (lastPerformedGesture !== ChartTouchListener.ChartGesture.SINGLE_TAP) lineChart?.highlightValues(
            null
        )
    }

    override fun onChartLongPressed(me: MotionEvent) {}
    override fun onChartDoubleTapped(me: MotionEvent?) {
    }

    override fun onChartSingleTapped(me: MotionEvent?) {
    }

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {
    }

    override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {}
    override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {}


    /**
     * Unregistering here means arrow-state events posted while the fragment is paused are not
     * applied.
     */
    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The isRegistered check prevents a double register when onResume runs again.
     */
    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Requires both a goal and the parsed user, and otherwise returns before changing anything. It
     * records the progress model's screen type, updates the sync label for WEIGHT or BODY_FAT
     * only, and then sends the same 30-day bodyFat request as refreshList.
     */
    fun refreshListStylist(
        get: String,
        progressModel: ProgressModel,
        goal: GoalsResponse.Goals?,
        body: ArrayList<BodyDataResponse.BodyData>
    ) {

        if (goal == null || userModelResponse == null) return

        screenTypes = progressModel.screenTypes
        when (screenTypes) {
            ScreenTypes.WEIGHT -> mFragmentHomeBinding?.includeLayout?.tvSyncData?.setText(
                mContext.getString(
                    R.string.sync_add_weight
                )
            )
            ScreenTypes.BODY_FAT -> mFragmentHomeBinding?.includeLayout?.tvSyncData?.setText(
                mContext.getString(
                    R.string.sync_add_body_per
                )
            )
            else -> {
            }
        }


        // The offset of 30 matches the 30-day limit passed to the request, and endDate is today in
        // the same "yyyy-MM-dd" format.
        val startDate: String =
            Utility.getDate(DateTimeStatus.currentDate().time, "yyyy-MM-dd", 30)
        val endDate: String = Utility.getLocalTime(DateTimeStatus.currentDate().time, "yyyy-MM-dd")
        val clientId: String? =
            userModelResponse?.client?.id
        callApiGetWeightSummary(startDate, endDate, clientId, "day", 30, "bodyFat", goal)


    }

    /**
     * Sends the summary request and routes the result. Note that apiGetSummary takes clientId
     * second and endDate third, unlike this method's parameter order. goal is only forwarded to
     * the plotting method.
     */
    private fun callApiGetWeightSummary(
        startDate: String,
        endDate: String,
        clientId: String?,
        bucketClassifier: String,
        daysLimit: Int,
        value: String,
        goal: GoalsResponse.Goals
    ) {

        showProgressBar(true)

        AppRetrofit.getInstance().apiServices.apiGetSummary(
            startDate, clientId, endDate,
            bucketClassifier, value, daysLimit
        )
            .enqueue(object : Callback<WeightProgress> {
                override fun onResponse(call: Call<WeightProgress>, response: Response<WeightProgress>) {
                    // On a 200 response the progress bar is hidden by lineChartInvalidateDataAll.
                    // Any other code hides it here, and only 401 also shows the logout dialog.
                    if (response.code() != 200) showProgressBar(false)
                    if (response.code() == 200) {
                        lineChartInvalidateDataAll(
                            goal,
                            response.body()!!.data,
                            response.body()!!.summary
                        )
                    } else if (response.code() == 401) {
                        // The callback can arrive after the fragment is detached, so the dialog is
                        // shown only while an activity is attached.
                        if (activity != null) {
                            AppUtils.showLogoutDialog(activity!!)
                        }
                    }
                }

                // Every failure hides the progress bar, and only the no-connectivity exception
                // shows a dialog.
                override fun onFailure(call: Call<WeightProgress>, t: Throwable) {
                    showProgressBar(false)
                    if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                        AppUtils.showNoInternetConnectionDialog(activity)
                    }
                }
            })
    }

    /**
     * Delivered on the main thread, so the image views can be updated directly. The comparisons
     * ignore case, and any other string, including "showWeightDialog", changes nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if (!TextUtils.isEmpty(event)) {
            if (event.equals("rightDisable", ignoreCase = true)) {
                // The disabled states use the plain arrow drawables, and the enable events below
                // switch to the white variants.
                mFragmentHomeBinding?.includeLayout?.ivArrowRight
                    ?.setImageResource(R.drawable.ic_right_arrow)
            }
            if (event.equals("leftDisable", ignoreCase = true)) {
                mFragmentHomeBinding?.includeLayout?.ivArrowLeft
                    ?.setImageResource(R.drawable.ic_left_arrow)
            }

            if (event.equals("rightEnable", ignoreCase = true)) {
                mFragmentHomeBinding?.includeLayout?.ivArrowRight
                    ?.setImageResource(R.drawable.ic_right_arrow_white)
            }
            if (event.equals("leftEnable", ignoreCase = true)) {
                mFragmentHomeBinding?.includeLayout?.ivArrowLeft
                    ?.setImageResource(R.drawable.ic_left_arrow_white)
            }
        }
    }

    /**
     * The label is set before the goal check, so it changes even when no request is sent. Unlike
     * refreshListStylist, this method does not check userModelResponse, so the request may carry a
     * null client id.
     */
    fun refreshList(goal: GoalsResponse.Goals?) {
        mFragmentHomeBinding?.includeLayout?.tvSyncData?.setText(
            mContext.getString(
                R.string.sync_add_body_per
            )
        )
        if (goal == null) return

        val startDate: String = Utility.getDate(DateTimeStatus.currentDate().time, "yyyy-MM-dd", 30)

        val endDate: String = Utility.getLocalTime(DateTimeStatus.currentDate().time, "yyyy-MM-dd")

        val clientId: String? =
            userModelResponse?.client?.id


        callApiGetWeightSummary(startDate, endDate, clientId, "day", 30, "bodyFat", goal)
    }

}
