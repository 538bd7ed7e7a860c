/*
 * Drives one home-page tab that charts a single stored body value and lets the user add a new one.
 * initUi reads the saved user once, wires the clicks and sets the labels. refreshList, called from
 * outside with a ProgressModel, picks the screen type and label, then fetches the summary and
 * hands it to drawChart. screenTypes is the shared state: serverField, displayUnit, displayFactor
 * and storedValue all switch on it, so it must be set before fetching or saving. callSaveValueApi
 * turns the typed value back into stored units and reloads through refreshList.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.app.basestructure.base.BaseFragment
import com.app.basestructure.utils.Utility
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.google.gson.Gson
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.databinding.DialogEnterWeightManuallyBinding
import com.quavaRia.quavaRia.databinding.FragmentHomeBinding
import com.quavaRia.quavaRia.network.AppRetrofit
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient
import com.quavaRia.quavaRia.pojo.BodyDataResponse
import com.quavaRia.quavaRia.pojo.GoalsResponse
import com.quavaRia.quavaRia.pojo.RequestBean
import com.quavaRia.quavaRia.pojo.UserModelResponse
import com.quavaRia.quavaRia.pojo.WeightProgress
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.ui.activity.common.AllVideosActivity
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity
import com.quavaRia.quavaRia.utils.AppUtils
import com.quavaRia.quavaRia.utils.DateTimeStatus
import com.quavaRia.quavaRia.utils.GraphPlotUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Home page for one body value that has no page of its own: total lean mass, hydration, or one of
 * the tape measurements (waist, arms, hip, chest, thigh, neck, thorax). FragmentHomeBase tells it
 * which one through the ProgressModel of the selected tab. It charts the last 30 days
 * (GET 1.0/measurement/body/summary) and lets the user add a value for a day
 * (POST 2.0/measurement/body).
 */
class FragmentBodyWeight : BaseFragment() {

    /**
     * Null until initUi binds the view; showLabels returns early while it is null.
     */
    private var mFragmentHomeBinding: FragmentHomeBinding? = null
    /**
     * Parsed from the "user_data" preference in initUi; the client id and the measurement
     * preference are read from it.
     */
    private var userModelResponse: UserModelResponse? = null
    private var lineChart: LineChart? = null
    /**
     * Stays TOTAL_LEAN_MASS until refreshList supplies a type; the field, unit and factor switches
     * all read it.
     */
    private var screenTypes: ScreenTypes = ScreenTypes.TOTAL_LEAN_MASS
    /**
     * Set in refreshList and reused for the button text, the dialog hint and the ProgressModel
     * rebuilt after a save.
     */
    private var label: String = ""

    /** The raw "yyyy-MM-dd" pick of the entry dialog; empty means today. */
    var selectedDate: String? = ""

    /** The picked day as a UTC timestamp, sent as recordedAt. */
    var sendDate: String? = ""

    override fun getLayoutById(): Int {
        return R.layout.fragment_home
    }

