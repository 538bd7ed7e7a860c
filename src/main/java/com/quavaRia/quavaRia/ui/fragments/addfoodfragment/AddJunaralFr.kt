/*
 * Shows the food journal for one chosen day: a week-mode calendar limited to dates up to today, a
 * meal list run by JuarnalAdapter, macro progress bars and a hydration card. Picking a date stores
 * it in shared preferences in two formats, fills the shared requestBean and asks AppViewModel to
 * run a numbered request. LiveData observers set up in getObserver parse the returned JSON into
 * Goals and GoalRequierments and push them into the adapter and the header views. The adapter
 * reports back through selectFood with action strings, which open screens, toggle the water card,
 * fetch meals or start the submit flow. getObserver must run before selectDate, because mViewModel
 * is lateinit.
 */
package com.quavaRia.quavaRia.ui.fragments.addfoodfragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.app.basestructure.base.BaseFragment
import com.app.basestructure.utils.Utility
import com.google.gson.Gson
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.JuarnalAdapter
import com.quavaRia.quavaRia.callbacks.Controller
import com.quavaRia.quavaRia.constants.AppConstants
import com.quavaRia.quavaRia.databinding.AddFoodBinding
import com.quavaRia.quavaRia.databinding.DialogMinReqBinding
import com.quavaRia.quavaRia.network.AppRetrofit
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient
import com.quavaRia.quavaRia.pojo.AddJurnalModel
import com.quavaRia.quavaRia.pojo.GoalRequierments
import com.quavaRia.quavaRia.pojo.Goals
import com.quavaRia.quavaRia.pojo.RequestBean
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity
import com.quavaRia.quavaRia.ui.activity.meals.DailyProgressDialogFragment
import com.quavaRia.quavaRia.ui.controlAPI.AppViewModel
import com.quavaRia.quavaRia.ui.fragments.journalsframgment.LiquidsFragment
import com.quavaRia.quavaRia.ui.fragments.journalsframgment.SupllementsFragment
import com.quavaRia.quavaRia.utils.AlertToastUtils
import com.quavaRia.quavaRia.utils.AppUtils
import com.quavaRia.quavaRia.utils.LocaleManager
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.prolificinteractive.materialcalendarview.format.TitleFormatter

import java.text.DecimalFormat
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Acts as its own JuarnalAdapter.SelectIngredient, so the adapter's row actions come back into
 * selectFood.
 */
