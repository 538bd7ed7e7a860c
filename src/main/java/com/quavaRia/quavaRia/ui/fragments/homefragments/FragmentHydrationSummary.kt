/*
 * Shows a line chart of the client's daily water percentage readings. initUi reads the stored user
 * JSON, asks the server for the client's goals and sets up the chart and click targets.
 * refreshList and refreshListStylist request a 30-point daily summary. The Retrofit callback
 * passes the response rows to lineChartInvalidateDataAll, which keeps up to 14 non-zero readings
 * and scales each by 0.001. It builds the entries with date labels in mMonths that run in step
 * with them, then styles the axes and the visible range. Clicks are passed to the host
 * MasterActivity or posted on EventBus.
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
import com.quavaRia.quavaRia.pojo.GoalsResponse
import com.quavaRia.quavaRia.pojo.RequestBean
import com.quavaRia.quavaRia.pojo.UserModelResponse
import com.quavaRia.quavaRia.pojo.WeightProgress
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.ui.activity.common.AllVideosActivity
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity
import com.quavaRia.quavaRia.utils.AppUtils
import com.quavaRia.quavaRia.utils.DateTimeStatus

import org.greenrobot.eventbus.EventBus

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FragmentHydrationSummary : BaseFragment(), OnChartValueSelectedListener,
    OnChartGestureListener {

    /**
     * Taken from the binding in initUi; while it is still null, lineChartInvalidateDataAll draws
     * nothing.
     */
    private var lineChart: LineChart? = null
    private var mFragmentHomeBinding: FragmentHomeBinding? = null
    /**
     * X-axis labels, one per chart entry: the label at index i names the entry whose x value is i,
     * so both lists must grow together.
     */
    private val mMonths: ArrayList<String> = ArrayList()
    /**
     * Rebuilt from scratch on each redraw that has data.
     */
    private var entries: ArrayList<Entry>? = null
    /**
     * Set to "waterPercentage" just before each summary request and sent as the field the server
     * should summarise.
     */
    private var serviceParamType = ""
    /**
     * Takes the goal's daily hydration value when the goals call returns one; otherwise it keeps
     * its last value.
     */
    private var totalWater = ""
    private var clickedPosition = 0
    /**
     * Parsed from the "user_data" preference in initUi; refreshListStylist does nothing while this
     * is null.
     */
    private var userModelResponse: UserModelResponse? = null
    override fun getLayoutById(): Int {
        return R.layout.fragment_home
    }


    /**
     * Needs a stored "user_data" entry: the client !! below throws if the JSON is missing or has
     * no client. The goals request starts before the chart is configured, and its callback later
     * hides the progress bar.
     */
    override fun initUi() {
        userModelResponse = Gson().fromJson(AppPreferences.getMIntance().getStringFromSharedPreferce(
                "user_data"), UserModelResponse::class.java)
        mFragmentHomeBinding = viewDataBinding as FragmentHomeBinding
        val client: UserModelResponse.Client = userModelResponse!!.client
        callServiceGetGoals(client.id)
        lineChart = mFragmentHomeBinding!!.includeLayout.lineChart
        lineChart!!.setNoDataText(mContext.getString(R.string.no_data_available))
        // Drag and scale stay off until lineChartInvalidateDataAll has real data and turns them
        // back on.
        lineChart!!.isDragEnabled = false
        lineChart!!.isScaleEnabled = false
        showProgressBar(true)
        if (activity != null) {
            // With no network the progress bar is hidden at once instead of waiting for a request
            // callback.
            if (!AppUtils.getNetworkState(activity!!)) {
                showProgressBar(false)
            }
        }
        val formattedDate = Utility.getNewCurrentDate("dd MMMM, yyyy")
        mFragmentHomeBinding!!.includeLayout.tvCurrentDate.text = formattedDate
        mFragmentHomeBinding!!.includeLayout.tvPhaseUser.text =
            AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase")
        // Each of these views sends its clicks to onClick below, which tells them apart by view
        // id.
        mFragmentHomeBinding!!.includeLayout.tvViewProgress.setOnClickListener(this)
        mFragmentHomeBinding!!.includeLayout.tvSyncData.setOnClickListener(this)
        mFragmentHomeBinding!!.includeLayout.ivArrowLeft.setOnClickListener(this)
        mFragmentHomeBinding!!.includeLayout.ivArrowRight.setOnClickListener(this)
        mFragmentHomeBinding!!.tvViewAllVideos.setOnClickListener(this)
        mFragmentHomeBinding!!.includeLayout.tvSyncData.text =
            mContext.getString(R.string.add_fluids_water)
        // The chart values are percentages; refreshListStylist sets this label again before it
        // reloads.
        mFragmentHomeBinding!!.includeLayout.tvUnit.text = "%"
    }

    /**
     * The arrow and progress branches need the host to be a MasterActivity: a null host makes the
     * !! throw, and a host of another type fails the cast.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_arrow_left -> (activity as MasterActivity?)!!.onLeftClick()
            R.id.iv_arrow_right -> (activity as MasterActivity?)!!.onRightClick()
            R.id.tv_view_progress -> (activity as MasterActivity?)!!.onProgressClick(ScreenTypes.HYDRATION)
            // Posts a plain string event on the default EventBus and leaves the dialog to
            // whichever subscriber handles that string.
            R.id.tv_sync_data -> EventBus.getDefault().post("showWeightDialog")
            R.id.tv_view_all_videos -> {
                val intentVideo = Intent(activity, AllVideosActivity::class.java)
                startActivity(intentVideo)
                // Slides the new activity in from the right after it starts.
                activity!!.overridePendingTransition(R.anim.slide_in_right,
                    R.anim.slide_out_left)
            }
        }
    }


    override fun onValueSelected(e: Entry, h: Highlight) {}
    override fun onNothingSelected() {}

    override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {

    }

    /**
     * Clears any highlight after drags, flings and other gestures, so the marker stays up only
     * after a single tap.
     */
    override fun onChartGestureEnd(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        if (lastPerformedGesture != ChartTouchListener.ChartGesture.SINGLE_TAP) {
            lineChart?.highlightValues(null)
        }
    }

    override fun onChartLongPressed(me: MotionEvent) {}
    override fun onChartDoubleTapped(me: MotionEvent) {}
    override fun onChartSingleTapped(me: MotionEvent) {}
    override fun onChartFling(me1: MotionEvent, me2: MotionEvent, velocityX: Float,
        velocityY: Float,
    ) {
    }

    override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {}
    override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {}
    /**
     * Does the same as refreshList but only once user data is loaded, and it resets the unit label
     * first.
     */
    fun refreshListStylist() {
        if (userModelResponse != null) {
            mFragmentHomeBinding!!.includeLayout.tvUnit.text = "%"
            // The window starts at the date Utility.getDate gives for offset 30 and ends today,
            // both as yyyy-MM-dd, with 30 points at day granularity.
            val startDate = Utility.getDate(DateTimeStatus.currentDate().time,
                "yyyy-MM-dd",
                30)
            val endDate =
                Utility.getLocalTime(DateTimeStatus.currentDate().time, "yyyy-MM-dd")
            callServiceGetHydrationSummary(startDate,
                endDate,
                "day",
                30)
        }
    }

    private fun callServiceGetHydrationSummary(startDate: String, endDate: String, type: String,
        count: Int,
    ) {
        showProgressBar(true)
        val mRequestBean = RequestBean()
        mRequestBean.startDate = startDate
        mRequestBean.endDate = endDate
        mRequestBean.unit = type
        mRequestBean.max = count
        serviceParamType = "waterPercentage"
        // The arguments go in the API's order: start date, client id, end date, unit, field name,
        // point count.
        val progressCall =
            AppRetrofit.getInstance().apiServices.apiGetSummary(startDate, userModelResponse?.client?.id, endDate, type, serviceParamType, count)
        progressCall.enqueue(object : Callback<WeightProgress?> {
            override fun onResponse(call: Call<WeightProgress?>, response: Response<WeightProgress?>) {
                showProgressBar(false)
                // A 200 sends the body's rows to the chart, and the !! throws if the body is null.
                // A 401 offers logout. Any other code only hides the progress bar.
                if (response.code() == 200) {
                    lineChartInvalidateDataAll(response.body()!!.data)
                } else if (response.code() == 401) {
                    activity?.let { AppUtils.showLogoutDialog(it) }
                }
            }

            override fun onFailure(call: Call<WeightProgress?>, t: Throwable) {
                showProgressBar(false)
                // Only a connectivity failure shows a dialog; other failures just hide the
                // progress bar.
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.showNoInternetConnectionDialog(activity)
                }
            }
        })
    }

    private fun callServiceGetGoals(clientId: String) {
        val mBaseResponseCall: Call<GoalsResponse?> =
            AppRetrofit.getInstance().apiServices.apiGetGoals(clientId)
        mBaseResponseCall.enqueue(object : Callback<GoalsResponse?> {

            override fun onResponse(call: Call<GoalsResponse?>, response: Response<GoalsResponse?>) {
                showProgressBar(false)
                // A null body is ignored, and an error model takes precedence over the goal, so
                // the goal is only read when no error came back.
                if (response.body() != null) {
                    if (response.body()!!.errorModel != null) {
                        if (activity != null) {
                            AppUtils.showTSnackBar(activity!!,
                                response.body()!!.errorModel.message)
                        }
                    } else {
                        setDataForGoals(response.body()!!.goal)
                    }
                }
            }

            override fun onFailure(call: Call<GoalsResponse?>, t: Throwable) {
                showProgressBar(false)
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (activity != null) {
                        AppUtils.showNoInternetConnectionDialog(activity)
                    }
                }
            }
        })
    }

    /**
     * Only a non-null goal with a non-null dailyhydration changes totalWater.
     */
    private fun setDataForGoals(goal: GoalsResponse.Goals?) {
        if (goal != null) {
            if (goal.dailyhydration != null) {
                totalWater = goal.dailyhydration
            }
        }
    }

    /**
     * Unlike refreshListStylist it does no null check on the user data, so the client id sent may
     * be null.
     */
    fun refreshList() {
        val startDate = Utility.getDate(DateTimeStatus.currentDate().time,
            "yyyy-MM-dd",
            30)
        val endDate =
            Utility.getLocalTime(DateTimeStatus.currentDate().time, "yyyy-MM-dd")
        callServiceGetHydrationSummary(startDate,
            endDate,
            "day",
            30)
    }

    /**
     * Clears every earlier series before drawing. A null list throws at the !! below. An empty
     * list, or one whose readings are all empty or "0", shows the no-data text instead of a chart.
     */
    private fun lineChartInvalidateDataAll(data: ArrayList<WeightProgress.Data?>?) {
        showProgressBar(false)
        if (lineChart != null) {
            if (lineChart!!.lineData != null) {
                lineChart!!.lineData.clearValues()
            }
            if (lineChart!!.data != null) {
                lineChart!!.clearValues()
            }
            lineChart!!.clear()
            if (data!!.size > 0) {
                mMonths.clear()
                // keep at most 14 readings with a non-zero water percentage
                val tempList: MutableList<WeightProgress.Data?> = java.util.ArrayList()
                for (i in data.indices) {
                    if (!TextUtils.isEmpty(data[i]!!.waterPercentage) && !data[i]!!.waterPercentage.equals(
                            "0",
                            ignoreCase = true)
                    ) {
                        tempList.add(data[i])
                        if (tempList.size == 14) {
                            break
                        }
                    }
                }
                // tempList already excludes "0", so every kept row becomes an entry and index
                // matches its position. A reading of "725" becomes 0.725f, and a value that is not
                // an integer makes toInt throw.
                entries = ArrayList()
                val minVal = ArrayList<Float>()
                var index = 0
                for (i in tempList.indices) {
                    if (!tempList[i]!!.waterPercentage.equals("0",
                            ignoreCase = true)
                    ) {
                        minVal.add((tempList[i]!!.waterPercentage.toInt() * 0.001).toFloat())
                        entries!!.add(Entry(index.toFloat(),
                            (tempList[i]!!.waterPercentage.toInt() * 0.001).toFloat()))
                        val date = tempList[i]!!.date
                        // Parses the row date as yyyy-MM-dd and labels the point as a month
                        // abbreviation and day.
                        mMonths.add(Utility.getLocalDateFormat(DateTimeStatus.getTimeStampFromDate(date,
                            "yyyy-MM-dd"), "MMM dd"))
                        index++
                    }
                    // The first loop already capped tempList at 14, so this break is only reached
                    // on the last row.
                    if (entries!!.size == 14) {
                        break
                    }
                }
                if (entries!!.size > 0) {
                    // Creating a dataset for the chart.
                    val dataSet = LineDataSet(entries, "")

                    //color of the chart dots, fill and line
                    dataSet.setCircleColor(Color.WHITE)
                    dataSet.disableDashedLine()
                    dataSet.circleRadius = 10.0f
                    dataSet.fillAlpha = 25
                    dataSet.circleHoleRadius = 6.0f
                    dataSet.setDrawFilled(true)
                    dataSet.fillColor = Color.parseColor("#757575")
                    dataSet.lineWidth = 4.0f
                    dataSet.setColor(Color.parseColor("#c3d702"), 255)
                    //end color
                    if (lineChart != null) {
                        lineChart!!.getAxisLeft().setDrawGridLines(false)
                        lineChart!!.getXAxis().setDrawGridLines(false)
                        dataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
                        lineChart!!.axisLeft.setDrawGridLines(false)
                        lineChart!!.xAxis.setDrawGridLines(false)
                        lineChart!!.axisRight.setDrawGridLines(false)
                        lineChart!!.axisRight.setEnabled(false)
                        lineChart!!.xAxis.position = XAxis.XAxisPosition.BOTTOM
                        dataSet.setDrawValues(false)
                        val dataSets = ArrayList<ILineDataSet>()
                        dataSets.add(dataSet)
                        lineChart!!.setOnChartValueSelectedListener(this)
                        lineChart!!.onChartGestureListener = this
                        if (activity != null) {
                            val mv = MyMarkerView(activity!!, R.layout.custom_marker_view)
                            mv.chartView = lineChart // For bounds control
                            lineChart!!.marker = mv
                        }
                        // Customizing the legend.
                        val leg = lineChart!!.legend
                        leg.form = Legend.LegendForm.NONE
                        lineChart!!.description.isEnabled = false

                        // Xaxis value representation
                        val xl = lineChart!!.xAxis
                        xl.textColor = Color.WHITE
                        xl.granularity = 1f
                        // Hands the label list to AppUtils.getXAxisValue so the axis can show
                        // labels instead of bare indices.
                        AppUtils.getXAxisValue(xl, mMonths)

                        // Yaxis value representation
                        val yl = lineChart!!.axisLeft
                        yl.textColor = Color.WHITE
                        yl.spaceBottom = 10.0f
                        yl.setLabelCount(5)

                        // auto max value according to data
                        var mMaxVal = -1
                        for (i in tempList.indices) {
                            if (tempList[i]!!.waterPercentage.toInt() * 0.001 > mMaxVal) {
                                mMaxVal = (tempList[i]!!.waterPercentage.toInt() * 0.001).toInt()
                            }
                        }
                        yl.axisMaximum = (mMaxVal + mMaxVal / 12).toFloat()
                        if (minVal.size > 0) {
                            // Pads below the lowest point by a twelfth of the highest, in floats:
                            // readings 0.6 and 1.2 give 0.6 - 0.1 = 0.5.
                            yl?.axisMinimum =
                                minVal.minOrNull()!! - minVal.maxOrNull()!! / 12
                        }

                        // create the data object with the datasets.
                        val data2 = LineData(dataSets)
                        lineChart!!.isDragEnabled = true
                        lineChart!!.animate()
                        // A software layer is used so that the shadow layer set on the line paint
                        // below is actually drawn.
                        lineChart!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                        lineChart!!.renderer.paintRender
                            .setShadowLayer(30f, 2f, 2f, Color.parseColor("#757575"))
                        lineChart!!.animateX(1000)
                        lineChart!!.animateY(1000)

                        lineChart!!.isScaleEnabled = true
                        lineChart!!.data = data2
                        lineChart!!.setBackgroundColor(Color.TRANSPARENT)

                        // One entry fits the whole screen. Five or more show a window of 5 points:
                        // with 14 labels the x maximum is 13.25, leaving a quarter step after the
                        // last point at x 13. Two to four entries are all shown at once.
                        if (entries!!.size == 1) {
                            lineChart!!.fitScreen()
                        } else if (entries!!.size > 4) {
                            xl.axisMinimum = 0f
                            lineChart!!.setVisibleXRangeMaximum(5f)
                            xl.axisMaximum = mMonths.size - 0.75f
                        } else {
                            lineChart!!.fitScreen()
                            xl.axisMinimum = 0f
                            lineChart!!.setVisibleXRangeMaximum(entries!!.size.toFloat())
                        }
                        xl.yOffset = 15F
                        yl.xOffset = 15F
                        // Scrolls to the right end so the newest readings are in view when only
                        // five fit.
                        lineChart!!.moveViewToX(mMonths.size.toFloat())
                        lineChart!!.invalidate()
                    }
                } else {
                    // Reached when every row was empty or "0", so no entries were built.
                    lineChart!!.clear()
                    lineChart!!.setNoDataText(mContext.getString(R.string.no_data_available))
                }
            } else {
                lineChart!!.clear()
                lineChart!!.setNoDataText(mContext.getString(R.string.no_data_available))
            }
        }
    }

}