    override fun initUi() {
        userModelResponse = Gson().fromJson(
            AppPreferences.getMIntance().getStringFromSharedPreferce("user_data"),
            UserModelResponse::class.java
        )
        mFragmentHomeBinding = viewDataBinding as FragmentHomeBinding?
        lineChart = mFragmentHomeBinding?.includeLayout?.lineChart
        lineChart?.setNoDataText(mContext.getString(R.string.no_data_available))
        mFragmentHomeBinding?.includeLayout?.tvCurrentDate?.text = Utility.getNewCurrentDate("dd MMMM, yyyy")
        val phase = AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase")
        // Shows "0" when no phase is stored.
        mFragmentHomeBinding?.includeLayout?.tvPhaseUser?.text = if (TextUtils.isEmpty(phase)) "0" else phase
        mFragmentHomeBinding?.includeLayout?.tvViewProgress?.setOnClickListener(this)
        mFragmentHomeBinding?.includeLayout?.tvSyncData?.setOnClickListener(this)
        mFragmentHomeBinding?.includeLayout?.ivArrowLeft?.setOnClickListener(this)
        mFragmentHomeBinding?.includeLayout?.ivArrowRight?.setOnClickListener(this)
        mFragmentHomeBinding?.tvViewAllVideos?.setOnClickListener(this)
        // At this point the label is still empty, so the button keeps its layout text until
        // refreshList supplies one.
        showLabels()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Navigation is delegated to the host; nothing happens if the host is not a
            // MasterActivity, because the safe cast yields null.
            R.id.iv_arrow_left -> (activity as? MasterActivity)?.onLeftClick()
            R.id.iv_arrow_right -> (activity as? MasterActivity)?.onRightClick()
            R.id.tv_view_progress -> (activity as? MasterActivity)?.onProgressClick(screenTypes)
            R.id.tv_sync_data -> showDialogEnterValue()
            R.id.tv_view_all_videos -> {
                startActivity(Intent(activity, AllVideosActivity::class.java))
                activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
            }
        }
    }

    /** Called when the page becomes current; goal and body are not needed for these values. */
    fun refreshListStylist(get: String, progressModel: ProgressModel, goal: GoalsResponse.Goals?, body: ArrayList<BodyDataResponse.BodyData>) {
        refreshList(get, progressModel)
    }

    /** Called after a value was saved elsewhere (scale, manual weight) to redraw this page. */
    fun refreshList(get: String?, progressModel: ProgressModel) {
        // A null type in the model keeps the previous one. The label falls back from get to the
        // model's label and then to "".
        screenTypes = progressModel.screenTypes ?: screenTypes
        label = get ?: progressModel.label ?: ""
        showLabels()
        val clientId = userModelResponse?.client?.id
        // The query window runs from startDate to today's endDate, both in yyyy-MM-dd form.
        val startDate = Utility.getDate(DateTimeStatus.currentDate().time, "yyyy-MM-dd", 30)
        val endDate = Utility.getLocalTime(DateTimeStatus.currentDate().time, "yyyy-MM-dd")
        // Types outside the nine handled ones stop here without a request, so the chart keeps
        // whatever it showed.
        val field = serverField() ?: return
        callApiGetSummary(startDate, endDate, clientId, field)
    }

    private fun showLabels() {
        if (mFragmentHomeBinding == null) return
        mFragmentHomeBinding?.includeLayout?.tvUnit?.text = displayUnit()
        // An empty label leaves the button's existing text in place.
        if (!TextUtils.isEmpty(label)) {
            mFragmentHomeBinding?.includeLayout?.tvSyncData?.text = mContext.getString(R.string.add) + " " + label
        }
    }

    /**
     * Anything other than "metric" (case-insensitive), including a missing user or preference,
     * counts as imperial.
     */
    private fun isMetric(): Boolean = userModelResponse?.client?.measurementPreference.equals("metric", ignoreCase = true)

    /** The body/summary field of this page, or null for a type this page does not chart. */
    private fun serverField(): String? = when (screenTypes) {
        // These names are used both as the summary query field and to choose the RequestBean
        // property in callSaveValueApi.
        ScreenTypes.TOTAL_LEAN_MASS -> "fatFreeMass"
        ScreenTypes.HYDRATION -> "waterPercentage"
        ScreenTypes.WAIST -> "waist"
        ScreenTypes.ARMS -> "arm"
        ScreenTypes.HIP -> "hip"
        ScreenTypes.CHEST -> "chest"
        ScreenTypes.THIGH -> "thigh"
        ScreenTypes.NECK -> "neck"
        ScreenTypes.THORAX -> "thorax"
        else -> null
    }

    private fun displayUnit(): String = when (screenTypes) {
        ScreenTypes.HYDRATION -> "%"
        ScreenTypes.TOTAL_LEAN_MASS -> if (isMetric()) "KG" else "LBS"
        else -> mContext.getString(if (isMetric()) R.string.cm else R.string.inch)
    }

    /**
     * Factor from the stored value to the shown one: grams to kg or lb, percent times 1000 to
     * percent, millimetres to cm or inches.
     */
    private fun displayFactor(): Double = when (screenTypes) {
        // For example, a stored hydration of 55300 is shown as 55.3 %, and metric lean mass of
        // 65000 is shown as 65.0 KG.
        ScreenTypes.HYDRATION -> 0.001
        // Imperial lean mass: 65000 × 0.00220462 ≈ 143.3 LBS. A waist of 850 is shown as 85.0 cm,
        // or 850 × 0.0393701 ≈ 33.5 inches.
        ScreenTypes.TOTAL_LEAN_MASS -> if (isMetric()) 0.001 else 0.00220462
        else -> if (isMetric()) 0.1 else 0.0393701
    }

    private fun storedValue(data: WeightProgress.Data): Double? {
        val raw: String? = when (screenTypes) {
            // Unlike the other fields, fatFreeMass is converted with toString; a null becomes
            // "null", which does not parse, so the day is skipped.
            ScreenTypes.TOTAL_LEAN_MASS -> data.fatFreeMass.toString()
            ScreenTypes.HYDRATION -> data.waterPercentage
            ScreenTypes.WAIST -> data.waist
            ScreenTypes.ARMS -> data.arm
            ScreenTypes.HIP -> data.hip
            ScreenTypes.CHEST -> data.chest
            ScreenTypes.THIGH -> data.thigh
            ScreenTypes.NECK -> data.neck
            ScreenTypes.THORAX -> data.thorax
            else -> null
        }
        // A blank or non-numeric value yields null.
        val value = raw?.trim()?.toDoubleOrNull() ?: return null
        // Zero or negative values count as "no reading", so that day is left off the chart.
        return if (value > 0) value else null
    }

    private fun callApiGetSummary(startDate: String, endDate: String, clientId: String?, field: String) {
        showProgressBar(true)
        // Asks for per-day ("day") values of the one field between startDate and endDate for this
        // client.
        AppRetrofit.getInstance().apiServices.apiGetSummary(startDate, clientId, endDate, "day", field, 30)
            .enqueue(object : Callback<WeightProgress> {
                override fun onResponse(call: Call<WeightProgress>, response: Response<WeightProgress>) {
                    showProgressBar(false)
                    // Codes other than 200 and 401 are ignored silently, which leaves the previous
                    // chart in place.
                    if (response.code() == 200) {
                        drawChart(response.body()?.data)
                    } else if (response.code() == 401) {
                        activity?.let { AppUtils.showLogoutDialog(it) }
                    }
                }

                override fun onFailure(call: Call<WeightProgress>, t: Throwable) {
                    showProgressBar(false)
                    // Other failures only hide the progress bar.
                    if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                        AppUtils.showNoInternetConnectionDialog(activity)
                    }
                }
            })
    }

    /** Plots up to the 14 latest days that have a value, oldest first. */
    private fun drawChart(data: ArrayList<WeightProgress.Data>?) {
        val chart = lineChart ?: return
        // The response can arrive after the fragment is detached; the mContext strings used below
        // need it attached.
        if (!isAdded) return
        val points = ArrayList<Pair<String, Double>>()
        for (day in data.orEmpty()) {
            val value = storedValue(day) ?: continue
            points.add(Pair(day.date ?: "", value * displayFactor()))
        }
        // The summary lists newest first.
        val shown = points.take(14).reversed()
        // With no usable day, the chart is cleared and shows the no-data text.
        if (shown.isEmpty()) {
            chart.clear()
            chart.setNoDataText(mContext.getString(R.string.no_data_available))
            return
        }
        val entries = ArrayList<Entry>()
        val yValues = ArrayList<Float>()
        val xLabels = ArrayList<String>()
        for ((i, point) in shown.withIndex()) {
            // Values are rounded to one decimal, so the plotted points and yValues match. X is the
            // list index, so gaps between days are not spaced out.
            val y = AppUtils.round(point.second, 1).toFloat()
            entries.add(Entry(i.toFloat(), y))
            yValues.add(y)
            // Keeps the part before "T", so both a full timestamp and a plain date reduce to
            // yyyy-MM-dd.
            val day = point.first.split("T")[0]
            xLabels.add(Utility.getLocalDateFormat(DateTimeStatus.getTimeStampFromDate(day, "yyyy-MM-dd"), "MMM dd"))
        }
        GraphPlotUtils.drawGraphValues(chart, activity, mContext, entries, yValues, xLabels, false, "day")
    }

    /**
     * Adds one value for a day: lean mass in KG/LBS, hydration in %, measurements in cm or inches.
     */
    private fun showDialogEnterValue() {
        val act = activity ?: return
        // Unsupported types open no dialog.
        val field = serverField() ?: return
        // Cleared so each dialog starts again from today.
        selectedDate = ""
        val binding = DialogEnterWeightManuallyBinding.inflate(LayoutInflater.from(act))
        val dialog = Dialog(act)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The dialog can be closed only through ivClose or a successful save.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        binding.etWeightData.hint = if (TextUtils.isEmpty(label)) mContext.getString(R.string.enter_value) else label
        binding.tvUnitDisplay.text = displayUnit()
        // Only one value is entered here.
        (binding.etBodyFat.parent as? View)?.visibility = View.GONE
        binding.tvDate.text = Utility.getCurrentDate()
        // Preset to today, so a save without using the picker is recorded for the current day.
        sendDate = Utility.parseDateTimeUtcNew(Utility.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        binding.ivEdit.setOnClickListener(DatePickerClickListener(this, binding.tvDate))
        binding.ivClose.setOnClickListener { dialog.dismiss() }
        binding.buttonSaveManualWeight.setOnClickListener {
            AppUtils.hideKeyBoard(activity)
            val text = binding.etWeightData.text.toString().trim()
            val value = text.toDoubleOrNull()
            // The checks run in order: empty, then not a number, then not positive, then hydration
            // above 100. For example, "abc" gives the invalid message and "0" gives the can't-be-0
            // message.
            when {
                TextUtils.isEmpty(text) -> AppUtils.showTSnackBar(activity, mContext.getString(R.string.please_enter_value))
                value == null -> AppUtils.showTSnackBar(activity, mContext.getString(R.string.invalid_per_value))
                value <= 0.0 -> AppUtils.showTSnackBar(activity, mContext.getString(R.string.value_can_not_0))
                screenTypes == ScreenTypes.HYDRATION && value > 100 -> AppUtils.showTSnackBar(activity, mContext.getString(R.string.fat_per_cant_not_100))
                else -> {
                    // Dividing by the display factor restores the stored integer. For example,
                    // 72.5 KG of lean mass becomes 72500, and a 33.5-inch waist becomes 33.5 /
                    // 0.0393701 ≈ 850.9, rounded to 851. The dialog closes before the response
                    // arrives.
                    callSaveValueApi(field, Math.round(value / displayFactor()).toInt())
                    dialog.dismiss()
                }
            }
        }
        dialog.show()
    }

    /** POST 2.0/measurement/body with the single stored value (grams, percent × 1000 or mm). */
    private fun callSaveValueApi(field: String, stored: Int) {
        showProgressBar(true)
        val bean = RequestBean()
        bean.device = 3
        // Only the property for this page's field is set; every other property keeps RequestBean's
        // default.
        when (field) {
            "fatFreeMass" -> bean.fatFreeMass = stored
            "waterPercentage" -> bean.waterPercentage = stored
            "waist" -> bean.waist = stored
            "arm" -> bean.arm = stored
            "hip" -> bean.hip = stored
            "chest" -> bean.chest = stored
            "thigh" -> bean.thigh = stored
            "neck" -> bean.neck = stored
            "thorax" -> bean.thorax = stored
        }
        bean.recordedAt = Utility.convertDateToServerTimeForWeight(sendDate)
        AppRetrofit.getInstance().apiServices.apiAddWweight(bean).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                showProgressBar(false)
                // 204 also counts as success because the body is read as Void.
                if (response.code() == 200 || response.code() == 204) {
                    activity?.let { Utility.showTSnackBarColor(it, mContext.getString(R.string.added_successfully)) }
                    // A ProgressModel is rebuilt from the current label and type so that
                    // refreshList refetches and redraws with the new value.
                    val model = ProgressModel(label, this@FragmentBodyWeight, screenTypes)
                    refreshList(label, model)
                } else if (response.code() == 401) {
                    activity?.let { AppUtils.showLogoutDialog(it) }
                } else if (activity != null) {
                    // When the server gives no message, "HTTP " plus the code is shown instead.
                    AppUtils.showTSnackBar(activity, response.message().ifEmpty { "HTTP " + response.code() })
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                showProgressBar(false)
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    AppUtils.showNoInternetConnectionDialog(activity)
                } else if (activity != null) {
                    AppUtils.showTSnackBar(activity, t.localizedMessage ?: t.toString())
                }
            }
        })
    }
}
