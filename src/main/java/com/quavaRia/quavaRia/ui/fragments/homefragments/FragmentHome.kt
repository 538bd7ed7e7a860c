/*
 * Shows a home-screen line chart of recent weight, or BMI derived from weight, against the user's
 * goal, plus navigation and sync controls. initUi reads the stored user profile and picks the
 * display unit. The host calls refreshList or refreshListStylist, which request 30 days of
 * progress data; a successful response goes to lineChartInvalidateDataAll, which filters, scales
 * and plots up to 14 points. The chart listeners clear the highlight after gestures other than a
 * single tap. String events from EventBus switch the arrow icons while the fragment is resumed.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import com.app.basestructure.base.BaseFragment
import com.app.basestructure.utils.Utility
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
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
import java.util.Locale

class FragmentHome : BaseFragment(), OnChartValueSelectedListener, OnChartGestureListener {

  /**
   * Read from the fragment arguments in onViewCreated and replaced by refreshListStylist; BMI mode
   * changes how points are plotted and skips the goal-based axis bounds.
   */
  private var screenTypes: ScreenTypes? = null
  /**
   * Starts at 8f and is replaced by a dimension resource in initUi when an activity is attached.
   */
  private var dimen = 8f
  private var mFragmentHomeBinding: FragmentHomeBinding? = null

  private var userModelResponse: UserModelResponse? =null

  /**
   * Scale factor for raw weights, chosen per measurement preference at each chart rebuild. For
   * example, a raw weight of 80000 with 0.001 plots as 80.
   */
  var multiplier=0.0f
    /**
     * Unit suffix shown after the goal value on the limit line label.
     */
    private var unit = ""
  /**
   * X-axis labels, one per plotted point, so label i belongs to the entry at x = i.
   */
  protected var mMonths = ArrayList<String>()

  private var lineChart: LineChart? = null

  override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {}

  /**
   * Keeps the marker visible only after a tap; drags, flings and pinches clear any highlighted
   * value when they end.
   */
  override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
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

  override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {}

  override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}

  override fun onValueSelected(e: Entry?, h: Highlight?) {}

  override fun onNothingSelected() {}

  override fun getLayoutById(): Int {
    return R.layout.fragment_home
  }

  /**
   * Assumes the host activity is a MasterActivity; otherwise the cast or the !! throws on arrow or
   * progress clicks.
   */
  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.iv_arrow_left -> {
        (activity as MasterActivity?)!!.onLeftClick()
      }
      R.id.iv_arrow_right -> {
        (activity as MasterActivity?)!!.onRightClick()
      }
      R.id.tv_view_progress -> {

        (activity as MasterActivity?)!!.onProgressClick(screenTypes)
      }
      R.id.tv_sync_data -> {
        // This fragment also subscribes to String events while resumed, so it receives this post
        // as well, but no branch in onMessageEvent matches it.
        EventBus.getDefault().post("showWeightDialog")
      }
      R.id.tv_view_all_videos -> {
        startActivity(Intent(activity as Context?, AllVideosActivity::class.java))
        activity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    screenTypes = arguments?.getSerializable(EXTRA_SCREEN_TYPE) as ScreenTypes?
  }

  @SuppressLint("SetTextI18n")
  override fun initUi() {
    // Gson returns null when the stored JSON is missing, which leaves userModelResponse null.
    // refreshList then does nothing, and the unit falls to the LBS default.
    userModelResponse = Gson().fromJson(
      AppPreferences.getMIntance().getStringFromSharedPreferce("user_data"), UserModelResponse::class.java
    )

    mFragmentHomeBinding = viewDataBinding as FragmentHomeBinding
    lineChart = mFragmentHomeBinding?.includeLayout?.lineChart
    lineChart?.setNoDataText(mContext.getString(R.string.no_data_available))
    lineChart?.isDragEnabled = false
    lineChart?.isScaleEnabled = false

    if (activity != null) {
      dimen = activity!!.resources.getDimension(R.dimen._5sdp)
    }
    // The spinner stays on until a weight request finishes, unless there is no network, in which
    // case it is hidden at once.
    showProgressBar(true)
    if (activity != null) {
      if (!AppUtils.getNetworkState(activity!!)) {
        showProgressBar(false)
      }
    }
    val currentDate = Utility.getNewCurrentDate("dd MMMM, yyyy")
    mFragmentHomeBinding?.includeLayout?.tvCurrentDate?.text = currentDate
    val measurementPreference = userModelResponse?.client?.measurementPreference
    // Kotlin's nullable equals returns false for a null preference, so a missing profile or an
    // unmatched value takes the final LBS branch. The match ignores case.
    if (measurementPreference.equals("metric",true)){
      unit="KG"
      mFragmentHomeBinding?.includeLayout?.tvUnit?.text = mContext.getString(R.string.kg)
    }else if (measurementPreference.equals("us",true)){
       unit="LBS"
      mFragmentHomeBinding?.includeLayout?.tvUnit?.text = mContext.getString(R.string.lbs).uppercase(
        Locale.getDefault()
      )
     }else if (measurementPreference.equals("uk",true)){
      unit="ST LB"
      mFragmentHomeBinding?.includeLayout?.tvUnit?.text = mContext.getString(R.string.st_lb)
     }else{
      unit="LBS"
      mFragmentHomeBinding?.includeLayout?.tvUnit?.text = mContext.getString(R.string.lbs).uppercase(
        Locale.getDefault()
      )
    }

    mFragmentHomeBinding?.includeLayout?.tvViewProgress?.setOnClickListener(this)

   // Falls back to "0" when no phase has been stored.
   if (!TextUtils.isEmpty( AppPreferences.getMIntance().getStringFromSharedPreferce(
       "userPhase"))) {
      mFragmentHomeBinding?.includeLayout?.tvPhaseUser?.text = AppPreferences.getMIntance()
        .getStringFromSharedPreferce("userPhase")
    }else{
      mFragmentHomeBinding?.includeLayout?.tvPhaseUser?.text = "0"
    }

    mFragmentHomeBinding?.includeLayout?.tvSyncData?.setOnClickListener(this)
    mFragmentHomeBinding?.includeLayout?.ivArrowLeft?.setOnClickListener(this)
    mFragmentHomeBinding?.includeLayout?.ivArrowRight?.setOnClickListener(this)
    mFragmentHomeBinding?.tvViewAllVideos?.setOnClickListener(this)
    mFragmentHomeBinding?.includeLayout?.tvSyncData?.text = mContext.getString(R.string.sync_add_weight)
  }

  /**
   * Rebuilds the chart from a fresh response. It scales raw weights, keeps the most recent 14
   * positive entries in their received order, and builds entries and date labels. It then sets the
   * axis bounds from the goal and the highest weight, draws a dashed goal line, and chooses a
   * visible window. The summary parameter is not read.
   */
  @SuppressLint("SetTextI18n")
  private fun lineChartInvalidateDataAll(
    responseModel: GoalsResponse.Goals, body: ArrayList<WeightProgress.Data>, summary: WeightProgress.Summary
  ) {
    val measurementPreference = userModelResponse?.client?.measurementPreference
    if (measurementPreference.equals("metric",true)){
      multiplier=0.001f
    }else if (measurementPreference.equals("us",true)){
      multiplier=0.00220462f
    }else if (measurementPreference.equals("uk",true)){
      multiplier=0.000157473f
    }else{
      multiplier=0.00220462f
    }
// Clears old values before clear() so a rebuild never mixes new entries with the previous data
// set.
if (lineChart?.lineData!=null) {
  lineChart?.lineData?.clearValues()
}

if (lineChart?.data!=null) {
  lineChart?.clearValues()
}
    lineChart?.clear()
    showProgressBar(false)
    // With an empty body or no attached activity, the chart stays cleared and shows the no-data
    // text set in initUi.
    if (activity != null && body.size > 0) {
      // Reverses the caller's list in place. This puts the last received entries first, so the
      // loop collects the last 14 positive weights. For example, with 20 positive entries e0..e19,
      // it collects e19 down to e6.
      body.reverse()
      mMonths.clear()
      val values = java.util.ArrayList<Float>()
      val arrayList = ArrayList<WeightProgress.Data>()
      var index = -1
      for (progress in body) {
        index++
        if (body[index].weight > 0) {
          arrayList.add(body[index])
          if (arrayList.size == 14) {
            break
          }
        }
      }

      // Restores received order, so e6..e19 map to x = 0..13.
      arrayList.reverse()
      val yVals = java.util.ArrayList<Entry>()
      index = -1
      var index1 = -1
      for (progress in arrayList) {
        index++
        if (arrayList[index].weight > 0) {
          index1++
          var yValue = (arrayList[index].weight * multiplier)
          if (screenTypes == ScreenTypes.BMI) {
            yValue = calculateWeight(yValue)
          }
          values.add(yValue)
          yVals.add(Entry(index1.toFloat(), yValue))
          // Keeps the part before "T" of an ISO-style timestamp, parses it as yyyy-MM-dd, and
          // formats it as "MMM dd" for the label.
          val date = arrayList[index].date.split("T".toRegex()).dropLastWhile { it.isEmpty() }
            .toTypedArray()[0]
          mMonths.add(
            Utility.getLocalDateFormat(
              DateTimeStatus.getTimeStampLocalFromDate(
                date, "yyyy-MM-dd"
              ), "MMM dd"
            )
          )
          if (yVals.size == 14) {
            break
          }
        }
      }
      if (values.size > 0) {
        // Stores the newest plotted value, which is a BMI in BMI mode.
        AppPreferences.getMIntance().setStringInSharedPreference("weightProgress",values[values.size - 1].toString())
      }

      val set1: LineDataSet
      if (yVals.size > 0) {
        set1 = LineDataSet(yVals, "")

        set1.circleColor = Color.WHITE
        set1.disableDashedLine()
        set1.circleRadius = 10f
        set1.fillAlpha = 25
        set1.circleHoleRadius = 6f
        set1.setDrawFilled(true)
        set1.fillColor = Color.parseColor("#757575")
        set1.lineWidth = 4f
        set1.setColor(Color.parseColor("#c3d702"),255)

        if (lineChart != null) {
          lineChart!!.axisLeft.setDrawGridLines(false)
          lineChart!!.xAxis.setDrawGridLines(false)
          // Draws the line as a smooth curve through the points instead of straight segments.
          set1.setMode(LineDataSet.Mode.CUBIC_BEZIER)
          lineChart!!.axisLeft.setDrawGridLines(false)
          lineChart!!.xAxis.setDrawGridLines(false)
          lineChart!!.axisRight.setDrawGridLines(false)
          lineChart!!.axisRight.isEnabled = false
          lineChart!!.xAxis.position = XAxis.XAxisPosition.BOTTOM
          set1.setDrawValues(false)
          val dataSets =
            java.util.ArrayList<ILineDataSet>()
          dataSets.add(set1)
          lineChart!!.setOnChartValueSelectedListener(this)
          lineChart!!.onChartGestureListener = this


          if (activity != null) {
            val mv = MyMarkerView(activity!! as Context, R.layout.custom_marker_view)
            mv.chartView = lineChart
            lineChart!!.marker = mv
          }

          val l = lineChart!!.legend
          l.form = Legend.LegendForm.NONE
          lineChart!!.description.isEnabled = false

          val xAxis = lineChart!!.xAxis

          xAxis.textColor = Color.WHITE
          xAxis.granularity = 1f


          AppUtils.getXAxisValue(xAxis, mMonths)


          val leftAxis = lineChart!!.axisLeft
          leftAxis.textColor = Color.WHITE
          leftAxis.spaceBottom = 10f
          // Weight is a String, so toInt needs integer text. A non-integer value throws, and the
          // catch in onResponse swallows the exception.
          if (!TextUtils.isEmpty(responseModel.weight) && screenTypes != ScreenTypes.BMI) {
            // Highest recorded weight, -1 when none is larger
            var maxWeight = -1
            index = -1
            // Scans the whole reversed body, not only the plotted points, so an older peak can
            // still raise the axis top.
            for (progress in body) {
              index++
              if(body[index].weight>maxWeight){
                maxWeight=body[index].weight
              }

            }
            // The top is the larger of the peak and the goal, plus one twelfth. For example, a
            // scaled peak of 90 against a goal of 85 gives 90 + 7.5 = 97.5.
            if (maxWeight > responseModel.weight.toInt()) {
              leftAxis.setAxisMaxValue(maxWeight.toFloat()*multiplier+((maxWeight.toFloat()*multiplier) / 12))
            } else {
              leftAxis.setAxisMaxValue(responseModel.weight.toInt()*multiplier+((responseModel.weight.toInt()*multiplier) / 12))
            }

            if(values.size>0) {
              val minValue = values.minOrNull()
              // The bottom is the lower of the plotted minimum and the goal, minus one twelfth of
              // the scaled peak. For example, a minimum of 82 with a goal of 85 and a peak of 90
              // gives 74.5.
              if (responseModel.weight.toInt()*multiplier > minValue!!) {
                leftAxis.setAxisMinValue(minValue - ((maxWeight.toFloat()*multiplier) / 12))
              } else {
                leftAxis.setAxisMinValue(responseModel.weight.toInt()*multiplier - ((maxWeight.toFloat()*multiplier) / 12))
              }
            }
          }

          val data = LineData(dataSets)
          lineChart!!.isDragEnabled = true
          lineChart!!.animate()
          // A software layer is used so that the shadow layer set on the render paint is drawn.
          // Hardware rendering does not draw shadow layers on shapes on many Android versions.
          lineChart!!.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
          lineChart!!.renderer?.paintRender?.setShadowLayer(30f, 2f, 2f, Color.parseColor("#757575"))
          lineChart!!.animateX(1000)
          lineChart!!.animateY(1000)
          lineChart!!.isScaleEnabled = true
          lineChart!!.setData(data)
          lineChart!!.setBackgroundColor(Color.TRANSPARENT)


          if (activity != null) {

            if (!TextUtils.isEmpty(responseModel.weight)) {

              // The line is drawn at the exact goal, while the label keeps one decimal.
              val yMax = (responseModel.weight.toFloat() * multiplier).toDouble()
              val limitLine = LimitLine(yMax.toFloat(),
                  "${AppUtils.round(responseModel.weight.toDouble()* multiplier,1)} $unit GOAL"
              )
              limitLine.lineWidth = 4f
              limitLine.enableDashedLine(10f, 10f, 0f)
              limitLine.labelPosition = LimitLine.LimitLabelPosition.LEFT_BOTTOM
              limitLine.textSize = 12f
              limitLine.textColor = Color.WHITE
              limitLine.typeface =
                Typeface.createFromAsset(activity!!.assets, "bebasneue_bold.otf")
              limitLine.lineColor = Color.WHITE
              leftAxis.addLimitLine(limitLine)
            }
          }

          leftAxis.labelCount = 5
          // One point fills the screen. Two to four points are all shown at once. Five or more
          // show a five-point window, with the axis ending 0.25 past the last label. For example,
          // 14 points give an axis from 0 to 13.25.
          if (yVals.size == 1) {
            lineChart!!.fitScreen()
          } else if (yVals.size > 4) {
            xAxis.axisMinimum = 0f
            lineChart!!.setVisibleXRangeMaximum(5f)
            xAxis.axisMaximum = mMonths.size - 0.75f
          } else {
            lineChart!!.fitScreen()
            xAxis.axisMinimum = 0f
            lineChart!!.setVisibleXRangeMaximum(yVals.size.toFloat())
          }
          xAxis.yOffset = 15f
          leftAxis.xOffset = 15f
          // Scrolls to the right end so the newest points are in view when only part of the range
          // fits.
          lineChart!!.moveViewToX(yVals.size.toFloat())
          lineChart!!.invalidate()
        }
      } else {
        // Reached when every weight was zero or negative, so no entry was built.
        lineChart?.clear()
        lineChart?.setNoDataText("No data available.")
      }
    }
  }

  /**
   * Receives a value already scaled by multiplier and converts it to a whole-number BMI, using the
   * stored height in centimetres. It rereads the user profile on every call, which happens once
   * per plotted point. The preference match here is case-sensitive, so unmatched values, including
   * "CA", return 0.
   */
  private fun calculateWeight(weight: Float): Float {
    var BMI = 0
    val model = Gson().fromJson(
        AppPreferences.getMIntance().getStringFromSharedPreferce("user_data"),
        UserModelResponse::class.java)
    val age = model.client.birthday
    val gender = model.client.gender
    val cm = model.client.height

    var heightInMeters: Double
    try {
      // A height that fails to parse becomes 0. Division by zero then gives Infinity, which toInt
      // turns into Int.MAX_VALUE.
      heightInMeters = cm.toDouble() / 100
    } catch (e: java.lang.Exception) {
      e.printStackTrace()
      heightInMeters = 0.0
    }


    val measurementPreference = model.client.measurementPreference
    if (measurementPreference.equals("metric")) {
      // For example, a weight of 80 with a height of 180 gives 80 / 3.24 = 24.69, which truncates
      // to 24.
      BMI = (("$weight").toDouble() / (heightInMeters * heightInMeters)).toInt()
    } else {
      if (measurementPreference.equals("us")) {
        String.format("%.1f", weight * 0.00220462)
        BMI = (("$weight").toDouble() / 2.2 / (heightInMeters * heightInMeters)).toInt()
      } else if (measurementPreference.equals("uk")) {
        BMI = (("$weight").toDouble() * 6.35029318 / (heightInMeters * heightInMeters)).toInt()
      } else if (measurementPreference.equals("ca")) {
        BMI = (("$weight").toDouble() / 2.2 / (heightInMeters * heightInMeters)).toInt()
      }
    }
    return BMI.toFloat()
  }


  /**
   * Registration follows the resumed state, so arrow events posted while paused are not received
   * here.
   */
  override fun onPause() {
    super.onPause()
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
    screenTypes=progressModel.screenTypes
    if (progressModel.screenTypes == ScreenTypes.WEIGHT) {
      mFragmentHomeBinding?.includeLayout?.tvSyncData?.text = mContext.getString(R.string.sync_add_weight)

    }
    if (progressModel.screenTypes == ScreenTypes.BODY_FAT) {
      mFragmentHomeBinding?.includeLayout?.tvSyncData?.text = mContext.getString(R.string.sync_add_body_per)

    }
    // The start date comes from Utility.getDate with an offset of 30 from the current date. The
    // end date is today's date in local time.
    val startDate = Utility.getDate(
      DateTimeStatus.currentDate().time, "yyyy-MM-dd",30)
    val endDate = Utility.getLocalTime(DateTimeStatus.currentDate().time, "yyyy-MM-dd")
    val category = "day"
    val duration=30
    val progress = "weight"
    callApiGetWeightSummary(startDate,endDate,userModelResponse?.client?.id, category, duration, progress,goal)

  }

  @SuppressLint("SetTextI18n")
  private fun callApiGetWeightSummary(
    startDate: String,
    endDate: String,
    id: String?,
    category: String?,
    duration: Int,
    progress: String?,
    responseModel: GoalsResponse.Goals
  ) {
    // The spinner is hidden inside lineChartInvalidateDataAll on success, or in the error branches
    // below.
    showProgressBar(true)
    val summary =
      AppRetrofit.getInstance().apiServices.apiGetSummary(startDate,id, endDate, category, progress, duration)
    summary.enqueue(object : Callback<WeightProgress> {

      override fun onResponse(call: Call<WeightProgress>, response: Response<WeightProgress>) {

        // Only 200 is treated as success; other 2xx codes fall into the error branch.
        if (response.code() == 200) {
          try {
            // The try also catches a null body from the !! and any exception thrown while building
            // the chart.
            lineChartInvalidateDataAll(responseModel, (response.body())!!.data,
              (response.body())!!.summary)
          } catch (e: Exception) {
            e.printStackTrace()
          }
        } else {
          showProgressBar(false)
          // Only 401 gets a dialog. Other codes only hide the progress bar.
          if (response.code() == 401) {
            if (activity != null) {
              AppUtils.showLogoutDialog(activity!!)

            }

          }
        }
      }

      override fun onFailure(call: Call<WeightProgress>, t: Throwable) {
        showProgressBar(false)
        // Only connectivity failures show a dialog. Other failures just hide the spinner.
        if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
          AppUtils.showNoInternetConnectionDialog(activity)
        }
      }
    })
  }

  /**
   * Runs on the main thread so the image views can be changed directly. Matching ignores case, and
   * unmatched strings such as "showWeightDialog" are ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessageEvent(event: String) {
    if (!TextUtils.isEmpty(event)) {
      if (event.equals("rightDisable",true)){
        mFragmentHomeBinding?.includeLayout?.ivArrowRight?.setImageResource(R.drawable.ic_right_arrow)
      }
      if (event.equals("leftDisable",true)){
        mFragmentHomeBinding?.includeLayout?.ivArrowLeft?.setImageResource(R.drawable.ic_left_arrow)
      }

      if (event.equals("rightEnable",true)){
        mFragmentHomeBinding?.includeLayout?.ivArrowRight?.setImageResource(R.drawable.ic_right_arrow_white)
      }
      if (event.equals("leftEnable",true)){
        mFragmentHomeBinding?.includeLayout?.ivArrowLeft?.setImageResource(R.drawable.ic_left_arrow_white)
      }
    }
  }

  /**
   * Does nothing until both the user profile and a goal are available. Unlike refreshListStylist,
   * it keeps the current screen type.
   */
  fun refreshList(goal: GoalsResponse.Goals?) {
    if (userModelResponse!=null && goal!=null) {
      mFragmentHomeBinding?.includeLayout?.tvSyncData?.text = mContext.getString(R.string.sync_add_weight)

      val startDate = Utility.getDate(
        DateTimeStatus.currentDate().time, "yyyy-MM-dd",30)
      val endDate = Utility.getLocalTime(DateTimeStatus.currentDate().time, "yyyy-MM-dd")
      val category = "day"
      val duration=30
      val progress = "weight"
      callApiGetWeightSummary(startDate,endDate,userModelResponse?.client?.id, category, duration, progress,goal)
    }

  }

  companion object {
    private const val EXTRA_SCREEN_TYPE = "extra_screen_type"

    @JvmStatic
    fun newInstance(screenTypes: ScreenTypes): BaseFragment {
      val fragment = FragmentHome()
      val args = Bundle()
      args.putSerializable(EXTRA_SCREEN_TYPE, screenTypes)
      fragment.arguments = args
      return fragment
    }
  }
}
