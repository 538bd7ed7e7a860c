/*
 * Shows a line chart of daily BMI readings on a home page and sends the page's arrow, progress,
 * sync and videos clicks to the host activity or EventBus. initUi loads the stored user profile
 * and binds the views. refreshList or refreshListStylist then request a day-bucketed BMI summary,
 * and its callback passes the records to lineChartInvalidateDataAll. That method keeps one record
 * per day, plots up to 14 positive values and sizes the left axis against the goal weight. The
 * fragment is registered on EventBus only between onResume and onPause, so arrow-icon events from
 * onMessageEvent reach it only while it is resumed.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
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
import com.quavaRia.quavaRia.pojo.BMIResponse
import com.quavaRia.quavaRia.pojo.GoalsResponse
import com.quavaRia.quavaRia.pojo.UserModelResponse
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
 * Implements both chart listener interfaces so the chart can report selections and gestures back
 * to this fragment; of these callbacks, only onChartGestureEnd has a body.
 */
class FragmentHomeBMI : BaseFragment(), OnChartValueSelectedListener,
    OnChartGestureListener {
    /**
     * Taken from the included layout in initUi and null before that, so every chart call goes
     * through a safe call.
     */
    private var lineChart: LineChart? = null
    private var mFragmentHomeBinding: FragmentHomeBinding? = null
    /**
     * Set from the arguments in onViewCreated and replaced by each refreshListStylist call;
     * onClick passes the current value to the host when progress is tapped.
     */
    private var screenTypes: ScreenTypes? = null
    /**
     * Factor that turns raw bmi values into plotted values and axis bounds in
     * lineChartInvalidateDataAll; it keeps the last value set there.
     */
    var multiplier: Float = 0.0f
    private var userModelResponse: UserModelResponse? = null
    private var unit = ""
    private var DIMEN = 8f

    /**
     * One "MMM dd" label per plotted point, in the same order as the entries' x indices; it is
     * cleared on each rebuild and then handed to the x-axis formatter.
     */
    protected var mMonths = ArrayList<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the fragment was created without the bundle that newInstance builds.
        screenTypes =
            if (arguments != null) arguments?.getSerializable(KEY_SCREEN_TYPE) as ScreenTypes? else null
    }

    companion object {
        private const val KEY_SCREEN_TYPE = "extra_screen_type"

        /**
         * @param screenTypes Screen type.
         */
        @JvmStatic
        fun newInstance(screenTypes: ScreenTypes): BaseFragment {
            // Stores the screen type in the arguments bundle, which Android keeps when it
            // recreates the fragment, instead of in a constructor parameter.
            val fragment = FragmentHomeBMI()
            val bundle = Bundle()
            bundle.putSerializable(KEY_SCREEN_TYPE, screenTypes)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun getLayoutById(): Int {
        return R.layout.fragment_home
    }

    override fun onChartGestureStart(
        me: MotionEvent?,
        lastPerformedGesture: ChartTouchListener.ChartGesture?
    ) {

    }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        // A single tap keeps its highlight; any other gesture that ends, such as a drag or a
        // pinch, clears the highlighted value.
        if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP) lineChart?.highlightValues(null)
    }

    override fun onChartLongPressed(me: MotionEvent?) {}

    override fun onChartDoubleTapped(me: MotionEvent?) {}

    override fun onChartSingleTapped(me: MotionEvent?) {}

    override fun onChartFling(
        me1: MotionEvent?,
        me2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ) {

    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {

    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {

    }

    override fun onValueSelected(e: Entry?, h: Highlight?) {}

    override fun onNothingSelected() {
    }

    /**
     * The arrow and progress branches cast the host to MasterActivity, so a click while the
     * fragment sits in any other activity throws ClassCastException.
     */
    override fun onClick(view: View?) {
        when (view?.id) {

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
                // This fragment's own onMessageEvent ignores this string because it only matches
                // arrow events, so another subscriber has to act on it.
                EventBus.getDefault().post("showWeightDialog")
            }

            R.id.tv_view_all_videos -> {
                val intent = Intent(activity, AllVideosActivity::class.java)
                startActivity(intent)
                // activity!! throws if the fragment was detached between the click and this line.
                activity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }

            else -> {}
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initUi() {
        // If no "user_data" string is stored, Gson returns null here, and refreshList then does
        // nothing because it needs this object.
        userModelResponse = Gson().fromJson(
            AppPreferences.getMIntance()
                .getStringFromSharedPreferce("user_data"),
            UserModelResponse::class.java
        )
        mFragmentHomeBinding = viewDataBinding as FragmentHomeBinding
        lineChart = mFragmentHomeBinding?.includeLayout?.lineChart
        lineChart?.setNoDataText(mContext.getString(R.string.no_data_available))
        // Drag and scale stay off until a chart is built; lineChartInvalidateDataAll turns both
        // back on.
        lineChart?.setDragEnabled(false)
        lineChart?.setScaleEnabled(false)

        if (activity != null && activity!!.resources != null) {
            DIMEN = activity!!.resources.getDimension(R.dimen._5sdp)
        }
        showProgressBar(true)
        // With no network the progress bar shown on the line above is hidden again at once.
        if (activity != null && !AppUtils.getNetworkState(activity!!)) showProgressBar(false)
        val currentDate = Utility.getNewCurrentDate("dd MMMM, yyyy")
        mFragmentHomeBinding?.includeLayout?.tvCurrentDate?.text = currentDate

        // The comparison ignores case, so "Metric" gives "KG". A null or unknown preference fails
        // all three tests and falls to "LBS".
        if (userModelResponse?.client?.measurementPreference.equals(
                "metric",
                ignoreCase = true
            )
        ) {
            unit = "KG"
        } else if (userModelResponse?.client?.measurementPreference.equals(
                "us",
                ignoreCase = true
            )
        ) {
            unit = "LBS"
        } else if (userModelResponse?.client?.measurementPreference.equals(
                "uk",
                ignoreCase = true
            )
        ) {
            unit = "ST LB"
        } else {
            unit = "LBS"
        }

        mFragmentHomeBinding?.includeLayout?.tvViewProgress?.setOnClickListener(this)

        // An empty or missing "userPhase" value shows "0".
        if (!(TextUtils.isEmpty(
                AppPreferences.getMIntance().getStringFromSharedPreferce(
                    "userPhase"
                )
            ))
        ) {
            mFragmentHomeBinding?.includeLayout?.tvPhaseUser?.text =
                AppPreferences.getMIntance()
                    .getStringFromSharedPreferce("userPhase")

        } else {
            mFragmentHomeBinding?.includeLayout?.tvPhaseUser?.text = "0"
        }


        mFragmentHomeBinding?.includeLayout?.tvSyncData?.setOnClickListener(this)
        mFragmentHomeBinding?.includeLayout?.ivArrowLeft?.setOnClickListener(this)
        mFragmentHomeBinding?.includeLayout?.ivArrowRight?.setOnClickListener(this)
        mFragmentHomeBinding?.tvViewAllVideos?.setOnClickListener(this)
        // Starts with the weight wording; refreshListStylist may change it to the body-fat
        // wording.
        mFragmentHomeBinding?.includeLayout?.tvSyncData?.text  =mContext.getString(R.string.sync_add_weight)
    }

    override fun onPause() {
        super.onPause()
        // The isRegistered checks stop a second register, which EventBus rejects with an
        // exception, and an unregister of an object that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

    }

    override fun onResume() {
        super.onResume()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshListStylist(get: String, progressModel: ProgressModel, goal: GoalsResponse.Goals) {
        // fetch the data from the server
        screenTypes = progressModel.screenTypes
        if (progressModel.screenTypes == ScreenTypes.WEIGHT) {
            mFragmentHomeBinding?.includeLayout?.tvSyncData?.text = mContext.getString(R.string.sync_add_weight)
        }
        if (progressModel.screenTypes == ScreenTypes.BODY_FAT) {
            mFragmentHomeBinding?.includeLayout?.tvSyncData?.text = mContext.getString(R.string.sync_add_body_per)
        }
        // The range runs from Utility.getDate(now, "yyyy-MM-dd", 30) to today's local date. With
        // the "day" bucket, the server returns one summary row per day.
        var date = Utility.getDate(
            DateTimeStatus.currentDate().time,
            "yyyy-MM-dd", 30
        )
        var toDate = Utility.getLocalTime(
            DateTimeStatus.currentDate().time,
            "yyyy-MM-dd"
        )
        callApiGetWeightSummary(date, toDate, userModelResponse?.client?.id, "day", goal)
    }


    private fun callApiGetWeightSummary(
        fromDate: String?,
        toDate: String?,
        clientId: String?,
        bucketClassifier: String,
        goal: GoalsResponse.Goals
    ) {
        showProgressBar(true)
        // The request asks for the "bmi" metric, and the reply goes only to the callback below.
        val call = AppRetrofit.getInstance().apiServices.apiGetBMISummaryForHome(
            clientId,
            fromDate, toDate, bucketClassifier, "bmi"
        )
        call.enqueue(object : Callback<BMIResponse?> {
            override fun onResponse(
                call: Call<BMIResponse?>,
                response: Response<BMIResponse?>
            ) {
                showProgressBar(false)
                // A missing body or data throws at data!! inside the try before
                // lineChartInvalidateDataAll runs, so the chart keeps its previous content. A
                // non-integer goal weight also throws later and is caught here.
                if (response.code() == 200) {
                    try {
                        lineChartInvalidateDataAll(response.body()?.data!!, goal)
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }

                } else if (response.code() == 401) {
                    // 401 shows the logout dialog only while attached; any other status code is
                    // dropped after the progress bar is hidden.
                    if (activity != null) {
                        AppUtils.showLogoutDialog(activity!!)
                    }

                }
            }

            override fun onFailure(
                call: Call<BMIResponse?>,
                t: Throwable
            ) {
                showProgressBar(false)
                // Only a no-connectivity failure shows a dialog; every other failure is dropped
                // without a message.
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.showNoInternetConnectionDialog(activity)
                }
            }
        })
    }

    /**
     * @param ArrayList data on invalidating chart whenever data changes.
     */
    @SuppressLint("SetTextI18n")
    private fun lineChartInvalidateDataAll(
        body: ArrayList<BMIResponse.BMIData>,
        goal: GoalsResponse.Goals
    ) {
        // keep the first entry of each day
        var resArray = body.distinctBy { Utility.getLocalDateFormat(
            DateTimeStatus.getTimeStampLocalFromDate(
                it.recordedAt.split("T".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0], "yyyy-MM-dd")  , "MMM dd") }
        // Copied into a mutable list so it can be reversed in place below.
        var list = ArrayList<BMIResponse.BMIData>(resArray)

        multiplier = if (userModelResponse?.client?.measurementPreference.equals(
                "metric",
                ignoreCase = true
            )
        ) {
            0.001f
        } else if (userModelResponse?.client?.measurementPreference.equals(
                "us",
                ignoreCase = true
            )
        ) {
            0.00220462f
        } else if (userModelResponse?.client?.measurementPreference.equals(
                "uk",
                ignoreCase = true
            )
        ) {
            0.000157473f
        } else {
            0.00220462f
        }
        multiplier = 0.001f
        // The old values are cleared first so that a refresh replaces the previous points instead
        // of adding to them.
        if (lineChart?.lineData != null) {
            lineChart?.lineData?.clearValues()
        }
        if (lineChart?.data != null) {
            lineChart?.clearValues()
        }
        lineChart?.clear()

        showProgressBar(false)
        // When the fragment is detached or no records remain, the method ends with the chart
        // cleared and the no-data text from initUi on show.
        if (activity != null && list.size > 0) {
            // After the reverse, the scan below starts from the end of the server order. For
            // example, with 20 records of which 3 have bmi 0, it takes the 14 positive records
            // closest to the end.
            list.reverse()
            mMonths.clear()
            var yValue: Double
            val tempArray: ArrayList<Double> = ArrayList<Double>()

            // take up to 14 entries with a positive BMI
            val tempListX = mutableListOf<BMIResponse.BMIData>()
            for (i in list.indices) {
                if (list.get(i).getBmi() > 0) {
                tempListX.add(list[i])
                if (tempListX.size == 14) {
                    break
                }
            }
            }
            // Reversing back plots the chosen points in server order again.
            tempListX.reverse()
            val values: ArrayList<Entry> = java.util.ArrayList<Entry>()

            for (i in tempListX.indices) {
                if (tempListX.get(i).getBmi() > 0) {
                // Each point's x is its index, so x runs 0..n-1 and lines up with mMonths[i]. With
                // multiplier 0.001, a raw bmi of 25000 plots as 25.0.
                yValue = tempListX[i]?.bmi!!.toDouble() * multiplier.toDouble()
                tempArray.add(yValue)
                values.add(
                    Entry(i!!.toFloat(), yValue!!.toFloat()))
                    mMonths.add(
                        Utility.getLocalDateFormat(
                            DateTimeStatus.getTimeStampLocalFromDate(
                                tempListX[i].recordedAt.split("T".toRegex()).dropLastWhile { it.isEmpty() }
                                    .toTypedArray()[0], "yyyy-MM-dd"
                            ), "MMM dd"
                        )
                    )
                    if(values.size == 14) {
                        break
                    }
            }
            }

            // The last scaled value, which is the newest point in server order, is stored as a
            // string under "weightProgress".
            if (tempArray.size > 0) {
                AppPreferences.getMIntance()
                    .setStringInSharedPreference(
                        "weightProgress",
                        tempArray[tempArray.size - 1].toString()
                    )
            }
            if (values.size > 0) {

                val set1: LineDataSet
                set1 = LineDataSet(values, "")
                set1.setCircleColor(Color.WHITE)
                set1.disableDashedLine()
                set1.setCircleRadius(10f)
                set1.setFillAlpha(25)
               set1.setCircleHoleRadius(6f)
                set1.setDrawFilled(true)
                set1.setFillColor(Color.parseColor("#757575"))
                set1.lineWidth = 4f
                set1.color.let { set1.setColor(Color.parseColor("#c3d702"), 255) };
                // Returns before any axis setup if the chart view has gone.
                if (lineChart == null) return
                lineChart?.axisLeft?.setDrawGridLines(false)
                lineChart?.xAxis?.setDrawGridLines(false)
                set1.mode = LineDataSet.Mode.CUBIC_BEZIER
                lineChart?.axisLeft?.setDrawGridLines(false)
                lineChart?.xAxis?.setDrawGridLines(false)
                lineChart?.axisRight?.setDrawGridLines(false)
                lineChart?.axisRight?.isEnabled = false
                lineChart?.xAxis?.position = XAxis.XAxisPosition.BOTTOM
                set1.setDrawValues(false)
                val dataSets = ArrayList<ILineDataSet>()
                dataSets.add(set1) // add the data sets
                // Listeners are attached again on each rebuild, which replaces the earlier ones.
                lineChart?.setOnChartValueSelectedListener(this)
                lineChart?.setOnChartGestureListener(this)
                // The marker needs the activity context, so it is only set while attached.
                if (activity != null) {
                    val mv: MyMarkerView =
                        MyMarkerView(
                            activity,
                            R.layout.custom_marker_view
                        )
                    // Set the marker to the chart
                    mv.setChartView(lineChart)
                    lineChart?.setMarker(mv)
                }

                val l: Legend? = lineChart?.legend
                l?.form =
                    Legend.LegendForm.NONE
                lineChart?.description?.isEnabled = false
                // lineChart was checked for null above, so the !! here does not fire.
                val xAxis: XAxis = lineChart?.xAxis!!
                xAxis.setTextColor(Color.WHITE)
                // Granularity 1 keeps axis labels on whole indices, one for each mMonths entry.
                xAxis.granularity = 1f
                AppUtils.getXAxisValue(xAxis, mMonths)
                val leftAxis: YAxis = lineChart?.axisLeft!!
                leftAxis.setTextColor(Color.WHITE)
                leftAxis.spaceBottom = 10f
                var maxBmi = 0.0
                // With an empty goal weight, no axis limits are set and the chart picks its own
                // range from the data.
                if (!TextUtils.isEmpty(goal.weight)) {
                    for (i in list.indices) {
                        // maxBmi ends as the largest raw bmi over the whole deduplicated list, not
                        // only the 14 plotted points. The multiplier is applied later, in the axis
                        // formulas.
                        if (list[i]?.bmi?.toDouble()!! > maxBmi) {
                            maxBmi = list[i]?.bmi?.toDouble()!!
                        }
                    }
                    // The top is 13/12 of the larger of peak and goal. With maxBmi 26000 above a
                    // goal of 25000 and multiplier 0.001, the max is 26 + 26/12 ≈ 28.17.
                    if (maxBmi > goal.weight.toInt()) {
                        val value: Double =
                            multiplier * maxBmi / 12
                        leftAxis.axisMaxValue =
                            (value + multiplier * maxBmi).toFloat()
                    } else {
                        val value: Float =
                            (multiplier * goal.weight.toInt() / 12).toFloat()
                        leftAxis.axisMaxValue =
                            (value + goal.weight.toInt() * multiplier)
                    }
                    // The lower bound is the smaller of the lowest plotted value and the scaled
                    // goal, minus one twelfth of the scaled peak. With a minimum of 24.0, a goal
                    // of 25000 and a peak of 26000, it is 24 − 26/12 ≈ 21.83.
                    if (tempArray.size > 0) {
                        val min = tempArray.minOrNull()!!.toFloat()
                        if (goal.weight.toInt() * multiplier > min) {
                            leftAxis.axisMinValue =
                                min - (multiplier * maxBmi / 12).toFloat()
                        } else {
                            leftAxis.axisMinValue =
                                (goal.weight.toInt() * multiplier - (multiplier * maxBmi / 12).toFloat())
                        }
                    }
                }

                val data: LineData = com.github.mikephil.charting.data.LineData(dataSets)
                // Drag and scale are turned back on now that there is data to move through.
                lineChart?.isDragEnabled = true
                lineChart?.animate()
                // The software layer type lets the shadow layer on the line paint be drawn.
                lineChart?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                lineChart?.renderer?.paintRender?.setShadowLayer(
                    30f,
                    2f,
                    2f,
                    Color.parseColor("#757575")
                )
                lineChart?.animateX(1000)
                lineChart?.animateY(1000)
                lineChart?.setScaleEnabled(true)
                // The data is set after styling, animation and axis setup, and invalidate below
                // redraws with all of it.
                lineChart?.data = data
                lineChart?.setBackgroundColor(Color.TRANSPARENT)
                val goalWeight: Float

                if (activity != null) {
                    goalWeight = if (TextUtils.isEmpty(goal.weight)) {
                        0f
                    } else {
                        0f
                    }
                } else {
                    goalWeight = 0f
                }
                leftAxis.labelCount = 5
                // One point fills the screen. With more than four points, at most 5 x units are
                // visible and the axis ends 0.25 past the last index, so 10 points give an axis of
                // 0..9.25. With two to four points, all of them are visible at once.
                if(values.size==1){
                    lineChart?.fitScreen()
                }else if(values.size>4) {
                    xAxis.axisMinimum = 0f
                    lineChart?.setVisibleXRangeMaximum(5f);
                   xAxis.axisMaximum=mMonths.size - 0.75f
                }else {
                    lineChart?.fitScreen()
                    xAxis.axisMinimum = 0f
                    lineChart?.setVisibleXRangeMaximum(values.size.toFloat());
                }
                xAxis.yOffset = 15f
                leftAxis.xOffset = 15f
                // Scrolls the viewport to the right end so the last plotted points show first.
                lineChart?.moveViewToX(values.size.toFloat())
                lineChart?.invalidate()
            } else {
                // Reached when every record has a bmi of 0 or less; this replaces the no-data text
                // with a fixed English string.
                lineChart?.clear()
                lineChart?.setNoDataText("No data available.")
            }
        }
    }

    /**
     * Delivered on the main thread, and only while the fragment is resumed. "Disable" events set
     * the plain arrow icon and "Enable" events set the white one; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: String) {
        if (!TextUtils.isEmpty(event)) {

            if (event.equals("rightDisable", ignoreCase = true)) {
                mFragmentHomeBinding?.includeLayout?.ivArrowRight?.setImageResource(R.drawable.ic_right_arrow)
            }
            if (event.equals("leftDisable", ignoreCase = true)) {
                mFragmentHomeBinding?.includeLayout?.ivArrowLeft?.setImageResource(R.drawable.ic_left_arrow)
            }
            if (event.equals("rightEnable", ignoreCase = true)) {
                mFragmentHomeBinding?.includeLayout?.ivArrowRight?.setImageResource(R.drawable.ic_right_arrow_white)
            }
            if (event.equals("leftEnable", ignoreCase = true)) {
                mFragmentHomeBinding?.includeLayout?.ivArrowLeft?.setImageResource(R.drawable.ic_left_arrow_white)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun refreshList(goal: GoalsResponse.Goals?) {
        if (userModelResponse != null) {
            if (goal != null) {
                mFragmentHomeBinding?.includeLayout?.tvSyncData?.text = mContext.getString(R.string.sync_add_weight)
                // fetch the data from server
                var date = Utility.getDate(
                    DateTimeStatus.currentDate().time, "yyyy-MM-dd", 30
                )

                var toDate = Utility.getLocalTime(
                    DateTimeStatus.currentDate().time,
                    "yyyy-MM-dd"
                )
                callApiGetWeightSummary(
                    date,
                    toDate,
                    userModelResponse?.client?.id,
                    "day",
                    goal
                )
            }
        }
    }
}