class AddJunaralFr : BaseFragment(), JuarnalAdapter.SelectIngredient {
    var adapter: JuarnalAdapter? = null
    /**
     * Holds either a plain yyyy-MM-dd string or the zoned yyyy-MM-dd'T'HH:mm:ssZ form, depending
     * on which step last wrote it. The date listener writes the plain form, and selectDate then
     * replaces it with the zoned one.
     */
    private var currentDate:String =""
    private var widget: MaterialCalendarView? = null
    var binding:AddFoodBinding?=null
    var goals:Goals?=null
    var goalRequierments:GoalRequierments?=null
    var addJurnalModel:AddJurnalModel?=null
    var userPhase:String?=null
    /**
     * The last plain yyyy-MM-dd date read by selectDate. It stays empty until the first
     * selectDate, and onResume only restores the preferences when it is non-empty.
     */
    private var localDate = ""
    /**
     * Holds only the submit dialog. sucessDialod builds its own local Dialog instead.
     */
    var dialog: Dialog? = null
    lateinit var mViewModel: AppViewModel
    var callback:JuarnalAdapter.SelectIngredient?=null
    var jsonObjectTop: JSONObject?=null
    var jsonObjectChild: JSONArray?=null
    /**
     * One instance is reused for every request, so fields set for one call (type, mealId, phase)
     * carry into later calls until they are overwritten.
     */
    var requestBean: RequestBean=RequestBean()
    override fun getLayoutById(): Int {
        return R.layout.add_food
    }
    /**
     * Set to "ALL" when the adapter is built, then to "CMP" or "U_CMP" by selectFood. submitDialod
     * reads it to choose the dialog text.
     */
    var tempAction = ""
    override fun initUi() {
        binding = viewDataBinding as AddFoodBinding
        // Saved before setRecyclerView runs, because the adapter is built with this callback.
        callback=this

        AppConstants.EDIT_SCREEN_VIEW = false

        binding!!.ivHome.setOnClickListener {
         EventBus.getDefault().post("tab0")
        }
        dateView()
        getObserver()
        binding!!.llProgress.visibility = View.GONE

        // A missing or empty stored phase falls back to "1". In phase "1" the top progress bar is
        // never shown (see TOP_PROGRESS_VIEW).
        userPhase= AppPreferences.getMIntance().getStringFromSharedPreferce("userPhase")
        if (userPhase.isNullOrEmpty()){
            userPhase="1"
        }
        binding!!.backTv.setOnClickListener {

            // An empty holdPosition from the adapter means nothing is pending, so back leaves
            // directly. Otherwise the quit dialog is shown first.
            if (adapter!!.holdPosition == ""){
                requireActivity().onBackPressed()
            }else{
                quitDialod()
            }
        }
        binding!!.ivClose.setOnClickListener {
            quitDialod()
        }

        binding!!.cvAddWater.setOnClickListener {
            // onResume checks for this marker, so returning from the liquids screen reloads the
            // day through selectDate and then clears the marker.
            AppConstants.FROM_PAGE="#-1"
            val intent = Intent(activity, LiquidsFragment::class.java)
            this.startActivity(intent)
            activity!!.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
        widget = binding!!.calendarView

        showCalenderView()

        // Builds the four fixed meal sections (breakfast, lunch, dinner, snack) with empty
        // sub-lists, using French labels when the locale manager reports "fr" and English labels
        // otherwise.
        addJurnalModel = if (LocaleManager.getInstance().language == "fr") {
            Gson().fromJson("{\"main_list\":[{\"id\":\"1\",\"tag\":\"breakfast\",\"tagValue\":\"0\",\"name\":\"Ajouter le petit-d\u00e9jeuner\",\"sub_list_one\":[],\"sub_list_two\":[]},{\"id\":\"2\",\"tag\":\"lunch\",\"tagValue\":\"0\",\"name\":\"Ajouter le d\u00eener\",\"sub_list_one\":[],\"sub_list_two\":[]},{\"id\":\"3\",\"tag\":\"dinner\",\"tagValue\":\"0\",\"name\":\"Ajouter le souper\",\"sub_list_one\":[],\"sub_list_two\":[]},{\"id\":\"4\",\"tag\":\"snack\",\"tagValue\":\"0\",\"name\":\"Ajouter des collations\",\"sub_list_one\":[],\"sub_list_two\":[]}]}", AddJurnalModel::class.java)
        } else {
            Gson().fromJson("{\"main_list\":[{\"id\":\"1\",\"tag\":\"breakfast\",\"tagValue\":\"0\",\"name\":\"Add Breakfast\",\"sub_list_one\":[],\"sub_list_two\":[]},{\"id\":\"2\",\"tag\":\"lunch\",\"tagValue\":\"0\",\"name\":\"Add Lunch\",\"sub_list_one\":[],\"sub_list_two\":[]},{\"id\":\"3\",\"tag\":\"dinner\",\"tagValue\":\"0\",\"name\":\"Add Dinner\",\"sub_list_one\":[],\"sub_list_two\":[]},{\"id\":\"4\",\"tag\":\"snack\",\"tagValue\":\"0\",\"name\":\"Add Snacks\",\"sub_list_one\":[],\"sub_list_two\":[]}]}", AddJurnalModel::class.java)
        }
        setRecyclerView(addJurnalModel)
        // Runs after the adapter exists and after getObserver has set mViewModel, so the first
        // request for the chosen day can be answered into a ready list.
        selectDate()
        binding!!.txtShowDailyProgress.setOnClickListener {
            val fragmentManager = activity!!.supportFragmentManager
            // Passes whatever goals and requirements have been received so far. Before the first
            // response these can still be null.
            DailyProgressDialogFragment(goals,goalRequierments,addJurnalModel).let {

                it.isCancelable = true
                it.show(fragmentManager, "DailyProgressDialogFragment")
            }

        }
    }

    /**
     * The argument only acts as a gate: any non-null, non-empty value draws the bars. In phases
     * "2" and "3" the label is switched and the bar row hidden before drawing.
     */
    private fun headerProgress(data: String?) {
        if (userPhase == "3") {
            binding!!.tvProgress.text = getString(R.string.your_daily_micro_target)
            binding!!.llProgress.visibility = View.GONE
        } else if (userPhase == "2") {
            binding!!.tvProgress.text = getString(R.string.your_daily_micro_target)
            binding!!.llProgress.visibility = View.GONE
        }

        if (data != null && data != "") {
            try {

                // A null goals throws a NullPointerException here, which the catch below absorbs,
                // so the bars are left unchanged.
                if (goals!!.macroTargets == null)
                    return
                // goalValue is a numeric string and goalProgress a float. For example, value "120"
                // with progress 45.56 gives text "45.6/120", bar max 120 and progress 46.
                var protein = goals!!.macroTargets.protein.goalValue
                var proteinValue = protein.toFloat()
                var proCon = Math.round(goals!!.macroTargets.protein.goalProgress)
                val proteinProg = roundOffTo1DecPlaces(goals!!.macroTargets.protein.goalProgress.toDouble())

                binding!!.tvP1.text = "$proteinProg/" + protein
                binding!!.pcP1.max = Math.round(proteinValue)
                binding!!.pcP1.progress=proCon


                var fat1 = goals!!.macroTargets.fat.goalValue
                var fats1 = fat1.toFloat()

                var fat1Con = Math.round(goals!!.macroTargets.fat.goalProgress)
                val fatProg = roundOffTo1DecPlaces(goals!!.macroTargets.fat.goalProgress.toDouble())

                binding!!.tvP2.text = "$fatProg/"+fat1
                binding!!.pcP2.setBackgroundColor(resources.getColor(R.color.transparent))
                binding!!.pcP2.max = Math.round(fats1)
                binding!!.pcP2.progress=fat1Con


                var carbs1 = goals!!.macroTargets.carbs.goalValue
                var carbs1Value = carbs1.toFloat()
                val value = Math.round(goals!!.macroTargets.carbs.goalProgress)
                val carbsProg = roundOffTo1DecPlaces(goals!!.macroTargets.carbs.goalProgress.toDouble())
                binding!!.tvP3.text = "$carbsProg/$carbs1"
                binding!!.pcP3.max = Math.round(carbs1Value)
                binding!!.pcP3.progress=value
            }catch (e:Exception){

                e.printStackTrace()
            }
            // A pending hold position in the adapter keeps the bar row hidden, even after fresh
            // data arrives.
            if (adapter != null ){
                if (adapter!!.holdPosition != "")
                    binding!!.llProgress.visibility = View.GONE
            }

        }


    }
    /**
     * The pattern "0.#" keeps at most one decimal and drops a trailing zero: 45.56 gives "45.6"
     * and 12.0 gives "12". The decimal separator follows the default locale, so French devices
     * show "45,6".
     */
    fun roundOffTo1DecPlaces(value: Double): String {
        return    DecimalFormat("0.#").format(value).toString()
    }


    /**
     * Sets up the week-mode calendar, picks the starting date, and wires date and month changes
     * back into selectDate and the month label.
     */
    private fun showCalenderView() {
        binding!!.monthBack.setOnClickListener {
            widget!!.movePager(false)
        }
        binding!!.monthForward.setOnClickListener {
            widget!!.movePager(true)
        }
        widget!!.setOnMonthChangedListener { materialCalender, day ->
            val calenderTitleFormatter: TitleFormatter =
                materialCalender.titleChanger.titleFormatter
            val title = calenderTitleFormatter.format(day)
            binding!!.tvMonth.text = title
        }
        widget!!.setShowOtherDates(MaterialCalendarView.SHOW_ALL)
        widget!!.setArrowColor(resources.getColor(R.color.white))
        widget!!.setLeftArrowMask(resources.getDrawable(R.drawable.ic_grey_left))
        widget!!.setRightArrowMask(resources.getDrawable(R.drawable.ic_grey_right))
        widget!!.setSelectionColor(resources.getColor(R.color.white))
        widget!!.setHeaderTextAppearance(R.style.CustomHeaderTextAppearance)
        widget!!.setWeekDayTextAppearance(R.style.TextAppearance_AppCompat_Medium)
        widget!!.setTitleFormatter(MonthArrayTitleFormatter(resources.getTextArray(R.array.custom_months)))

        widget!!.setWeekDayFormatter(ArrayWeekDayFormatter(resources.getTextArray(R.array.custom_weekdays)))
        widget!!.setTitleAnimationOrientation(MaterialCalendarView.HORIZONTAL)
        widget!!.isTopbarVisible = false

        val c:Calendar = Calendar.getInstance()
        val today = CalendarDay.from(c)

        widget!!.setCurrentDate(today)
        widget!!.setSelectedDate(today)
        val cdd:MutableList<CalendarDay> = java.util.ArrayList()
        for (i in 1..6) {
            c.set(Calendar.DATE, c.get(Calendar.DATE) + i)
            val weekDay = CalendarDay.from(c)
            cdd.add(weekDay)
        }
        try {
            // An empty holdPostion starts on today and stores it. Otherwise the screen reopens on
            // the previously stored date.
            if (AppConstants.holdPostion.isNullOrEmpty()) {
              currentDate = Utility.getLocalTime(today.date.time, "yyyy-MM-dd")
                AppPreferences.getMIntance().setStringInSharedPreference("current_selected_date_not_use_in_api", currentDate)

            } else {
                // If the stored date is missing, the non-null assertion throws. If it does not
                // parse as yyyy-MM-dd, parse throws. Either way the catch below falls back to
                // today.
                currentDate =AppPreferences.getMIntance().getStringFromSharedPreferce("current_selected_date_not_use_in_api")!!

                var date = java.text.SimpleDateFormat("yyyy-MM-dd").parse(currentDate);
                widget!!.clearSelection()
                widget!!.setDateSelected(date, true)
                widget!!.setCurrentDate(date)
            }
        } catch (e: Exception) {
            currentDate = Utility.getLocalTime(today.date.time, "yyyy-MM-dd")
            AppPreferences.getMIntance().setStringInSharedPreference("current_selected_date_not_use_in_api", currentDate)

        }
        // Limits selection to dates between the fixed minimum and now, so future days cannot be
        // picked. Weeks start on Sunday.
        widget!!.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setMinimumDate(CalendarDay.from(1968, 4, 3))
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .setMaximumDate(Date())
                .commit()
        binding!!.tvMonth.text=AppUtils.getMonthNameLocale(today.date.time)

        widget!!.setOnDateChangedListener(object : OnDateSelectedListener {
            override fun onDateSelected(widget: MaterialCalendarView?, date: CalendarDay, selected: Boolean) {
                binding!!.tvMonth.text=AppUtils.getMonthNameLocale(date.date.time)
                // Stores the plain date for later reads. selectDate then converts it to the zoned
                // form and requests that day's data.
                currentDate = Utility.getLocalTime(date.date.time, "yyyy-MM-dd")
                AppPreferences.getMIntance().setStringInSharedPreference("current_selected_date_not_use_in_api", currentDate)

                selectDate()
            }
        })

        widget!!.addDecorator(object : DayViewDecorator  {
            var date: CalendarDay? = null
            override fun shouldDecorate(day: CalendarDay): Boolean {
                date = CalendarDay.today()
                return day == date
            }

            override fun decorate(view: DayViewFacade) {
            }
        })
               // Registered after the title-formatter listener above and set through the same
               // setter, so the month label here comes from AppUtils.getMonthNameLocale.
               widget!!.setOnMonthChangedListener(object :OnMonthChangedListener{
                   override fun onMonthChanged(widget: MaterialCalendarView?, date: CalendarDay) {
                       binding!!.tvMonth.text=AppUtils.getMonthNameLocale(date.date.time)
              }
        })
    }



    /**
     * Converts the stored plain date to the zoned format for requests. For example, "2020-01-05"
     * becomes that midnight in the device's default zone. It then stores the result under
     * current_selected_date and in AppConstants.FROM_PAGE_DATE.
     */
    private  fun selectDate() {
        localDate= AppPreferences.getMIntance().getStringFromSharedPreferce("current_selected_date_not_use_in_api").toString()
        currentDate=Utility.parseDateTimeDefaultZone(localDate,"yyyy-MM-dd","yyyy-MM-dd'T'HH:mm:ssZ")
        AppPreferences.getMIntance().setStringInSharedPreference("current_selected_date", currentDate)
        AppConstants.FROM_PAGE_DATE=currentDate
        requestBean.startDate=AppConstants.FROM_PAGE_DATE
        // The phase is only sent when known. A non-numeric phase string would make toInt throw a
        // NumberFormatException here.
        if (userPhase!=null && !TextUtils.isEmpty(userPhase))
        requestBean.phase=userPhase!!.toInt()
        requestBean.accountId=AppPreferences.getMIntance().getStringFromSharedPreferce("userId")
        // The view model reads its request parameters from requestBean, so it has to be assigned
        // before hitAPI is called.
        mViewModel.requestBean = requestBean
        mViewModel.hitAPI(117)



    }

    /**
     * Highlights today's slot in the separate date strip. The slots are offset by one weekday:
     * Saturday uses d1, Sunday d2, and so on up to Friday on d7. Only today's image is set, and
     * the others are left as they are.
     */
    private fun dateView() {
        val current_date = Utility.getNewCurrentDate("dd MMMM, yyyy")
        binding!!.today.text = current_date
        val cal = Calendar.getInstance()
        val day = cal[Calendar.DAY_OF_WEEK]
        when (day) {
            Calendar.SUNDAY ->

                binding!!.dateView.d2.setImageResource(R.drawable.ic_date_selected)
            Calendar.MONDAY ->
                binding!!.dateView.d3.setImageResource(R.drawable.ic_date_selected)
            Calendar.TUESDAY ->
                binding!!.dateView.d4.setImageResource(R.drawable.ic_date_selected)
            Calendar.WEDNESDAY ->
                binding!!.dateView.d5.setImageResource(R.drawable.ic_date_selected)
            Calendar.THURSDAY ->
                binding!!.dateView.d6.setImageResource(R.drawable.ic_date_selected)
            Calendar.FRIDAY ->

                binding!!.dateView.d7.setImageResource(R.drawable.ic_date_selected)
            Calendar.SATURDAY ->

                binding!!.dateView.d1.setImageResource(R.drawable.ic_date_selected)
        }
    }



    /**
     * Creates the adapter only once. Later calls, such as the one after each requirements
     * response, just refresh it through onResumeM.
     */
    private fun setRecyclerView(brfDataModel: AddJurnalModel?) {
        // setting up recyclerViewAdapter
        if (adapter == null) {
            tempAction = "ALL"
            adapter = JuarnalAdapter(activity,brfDataModel,callback,tempAction)
            binding!!.rvItems.adapter = adapter
            binding!!.rvItems.visibility = View.VISIBLE
        }
        adapter!!.onResumeM()

    }

    /**
     * Handles the adapter's action strings in order. The first four actions return early. Any
     * other action, including GET_MEAL_BY_TYPE with statusType false, falls through to the final
     * submit-or-message branch.
     */
    override fun selectFood(action: String, statusType: Boolean) {
        if (action == "SUPPLEMENT_OPEN") {
            // Hands the current date, possibly already in zoned form, to the supplements screen
            // before replacing this fragment with it.
            val fr = SupllementsFragment()
            fr.refreshListList(currentDate)
            (mContext as MasterActivity).replaceFragment(fr)

            return
        }
        if (action == "HIDE_WATER") {
            // A true statusType greys out the water card and disables it. False restores the white
            // tint and makes it clickable again.
            if (statusType) {
                binding!!.cvAddWater.backgroundTintList =
                    ContextCompat.getColorStateList(mContext, R.color.grey_300);
                binding!!.cvAddWater.isClickable=false
                binding!!.cvAddWater.isFocusable=false
            } else {
                binding!!.cvAddWater.backgroundTintList =
                    ContextCompat.getColorStateList(mContext, R.color.white);
                binding!!.cvAddWater.isClickable=true
                binding!!.cvAddWater.isFocusable=true
            }
            adapter!!.notifyDataSetChanged()
            return
        }
        if (action == "GET_MEAL_BY_TYPE" && statusType) {
            // Sends the meal type the adapter reports as added. The mealsLiveData observer later
            // adds the matching mealId to the same requestBean.
            requestBean.type = adapter!!.typeIsAdded
            mViewModel.requestBean = requestBean
            mViewModel.hitAPI(120)
            return
        }

        if (action=="TOP_PROGRESS_VIEW") {
            // Shows the macro bar row only when the adapter asks for it and the user is not in
            // phase "1".
            if (statusType&&userPhase!="1") {
                binding!!.llProgress.visibility = View.VISIBLE
            } else{
                binding!!.llProgress.visibility = View.GONE
            }
        return
        }
            // Sets the mode for submitDialod: "CMP" when statusType is true and "U_CMP" otherwise.
            // The non-submit path shows the deletion message directly.
            tempAction = "U_CMP";
            if(statusType)
                tempAction = "CMP";
              if (action == "SUBMIT"){
                    submitDialod()
                }else{
                sucessDialod("SUCCESS!","YOUR MEAL WAS DELETED!")
                }
            }

    fun deleteMeal(id: String?) {
        // Status 200 shows the deletion message and 401 opens the logout dialog, each only while
        // the fragment is attached. Other status codes, and failures other than no connectivity,
        // produce no feedback.
        AppRetrofit.getInstance().apiServices.deleteMeal(id).enqueue(object : Callback<Void> {
            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.code() == 200) {
                    if (activity != null) {
                        sucessDialod("SUCCESS!", "YOUR MEAL WAS DELETED!")
                    }
                } else if (response.code() == 401 && activity != null) {
                    AppUtils.showLogoutDialog(activity!!)
                }
            }

            override fun onFailure(call: Call<Void>, t: Throwable) {
                if (t is ConnectivityAwareUrlClient.NoConnectivityException && activity != null) {
                    AppUtils.showNoInternetConnectionDialog(activity)
                }
            }
        })
    }



    private fun submitDialod() {

       // Reads the adapter's copy of the requirements, which shadows the field of the same name.
       var goalRequierments = adapter!!.getGoalRequierments()
        // Once requirements are met, the request goes out without a prompt. Otherwise the user
        // must confirm, and the dialog cannot be dismissed by tapping outside it.
        if (!goalRequierments.completed) {
            dialog = Dialog(activity!!)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setCancelable(false)
            Utility.modifyDialogBoundsCenter(dialog)
            if (dialog!!.window != null)
                dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(activity),
                R.layout.dialog_min_req,
                null,
                false
            ) as DialogMinReqBinding
            dialog!!.setContentView(binding.root)
            // With "CMP" the layout's own texts are kept. Any other mode hides the body header and
            // shows the orange "incomplete" warning.
            if (tempAction != "CMP") {
                binding.tvBodyTitle.visibility = View.GONE
                binding.ivBodyHead.visibility = View.GONE
                binding.tvHead.text = "SUBMISSION \nINCOMPLETE"
                binding.tvHead.background = activity!!.resources.getDrawable(R.drawable.dialog_head_orange)
                binding.tvBodyHead.text = "YOU HAVE NOT LOGGED YOUR MINIMUM REQUIREMENTS \nARE YOU SURE?"
            }

            val yes: TextView = dialog!!.findViewById(R.id.yes)
            val no: TextView = dialog!!.findViewById(R.id.no)

            yes.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    dialog!!.dismiss()
                    // Runs request 121 first, then opens the meal dialog. A non-empty result is
                    // passed with the adapter's first full meal to mealRequest before request 122
                    // is run.
                    mViewModel.hitAPI(121)
                    AlertToastUtils().createMealDialog("", activity, object : Controller {
                        override fun callback(result: String) {
                            if (result != "") {
                                mViewModel.mealRequest(result,adapter!!.getMeal().getFullMeals()[0])
                                mViewModel.hitAPI(122)
                            }
                        }
                    })
                }
            })

            no.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Refreshes the adapter before closing, so the list returns to what it showed
                    // before the attempt.
                    adapter!!.onResumeM()
                    dialog!!.dismiss()
                }
            })
            dialog!!.show()
        } else {
            mViewModel.hitAPI(121)
        }


    }

    private fun fevDialod() {
        AlertToastUtils().fevDialog(activity, object : Controller {
            override fun callback(result: String) {

            }
        })
    }

    /**
     * The fragment ignores the result passed back from the quit dialog.
     */
    private fun quitDialod() {
        AlertToastUtils().quitDialod(activity, object : Controller {
            override fun callback(result: String) {

            }
        })
    }

    override fun onResume() {
        super.onResume()

        (activity as MasterActivity).validateBottomText(1)

        // Puts back the last plain date that selectDate read, and recomputes the zoned form, so
        // both preference keys match what this screen shows.
        if(localDate!="") {
            AppPreferences.getMIntance().setStringInSharedPreference("current_selected_date_not_use_in_api", localDate)

        currentDate=Utility.parseDateTimeDefaultZone(localDate,"yyyy-MM-dd","yyyy-MM-dd'T'HH:mm:ssZ")
        AppPreferences.getMIntance().setStringInSharedPreference("current_selected_date", currentDate)
        }
        if (AppConstants.FROM_PAGE == "#-1"){
            selectDate()
        }
        // Cleared after each resume, so the reload only happens once per return from the liquids
        // screen.
        AppConstants.FROM_PAGE =""


    }
    fun fullMealAPI(){


    }



    /**
     * Shows a fixed message dialog that can only be closed through its button, whose id in this
     * layout is R.id.no. Nothing is shown while the fragment is detached.
     */
    private fun sucessDialod(hd: String, bd: String) {
        if(activity!=null) {
            val dialog = Dialog(activity!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            Utility.modifyDialogBoundsCenter(dialog)
            if (dialog.window != null) dialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            dialog.setContentView(R.layout.dialog_sucess)
            val yes: LinearLayout = dialog.findViewById(R.id.no)
            val title: TextView = dialog.findViewById(R.id.title)
            title.text = hd
            val tvBody: TextView = dialog.findViewById(R.id.tvBody)
            tvBody.text=bd

            yes.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }


    private fun getObserver() {
    // Uses the shared instance that AppViewModel.getInstance returns for this activity. Every
    // later hitAPI call and the requestBean hand-off depend on it being set here.
    mViewModel = AppViewModel.getInstance(activity)!!
    mViewModel.goalData.observe(this, Observer {
            if (it != null) {
                // Each goals payload is parsed into the header, and then request 118 is run, so
                // requirements are always fetched after goals arrive.
                setFirstView(0,it.toString())
                mViewModel.hitAPI(118)
            }
    })
    mViewModel.mutableLiveData.observe(this, Observer {
        if (it!=null)
            setFirstView(1,it.toString())

    })
        mViewModel.mealsLiveData.observe(this, Observer {
                // Null or empty meal payloads are ignored. Otherwise the first meal's id is kept
                // in requestBean for later requests.
                if (it==null || it.getFullMeals().isEmpty())
                    return@Observer
            requestBean.mealId=it.getFullMeals()[0].mealId
            mViewModel.requestBean = requestBean
            adapter!!.setMeal(it)
        })
        mViewModel.loadingData().observe(this, Observer {
            // "#1" shows the spinner and makes the whole window ignore touches. Any other value
            // clears the flag, so every "#1" needs a later different value or the screen stays
            // blocked.
            if (it=="#1"){
                binding!!.progreess.visibility=View.VISIBLE
                requireActivity().window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                binding!!.txtShowDailyProgress.visibility=View.GONE
            }else{
                binding!!.progreess.visibility=View.GONE
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                binding!!.txtShowDailyProgress.visibility=View.VISIBLE
            }


        })

}

    /**
     * A value of 0 means the data is the goals object, and any other value means the requirements
     * array. Every parse or null failure inside is caught and only logged.
     */
    private fun setFirstView( i: Int,data:String) {

        try {

            if (i==0){
                jsonObjectTop= JSONObject(data)
                goals= Gson().fromJson(data, Goals::class.java)
                adapter!!.goals=goals
                // Saves the phase from the server so later launches start with it. A null phase is
                // stored as the text "null".
                userPhase=goals?.phase
                AppPreferences.getMIntance().setStringInSharedPreference("userPhase", userPhase.toString())
                // Any non-empty string works here. It just lets headerProgress draw the bars.
                headerProgress("1")
                // A missing hydration or goalValue object makes this non-null assignment throw,
                // which skips the rest of the hydration card.
                val obj: JSONObject = jsonObjectTop!!.optJSONObject("hydration")
                val obj2: JSONObject = obj.optJSONObject("goalValue")
                val displayAs = obj2.optString("displayAs")
                // displayAs "2.5" is shown as "2.50", followed by the measurement unit. The
                // progress string uses one decimal, so "1.25" becomes "1.2" or "1.3" depending on
                // float rounding. Both follow the default locale.
                val value = displayAs.toFloat()
               val tVal=  String.format("%.2f",value)
               binding!!.tvGoalValue.text=getString(R.string.daily_goal)+" - "+tVal+" "+obj.optString("measurementUnit")

                val goalProgress=    obj.optString("goalProgress")
                val goalProgresValue = goalProgress.toFloat()
                val tgoalProgress=  String.format("%.1f",goalProgresValue)
                binding!!.tvGoalProgress.text=tgoalProgress+" "+obj.optString("measurementUnit")
                val goalStatus = obj.optInt("goalStatus")
                // Status 2 or 3 shows the green tick and 1 the yellow one. Anything else,
                // including a missing status (read as 0), shows the add icon.
                if (goalStatus==2||goalStatus==3){
                    binding!!.ivAddWater.setImageResource(R.drawable.ic_ok_green)
                }else if (goalStatus==1){
                    binding!!.ivAddWater.setImageResource(R.drawable.ic_ok_yellow)
                }else{
                    binding!!.ivAddWater.setImageResource(R.drawable.add_ic)
                }

            }else{

                jsonObjectChild= JSONArray(data)


                // Only the first element is used. An empty array throws a JSONException, which the
                // catch below handles.
                val  jsonObject: JSONObject = jsonObjectChild!!.getJSONObject(0)
                goalRequierments=  Gson().fromJson(jsonObject.toString(), GoalRequierments::class.java)

                val goalRequierments1=goalRequierments
                if (adapter!=null&&goalRequierments1!=null)
                    adapter!!.setGoalRequierments(goalRequierments)
                // Creates the adapter if it does not exist yet, or otherwise refreshes it so the
                // new requirements show up in the list.
                setRecyclerView(addJurnalModel)
                if (adapter!!.getHoldPosition() != "")
                    binding!!.llProgress.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Clicks are handled by the separate listeners set in initUi and showCalenderView, so this
     * override has no work to do.
     */
    override fun onClick(view: View) {
    }

}
