/*
 * Shows one logged meal for a chosen day and meal type, lets the user edit, re-save or favourite
 * it, and shows the user's macro rings or a requirement checklist depending on their phase. initUi
 * reads the meal type and date from intent extras or shared preferences and sets up the week-strip
 * calendar and the buttons. It then either restores a meal held in AppConstants.tempMealEdit or
 * asks the shared AppViewModel to load meals. Results come back through the view model's LiveData:
 * mealsLiveData builds the FullMealAdapter and triggers a phase-dependent follow-up call, whose
 * data fills the header rings or the nested checklist adapters. Saving goes through Retrofit calls
 * that end in a timed success dialog and a jump to MasterActivity or the favourites screen, chosen
 * by enumType.
 */
package com.quavaRia.quavaRia.ui.activity.addFood

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.app.basestructure.utils.Utility
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.FullMealAdapter
import com.quavaRia.quavaRia.callbacks.Controller
import com.quavaRia.quavaRia.constants.AppConstants
import com.quavaRia.quavaRia.databinding.JuarnalMealSubHeadItemBinding
import com.quavaRia.quavaRia.databinding.JuarnalMealSubItemBinding
import com.quavaRia.quavaRia.databinding.JunralViewEditAcBinding
import com.quavaRia.quavaRia.databinding.MealSelectItemBinding
import com.quavaRia.quavaRia.network.AppRetrofit
import com.quavaRia.quavaRia.network.ConnectivityAwareUrlClient
import com.quavaRia.quavaRia.pojo.AddJurnalModel
import com.quavaRia.quavaRia.pojo.GoalRequierments
import com.quavaRia.quavaRia.pojo.Goals
import com.quavaRia.quavaRia.pojo.IngredeintsDataRequest
import com.quavaRia.quavaRia.pojo.MealsListResponse
import com.quavaRia.quavaRia.pojo.RequestBean
import com.quavaRia.quavaRia.pojo.foodModel.FoodBasicModel
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity
import com.quavaRia.quavaRia.ui.controlAPI.AppViewModel
import com.quavaRia.quavaRia.utils.AlertToastUtils
import com.quavaRia.quavaRia.utils.AppUtil
import com.quavaRia.quavaRia.utils.AppUtils
import com.quavaRia.quavaRia.utils.HandlerCustom
import com.quavaRia.quavaRia.utils.LocaleManager
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlin.math.roundToInt

import org.json.JSONArray
import org.json.JSONException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements FullMealAdapter.SelectIngredient so the adapter can report save and delete actions
 * through selectFood. It implements Controller so edit and delete clicks reach callback and mark
 * the list as changed.
 */
class JunralViewEditActivity : BaseActivity(), FullMealAdapter.SelectIngredient,
    Controller {

    /**
     * Set by the remove button (SAVE_TO_SEE_PROGRESS) or the save and heart buttons
     * (SAVE_AS_MEAL), and read by mealSavedPopup to pick the next screen; null behaves like
     * SAVE_TO_SEE_PROGRESS.
     */
    var enumType: SAVE_TYPE? = null
    lateinit var adapter: FullMealAdapter
    lateinit var mViewModel: AppViewModel
    /**
     * Defaults to "1" when the preference is empty. It is parsed with toInt in selectDate and in
     * both save requests, so it must hold an integer string. It also chooses the header panel and
     * the follow-up API call.
     */
    var userPhase: String? = null
    private lateinit var widget: MaterialCalendarView
    var mealType: String? = null
    /**
     * True only when the LAST extra equals "JuarnalAdapter"; leaving then just finishes this
     * screen instead of starting MasterActivity.
     */
    var backActivity = false
    /**
     * Holds a "yyyy-MM-dd" value while the calendar is being set up, but selectDate rewrites it
     * into "yyyy-MM-dd'T'HH:mm:ssZ" form. Code that reads it after selectDate, such as
     * startBreakfast and saveMeal, gets the longer form.
     */
    private var currentDate = ""
    var addJurnalModel: AddJurnalModel? = null
    var callback: FullMealAdapter.SelectIngredient? = null
    /**
     * A single instance filled step by step: selectDate sets date, type, phase and account, and
     * validateMeal adds the meal id. Both then hand it to mViewModel.
     */
    var requestBean = RequestBean()
    var binding: JunralViewEditAcBinding? = null
    /**
     * Becomes true after an add-more return, an edit or delete click, or a restored meal; while
     * true, back asks for confirmation before leaving.
     */
    var isChangedList = false
    override fun initUi() {
        AppConstants.EDIT_SCREEN_VIEW = true
        binding = viewBaseBinding as JunralViewEditAcBinding
        // validateMeal passes this field to FullMealAdapter as its SelectIngredient, so it must be
        // set before any meal is shown.
        callback = this
        userPhase = AppPreferences.mIntance.getStringFromSharedPreferce("userPhase")
        if (TextUtils.isEmpty(userPhase)) userPhase = "1"
        // Both reads use the MEAL-TYPE key, and the second wins when the extra exists. toString()
        // turns a null extra into the text "null", which the check further down treats as no meal
        // type.
        try {
            if (intent.extras != null) {
                if (intent.extras!!.getString("MEAL-TYPE") != null) mealType =
                    intent.extras!!.getString("MEAL-TYPE").toString()
            }
            if (intent != null && intent.hasExtra("MEAL-TYPE")) mealType =
                intent.getStringExtra("MEAL-TYPE").toString()
            if (intent.extras != null) {
                if (intent.extras!!.getString("LAST") == "JuarnalAdapter")
                    backActivity = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // When no meal type was passed, the one stored under current_selected_meal_type is used;
        // the !! requires that preference to exist in that case.
        if (mealType == null || TextUtils.isEmpty(mealType)) {
            val type =
                AppPreferences.mIntance.getStringFromSharedPreferce("current_selected_meal_type")
            mealType = type!!
        }
        // getObserver assigns mViewModel, so it has to run before selectDate and every hitAPI call
        // below.
        initClick()
        getObserver()
        binding!!.tvAddMore.setOnClickListener {
            startBreakfast()
        }
        // Copies the adapter's current list into meal and sends only the first full meal to
        // saveMeal. SAVE_TO_SEE_PROGRESS makes the success popup return to MasterActivity. Any
        // exception, such as no meal loaded yet or an empty list, is caught and nothing happens.
        binding!!.tvRemove.setOnClickListener {
            try {
                enumType = SAVE_TYPE.SAVE_TO_SEE_PROGRESS
                if (adapter!!.list != null) {
                    meal!!.fullMeals = adapter!!.list
                }
                saveMeal(meal!!.fullMeals[0])
            } catch (e: Exception) {
            }
        }
        binding!!.backTv.setOnClickListener { onBackPressed() }
        // The save text and the heart icon do the same thing: open the name dialog in saveFev with
        // SAVE_AS_MEAL as the later destination.
        binding!!.tvSaveFev.setOnClickListener {
            enumType = SAVE_TYPE.SAVE_AS_MEAL
            saveFev()
        }
        binding!!.ivHeart.setOnClickListener {
            enumType = SAVE_TYPE.SAVE_AS_MEAL
            saveFev()
        }
        // Shows the quit dialog, but the callback ignores the answer, so nothing here navigates
        // away.
        binding!!.ivClose.setOnClickListener {
            AlertToastUtils().quitDialod(getActivity(), object : Controller {
                override fun callback(result: String) {
                }
            })
        }
        widget = binding!!.calendarView

        // Builds addJurnalModel from embedded JSON with four entries tagged breakfast, lunch,
        // dinner and snack, each with tagValue "0" and empty sub lists. French display names are
        // used when the locale language is "fr", English otherwise.
        val instance = LocaleManager.getInstance()
        if (instance.getLanguage()==("fr")){
            addJurnalModel= Gson().fromJson("{\"main_list\":[{\"id\":\"1\",\"tag\":\"breakfast\",\"tagValue\":\"0\",\"name\":\"Ajouter le petit-déjeuner\",\"sub_list_one\":[],\"sub_list_two\":[]},{\"id\":\"2\",\"tag\":\"lunch\",\"tagValue\":\"0\",\"name\":\"Ajouter le dîner\",\"sub_list_one\":[],\"sub_list_two\":[]},{\"id\":\"3\",\"tag\":\"dinner\",\"tagValue\":\"0\",\"name\":\"Ajouter le souper\",\"sub_list_one\":[],\"sub_list_two\":[]},{\"id\":\"4\",\"tag\":\"snack\",\"tagValue\":\"0\",\"name\":\"Ajouter des collations\",\"sub_list_one\":[],\"sub_list_two\":[]}]}",
                AddJurnalModel::class.java)
        }else{
            addJurnalModel= Gson().fromJson("{\"main_list\":[{\"id\":\"1\",\"tag\":\"breakfast\",\"tagValue\":\"0\",\"name\":\"Add Breakfast\",\"sub_list_one\":[],\"sub_list_two\":[]},{\"id\":\"2\",\"tag\":\"lunch\",\"tagValue\":\"0\",\"name\":\"Add Lunch\",\"sub_list_one\":[],\"sub_list_two\":[]},{\"id\":\"3\",\"tag\":\"dinner\",\"tagValue\":\"0\",\"name\":\"Add Dinner\",\"sub_list_one\":[],\"sub_list_two\":[]},{\"id\":\"4\",\"tag\":\"snack\",\"tagValue\":\"0\",\"name\":\"Add Snacks\",\"sub_list_one\":[],\"sub_list_two\":[]}]}",
                AddJurnalModel::class.java)
        }

        // showCalenderView selects today and sets currentDate to today. The block below then
        // replaces currentDate with the stored day when one exists.
        showCalenderView()
        binding!!.progreess.visibility = View.GONE
        // Covers null, empty and the literal "null" text that toString() produces for a missing
        // extra; in those cases the "viewing" caption is hidden.
        if (mealType == null || mealType == "null" || TextUtils.isEmpty(mealType)) {
            binding!!.txtTask.visibility = View.GONE
        } else {
            binding!!.txtTask.visibility = View.VISIBLE
            binding!!.txtTask.text = getString(R.string.viewing) + " " + AppUtil.getMealType(
                this,
                mealType
            )
        }

        val day = CalendarDay.from(Calendar.getInstance())
        // The day last chosen on the calendar is kept under current_selected_date_not_use_in_api.
        // If there is none, today in "yyyy-MM-dd" is used and stored, so later screens and visits
        // see the same day.
        if (AppPreferences.mIntance.getStringFromSharedPreferce("current_selected_date_not_use_in_api") != null) {
            currentDate =
                AppPreferences.mIntance.getStringFromSharedPreferce("current_selected_date_not_use_in_api")!!
        } else {
            currentDate = Utility.getLocalTime(
                day.getDate().getTime(),
                "yyyy-MM-dd"
            )
            AppPreferences.mIntance.setStringInSharedPreference(
                "current_selected_date_not_use_in_api",
                currentDate
            )
        }
        // Moves the calendar to the stored day and sets the header. Any exception in this block,
        // whether an unparsable stored date or a null meal type, resets the day to today and
        // stores it again. In that case the header is left unset.
        try {
            binding!!.progreess.visibility = View.VISIBLE
            val d = SimpleDateFormat("yyyy-MM-dd").parse(currentDate)
            widget.clearSelection()
            widget.setDateSelected(d, true)
            widget.setCurrentDate(d)
            setHeaderView(mealType!!)
        } catch (e: Exception) {
            currentDate = Utility.getLocalTime(day.getDate().getTime(), "yyyy-MM-dd")
            AppPreferences.mIntance.setStringInSharedPreference(
                "current_selected_date_not_use_in_api",
                currentDate
            )
        }
        // Must follow the date handling above and precede hitAPI, because it converts currentDate
        // and loads requestBean into the view model.
        selectDate()
        // "#ADDMORE" means this screen was reopened after an add-more round trip. The meal saved
        // in tempMealEdit is shown again, and both globals are cleared so the next visit loads
        // from the server. No request is made, so unsaved local edits are kept.
        if (TextUtils.equals(AppConstants.FROM_PAGE_CLICK, "#ADDMORE")) {
            isChangedList = true
            AppConstants.FROM_PAGE_CLICK = ""
            if (AppConstants.tempMealEdit != null) {
                meal = AppConstants.tempMealEdit
                AppConstants.tempMealEdit = null
                validateMeal()
            }
        } else {
            mViewModel.hitAPI(120)
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing MasterActivity forward and finishes the
     * activities above it, this screen included, when MasterActivity is already in the task.
     */
    fun startMaster() {
        val intent: Intent = Intent(getActivity(), MasterActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
    }

    /**
     * Keeps the current meal in AppConstants.tempMealEdit so initUi can restore it when
     * FROM_PAGE_CLICK is "#ADDMORE". Opens AddBreakfastActivity with request code 112, whose
     * result arrives in onActivityResult. currentDate is passed in whatever form selectDate left
     * it.
     */
    private fun startBreakfast() {
        if (meal != null) AppConstants.tempMealEdit = meal
        AppConstants.FROM_PAGE = "#VIEW_EDIT"
        val intent = Intent(this@JunralViewEditActivity, AddBreakfastActivity::class.java)
        AppPreferences.mIntance.setStringInSharedPreference("current_selected_date", currentDate)
        intent.putExtra("title", getString(R.string.hint_search_meal))
        if (currentDate != null) {
            intent.putExtra("FROM_PAGE_DATA", currentDate)
        }
        intent.putExtra("MEAL-TYPE", mealType)
        intent.putExtra("#1", false)
        AppConstants.FROM_PAGE_DATA = currentDate
        startActivityForResult(intent, 112)
        overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
    }

    /**
     * Only the four meal types listed get a title and image; any other value keeps the layout's
     * defaults. The progress bar is shown in every case.
     */
    private fun setHeaderView(mealType: String) {
        if (mealType == ("breakfast")) {
            binding!!.tvItemName.text = getString(R.string.add_breakfast)
            binding!!.ivLeft.setImageResource(R.drawable.temp_break_fast)
        } else if (mealType == ("lunch")) {
            binding!!.tvItemName.text = getString(R.string.add_lunch)
            binding!!.ivLeft.setImageResource(R.drawable.temp_add_lunch)
        } else if (mealType == ("dinner")) {
            binding!!.tvItemName.text = getString(R.string.add_dinner)
            binding!!.ivLeft.setImageResource(R.drawable.temp_add_dinner)
        } else if (mealType == ("snack")) {
            binding!!.tvItemName.text = getString(R.string.add_snacks)
            binding!!.ivLeft.setImageResource(R.drawable.temp_snacks)
        }
        binding!!.progreess.visibility = View.VISIBLE
    }

    /**
     * With unsaved changes, leaving happens only when the quit dialog answers "1". Without
     * changes, it happens at once. backActivity chooses between finishing and starting
     * MasterActivity.
     */
    override fun onBackPressed() {
        if (isChangedList) {
            AlertToastUtils().quitDialod(getActivity(), object : Controller {
                override fun callback(result: String) {
                    if (result == "1") {
                        if (backActivity) finish()
                        else startMaster()
                    }
                }
            })
        } else if (backActivity) finish()
        else startMaster()
    }

    /**
     * An empty name cancels. Otherwise the adapter's list becomes meal.fullMeals and only the
     * first meal is renamed. That meal is sent through selectFood("SAVE-ITEM") to updateFullMeal,
     * which posts it with createMeal.
     */
    private fun saveFev() {
        AlertToastUtils().createMealDialog(
            getString(R.string.your_meal_name),
            getActivity(),
            object : Controller {
                override fun callback(result: String) {
                    if (result != "") {
                        meal!!.fullMeals = adapter!!.list
                        meal!!.fullMeals[0].name = result
                        selectFood("SAVE-ITEM", meal!!.fullMeals[0])
                    }
                }
            })
    }

    /**
     * Sends one meal to mealUpdate with the account, name, phase, meal type and the current date
     * in its converted form. A 200 opens the success popup and the enumType navigation. A 401
     * shows the logout dialog, and other codes only hide the progress bar.
     */
    private fun saveMeal(meals: MealsListResponse.Meals) {
        val bean = RequestBean()
        bean.accountId = AppPreferences.mIntance.getStringFromSharedPreferce("userId")
        bean.name = meals.name
        bean.phase = userPhase!!.toInt()
        bean.type = mealType
        bean.date = currentDate
        val list = ArrayList<IngredeintsDataRequest>()
        // One request entry per ingredient, in the same order. A null note is sent as "", so two
        // ingredients, one without a note, give two entries with notes of text and "".
        for (i in meals.fullMealIngredients.indices) {
            val r = IngredeintsDataRequest()
            r.ingredientId = (meals.fullMealIngredients[i].ingredientId)
            r.displayUnit = (meals.fullMealIngredients[i].displayUnit)
            r.serving = (meals.fullMealIngredients[i].serving)
            r.note =
                if (meals.fullMealIngredients[i].note != null) meals.fullMealIngredients[i].note else ""
            list.add(r)
        }
        bean.ingredients = list
        val call = AppRetrofit.getInstance().apiServices.mealUpdate(bean)
        binding!!.progreess.visibility = View.VISIBLE
        call.enqueue(object : Callback<JsonElement> {
            override fun onResponse(
                call: Call<JsonElement>,
                response: Response<JsonElement>
            ) {
                try {
                    binding!!.progreess.visibility = View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A 401 response shows the logout dialog. Other codes only hide the progress bar.
                if (response.code() == 200) {
                    mealSavedPopup()
                } else if (response.code() == 401) {
                    if (getActivity() != null) AppUtils.showLogoutDialog(getActivity())
                }
            }

            // Only a NoConnectivityException shows a dialog; any other failure just hides the
            // progress bar.
            override fun onFailure(call: Call<JsonElement>, t: Throwable) {
                binding!!.progreess.visibility = View.GONE
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                    if (getActivity() != null) AppUtils.showNoInternetConnectionDialog(getActivity())
                }
            }
        })
    }

    /**
     * Sets the calendar to week mode starting on Sunday. The range runs from a fixed early minimum
     * up to now, and later days are greyed out by a decorator. The built-in top bar is hidden;
     * this screen's own month label and arrow buttons replace it.
     */
    private fun showCalenderView() {
        binding!!.monthBack.setOnClickListener { widget.movePager(false) }
        binding!!.monthForward.setOnClickListener { widget.movePager(true) }
        widget.setOnMonthChangedListener { widget, day ->
            val title =
                widget.getTitleChanger().getTitleFormatter().format(day)
            binding!!.tvMonth.setText(title)
        }
        widget.showOtherDates = MaterialCalendarView.SHOW_ALL

        widget.setArrowColor(getResources().getColor(R.color.white))
        widget.setLeftArrowMask(getResources().getDrawable(R.drawable.ic_grey_left))
        widget.setRightArrowMask(getResources().getDrawable(R.drawable.ic_grey_right))
        widget.setSelectionColor(getResources().getColor(R.color.white))
        widget.setHeaderTextAppearance(R.style.CustomHeaderTextAppearance)
        widget.setWeekDayTextAppearance(R.style.TextAppearance_AppCompat_Medium)
        widget.setTitleFormatter(MonthArrayTitleFormatter(getResources().getTextArray(R.array.custom_months)))
        widget.setWeekDayFormatter(
            ArrayWeekDayFormatter(
                getResources().getTextArray(
                    R.array.custom_weekdays
                )
            )
        )
        widget.setTitleAnimationOrientation(MaterialCalendarView.HORIZONTAL)
        widget.isTopbarVisible = false
        // Today starts out selected, and currentDate is set to today's "yyyy-MM-dd". initUi may
        // later change both to the stored day.
        val instance = Calendar.getInstance()
        val date = CalendarDay.from(instance)
        widget.setCurrentDate(date)
        widget.selectedDate = date
        val selectedDates: MutableList<CalendarDay> = java.util.ArrayList<CalendarDay>()
        for (i in 1..6) {
            instance[Calendar.DATE] = instance[Calendar.DATE] + i
            val day = CalendarDay.from(instance)
            selectedDates.add(day)
        }
        currentDate = Utility.getLocalTime(date.getDate().time, "yyyy-MM-dd")
        // setMaximumDate(Date()) stops paging past the current week, and the minimum date bounds
        // paging backwards.
        widget.state().edit()
            .setFirstDayOfWeek(Calendar.SUNDAY)
            .setMinimumDate(CalendarDay.from(1968, 4, 3))
            .setCalendarDisplayMode(CalendarMode.WEEKS)
            .setMaximumDate(Date())
            .commit()
        binding!!.tvMonth.text = AppUtils.getMonthNameLocale(
            date.date.time
        )
        // On a tap, the month label is updated and the new day is stored in "yyyy-MM-dd" form.
        // currentDate is reset to that form before selectDate converts it. The meals are then
        // reloaded for the new day with hitAPI(120).
        widget.setOnDateChangedListener(object : OnDateSelectedListener {
            override fun onDateSelected(
                widget: MaterialCalendarView,
                date: CalendarDay,
                selected: Boolean
            ) {
                binding!!.tvMonth.text = AppUtils.getMonthNameLocale(
                    date.date.time
                )
                currentDate = Utility.getLocalTime(
                    date!!.date.time,
                    "yyyy-MM-dd"
                )
                AppPreferences.mIntance.setStringInSharedPreference(
                    "current_selected_date_not_use_in_api",
                    currentDate
                )
                selectDate()
                mViewModel.hitAPI(120)
            }
        })
        // Disables every day after today so it cannot be tapped, in addition to the maximum date
        // set above.
        widget.addDecorator(object : DayViewDecorator {
            override fun shouldDecorate(day: CalendarDay): Boolean {
                return day.isAfter(CalendarDay.today())
            }

            override fun decorate(view: DayViewFacade) {
                view.setDaysDisabled(true)
            }
        })

        // Registered after the listener above and replaces it, so when paging the label comes from
        // AppUtils.getMonthNameLocale rather than the custom_months formatter.
        widget.setOnMonthChangedListener { materialCalendarView, date ->
            val monthNameLocale = AppUtils.getMonthNameLocale(
                date.getDate().time
            )
            binding!!.tvMonth.setText(monthNameLocale)
        }
    }

    /**
     * The meals response currently shown. validateMeal and every save path read fullMeals[0], so
     * it must hold at least one full meal before they run.
     */
    var meal: MealsListResponse? = null
    /**
     * currentDate must be in "yyyy-MM-dd" when this runs, and every caller sets it so just before.
     * It is converted to "yyyy-MM-dd'T'HH:mm:ssZ", and the !! requires the conversion to return a
     * value. The converted date is stored in preferences and AppConstants, then copied into
     * requestBean.
     */
    private fun selectDate() {
        currentDate =
            Utility.parseDateTimeDefaultZone(currentDate, "yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ssZ")!!
        AppPreferences.mIntance.setStringInSharedPreference("current_selected_date", currentDate)
        AppConstants.FROM_PAGE_DATE = currentDate
        requestBean.startDate = (AppConstants.FROM_PAGE_DATE)
        requestBean.type = (mealType)
        requestBean.phase = userPhase!!.toInt()
        requestBean.accountId = (AppPreferences.mIntance.getStringFromSharedPreferce("userId"))
        // The integer meal type is only added for phase "1" and a non-empty meal type.
        if (mealType != null && !TextUtils.isEmpty(mealType) && userPhase.equals("1")) requestBean.mealType =
            AppUtil.getMealTypeIntValue(mealType)
        // Stores the filled bean on the view model before any hitAPI call that follows.
        mViewModel.requestBean = requestBean
    }

    override fun onPause() {
        super.onPause()
        // The fade transition is applied only when the activity is actually finishing, not on
        // every pause.
        if (isFinishing) overridePendingTransition(
            R.anim.fragment_fade_enter,
            R.anim.fragment_fade_exit
        )
    }


    /**
     * All five bottom bar items are sent to onClick.
     */
    fun initClick() {
        binding!!.bottomBarLayout.llHomeView.setOnClickListener(this)
        binding!!.bottomBarLayout.llProgressView.setOnClickListener(this)
        binding!!.bottomBarLayout.llJournalView.setOnClickListener(this)
        binding!!.bottomBarLayout.llClinicView.setOnClickListener(this)
        binding!!.bottomBarLayout.llAddView.setOnClickListener(this)
    }

    /**
     * Each tab records its code in AppConstants.FROM_PAGE_CLICK before starting MasterActivity. An
     * id not listed still starts MasterActivity, leaving the code unchanged.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_progress_view -> AppConstants.FROM_PAGE_CLICK = "#1"
            R.id.ll_home_view -> AppConstants.FROM_PAGE_CLICK = "#0"
            R.id.ll_clinic_view -> AppConstants.FROM_PAGE_CLICK = "#4"
            R.id.ll_journal_view -> AppConstants.FROM_PAGE_CLICK = "#3"
            R.id.llAddView -> AppConstants.FROM_PAGE_CLICK = "#2"
        }
        startMaster()
    }

    /**
     * "SAVE-ITEM" creates a meal from the given data, and "R-ITEM" deletes by that meal's mealId;
     * any other action is ignored.
     */
    override fun selectFood(action: String, data: MealsListResponse.Meals) {
        if (action == "SAVE-ITEM") {
            updateFullMeal(data)
        } else if (action == "R-ITEM") {
            deleteMeal(data.mealId)
        }
    }

    /**
     * A 200 or 204 shows the success dialog. A 401 shows the logout dialog, and other codes do
     * nothing. On failure, only a missing connection is reported.
     */
    fun deleteMeal(id: String?) {
        AppRetrofit.getInstance().apiServices.deleteMeal(id).enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                if (response!!.code() == 200 || response.code() == 204) {
                    if (getActivity() != null) {
                        sucessDialod(
                            getString(R.string.succes),
                            getString(R.string.your_meal_was_deleted)
                        )
                    }
                } else if (response.code() == 401) {
                    if (getActivity() != null) AppUtils.showLogoutDialog(getActivity())
                }
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
                if (t is ConnectivityAwareUrlClient.NoConnectivityException) if (getActivity() != null) AppUtils.showNoInternetConnectionDialog(
                    getActivity()
                )
            }
        })
    }

    /**
     * Builds a dialog the user cannot cancel with back or an outside tap; it closes only through
     * the "no" view in dialog_sucess.
     */
    private fun sucessDialod(hd: String, bd: String) {
        if (getActivity() != null) {
            val dialog = Dialog(
                getActivity()
            )
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            Utility.modifyDialogBoundsCenter(dialog)
            if (dialog.getWindow() != null) dialog.window
                ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.dialog_sucess)
            val no = dialog.findViewById<LinearLayout>(R.id.no)
            val title = dialog.findViewById<TextView>(R.id.title)
            title.text = hd
            val tvBody = dialog.findViewById<TextView>(R.id.tvBody)
            tvBody.text = bd
            no.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }

    /**
     * Posts the meal through createMeal with its name as title, the phase and the ingredient list.
     * Unlike saveMeal, no account, type or date is set. Loading is signalled through loadingData
     * ("#1" before, "#0" after), which the observer turns into spinner and list visibility.
     */
    private fun updateFullMeal(ipfood: MealsListResponse.Meals) {
        val bean = RequestBean()
        bean.title = ipfood.name
        bean.phase = userPhase!!.toInt()
        val list = ArrayList<IngredeintsDataRequest>()
        for (i in ipfood.fullMealIngredients.indices) {
            val r = IngredeintsDataRequest()
            r.ingredientId = ipfood.fullMealIngredients[i].ingredientId
            r.displayUnit = ipfood.fullMealIngredients[i].displayUnit
            r.serving = ipfood.fullMealIngredients[i].serving
            r.note =
                if (ipfood.fullMealIngredients[i].note != null) ipfood.fullMealIngredients[i].note else ""
            list.add(r)
        }
        bean.ingredients = list
        mViewModel.loadingData().value = "#1"
        AppRetrofit.getInstance().apiServices.createMeal(bean)
            .enqueue(object : Callback<JsonElement?> {
                override fun onResponse(
                    call: Call<JsonElement?>,
                    response: Response<JsonElement?>
                ) {
                    // As in saveMeal, a 401 response shows the logout dialog.
                    mViewModel.loadingData().value = "#0"
                    if (response!!.code() == 200) {
                        mealSavedPopup()
                    } else if (response.code() == 401) {
                        if (getActivity() != null) AppUtils.showLogoutDialog(getActivity())
                    }
                }

                override fun onFailure(call: Call<JsonElement?>, t: Throwable) {
                    mViewModel.loadingData().value = "#0"
                    if (t is ConnectivityAwareUrlClient.NoConnectivityException) {
                        if (getActivity() != null) AppUtils.showNoInternetConnectionDialog(getActivity())
                    }
                }
            })
    }

    /**
     * Shows the saved dialog. When HandlerCustom reports "DONE", the dialog is dismissed and the
     * app moves on: to MasterActivity for SAVE_TO_SEE_PROGRESS or a null enumType, to the
     * favourites screen for SAVE_AS_MEAL. Exceptions there, for example after the activity is
     * gone, are caught and ignored.
     */
    private fun mealSavedPopup() {
        val dialog: Dialog =
            AlertToastUtils().mealSaved(
                this, java.util.HashMap<String, String>().apply {
                    put("TITLE", getString(R.string.well_done))
                    put("TITLE1", getString(R.string.your_meal_was_saved))
                }
            )
        HandlerCustom(object : Controller {
            override fun callback(result: String) {
                if (result == "DONE") {
                    try {
                        dialog.dismiss()
                        if (enumType != null) {
                            if (enumType === SAVE_TYPE.SAVE_TO_SEE_PROGRESS) startMaster() else startFavouriteActivity()
                        } else {
                            startMaster()
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }, 2)
    }

    private fun startFavouriteActivity() {
        startActivity(Intent(getActivity(), ActivityFavouriteAndRecipe::class.java))
        overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
    }


    /**
     * Any successful result, whatever the request code, appends AppConstants.tempMeal when it is
     * set. The global is cleared right after so the same food is not appended twice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (AppConstants.tempMeal != null) {
                isChangedList = true
                addMore(AppConstants.tempMeal)
                AppConstants.tempMeal = null
            }
        }
    }

    /**
     * The adapter is lateinit and created only in validateMeal, so this requires a meal to have
     * been shown first.
     */
    fun addMore(model: FoodBasicModel?) {
        adapter!!.addMore(model)
    }


    /**
     * Gets the shared view model first, since everything else here and in initUi uses mViewModel.
     * Four observers are then registered: meals, goals, requirements and loading state.
     */
    private fun getObserver() {
        mViewModel = AppViewModel.getInstance(getActivity())!!
        showHideAsPerUserPhase()
        mViewModel.mealsLiveData.observe(this) { response ->
            if (response != null) {
                binding!!.progreess.visibility = View.GONE
                // While an add-more return is pending, server meals are ignored so the restored
                // local copy is not replaced.
                if (TextUtils.equals(AppConstants.FROM_PAGE_CLICK, "#ADDMORE")) return@observe
                meal = response
                validateMeal()
                // Phase "1" shows the checklist panel and phases "2" and "3" the progress panel,
                // so the follow-up call differs by phase. Any other phase makes no follow-up call.
                if (userPhase.equals("2") || userPhase.equals("3"))
                    mViewModel.hitAPI(117)
                else if (userPhase.equals("1")) mViewModel.hitAPI(124)
            }
        }
        // The value's toString() is parsed as Goals JSON before the header rings are filled.
        mViewModel.goalData.observe(this, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                if (o != null) {
                    val gson = Gson()
                    val goals = gson.fromJson(o.toString(), Goals::class.java)
                    headerProgress(goals)
                }
            }
        })
        mViewModel.mutableLiveData.observe(this, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                if (o != null) {
                    setRequirements(o.toString())
                }
            }
        })
        // "#404" hides the bottom area and shows the no-data text. "#1" shows the spinner and
        // hides the list, and "#0" does the reverse. Any value other than "#404" also restores the
        // bottom area and hides the no-data text.
        mViewModel.loadingData().observe(this) { s ->
            if (s == "#404") {
                showProgressBar(false)
                binding!!.progreess.visibility = View.GONE
                binding!!.llBottomView.visibility = View.GONE
                binding!!.tvNoData.visibility = View.VISIBLE
            } else {
                if (s == "#1") {
                    binding!!.progreess.visibility = View.VISIBLE
                    binding!!.rvSubItem.visibility = View.GONE
                } else if (s == "#0") {
                    binding!!.progreess.visibility = View.GONE
                    binding!!.rvSubItem.visibility = View.VISIBLE
                }
                binding!!.llBottomView.visibility = View.VISIBLE
                binding!!.tvNoData.visibility = View.GONE

            }
        }
    }

    /**
     * Phase "1" shows the checklist and hides the rings; "2" and "3" do the opposite. Any other
     * value keeps the layout defaults.
     */
    private fun showHideAsPerUserPhase() {
        if (userPhase != null) when (userPhase) {
            "1" -> {
                binding!!.llProgress.visibility = View.GONE
                binding!!.llCheckList.visibility = View.VISIBLE
            }
            "2" -> {
                binding!!.llProgress.visibility = View.VISIBLE
                binding!!.llCheckList.visibility = View.GONE
            }
            "3" -> {
                binding!!.llProgress.visibility = View.VISIBLE
                binding!!.llCheckList.visibility = View.GONE
            }
        }
    }

    /**
     * A new adapter is built over meal.fullMeals on every call, so local edits that are not in
     * meal are lost. The first meal's id goes into requestBean. The heart is only ever switched to
     * red here, never back.
     */
    private fun validateMeal() {
        adapter = FullMealAdapter(getActivity(), meal!!.fullMeals, callback, this)
        binding!!.rvSubItem.adapter = adapter
        adapter!!.notifyDataSetChanged()

        requestBean.mealId = (meal!!.fullMeals[0].mealId)
        mViewModel!!.requestBean = requestBean
        if (meal!!.fullMeals[0].favorite)
            binding!!.ivHeart.setImageResource(R.drawable.heart_red)
    }

    /**
     * Only edit and delete clicks from the adapter count as changes; other results are ignored.
     */
    override fun callback(result: String) {
        if (result == "#CLICK_EDIT" || result == "#CLICK_DELETE") {
            isChangedList = true
        }
    }

    /**
     * Protein, fat and carbs are handled the same way. The label reads "progress/goal", with
     * progress rounded to one decimal, and the ring gets the goal rounded to an integer plus the
     * raw progress. For example, progress 45.26 and goal 120 show "45.3/120". A null macro throws,
     * and the exception is caught, leaving the remaining rings unchanged.
     */
    private fun headerProgress(goals: Goals?) {
        if (goals == null) return
        try {
            if (goals!!.macroTargets == null) return
            var goal_value = goals.macroTargets!!.protein!!.goalValue
            var goal_target = goal_value.toFloat()
            val goal_process = goals.macroTargets!!.protein!!.goalProgress
            var pro =
                roundOffTo1DecPlaces(goals.macroTargets!!.protein!!.goalProgress.toDouble())
            binding!!.tvP1.text = "$pro/$goal_value"
            AppUtils.setProgressData(this, binding!!.pcP1, goal_target.roundToInt(), goal_process)

            goal_value = goals.macroTargets!!.fat!!.goalValue
            goal_target = goal_value.toFloat()
            val goal_fat = goals.macroTargets!!.fat!!.goalProgress
            pro = roundOffTo1DecPlaces(goals.macroTargets!!.fat!!.goalProgress.toDouble())
            binding!!.tvP2.text = "$pro/$goal_value"
            AppUtils.setProgressData(this, binding!!.pcP2, goal_target.roundToInt(), goal_fat)

            goal_value = goals.macroTargets!!.carbs!!.goalValue
            goal_target = goal_value.toFloat()
            val goal_carb = goals.macroTargets!!.carbs!!.goalProgress
            pro = roundOffTo1DecPlaces(goals.macroTargets!!.carbs!!.goalProgress.toDouble())
            binding!!.tvP3.text = "$pro/$goal_value"
            AppUtils.setProgressData(this, binding!!.pcP3, goal_target.roundToInt(), goal_carb)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * "0.#" keeps at most one decimal and drops a trailing zero, with DecimalFormat's default
     * half-even rounding: 12.0 gives "12" and 7.46 gives "7.5".
     */
    fun roundOffTo1DecPlaces(valueToPrint: Double): String {
        val myFormatter = DecimalFormat("0.#")
        return myFormatter.format(valueToPrint)
    }

    /**
     * The data must be a JSON array whose first object has a "requirements" array. Only then is
     * that object parsed into GoalRequierments. An empty array or bad JSON throws JSONException,
     * which is logged with the raw data.
     */
    private fun setRequirements(data: String) {
        try {
            val jsonArray = JSONArray(data)
            if (jsonArray.getJSONObject(0) != null) {
                val jsonObject = jsonArray.getJSONObject(0)
                if (jsonObject != null && jsonObject.has("requirements")) {
                    if (jsonObject["requirements"] is JSONArray) {
                        val gson = Gson()
                        val goalRequierments = gson.fromJson(
                            jsonObject.toString(),
                            GoalRequierments::class.java
                        )
                        requirementsSet(goalRequierments)
                    }
                }
                Log.e("setRequirements", " if")
            } else {
                Log.e("setRequirements", " else")
            }
        } catch (e: JSONException) {
            Log.e("JSON Parser", "Error parsing data [" + e.message + "] " + data)
        }
    }

    /**
     * Does nothing when requirements are empty. Otherwise, a tap on any checklist row or tick ends
     * in startBreakfast, which opens the add screen for the current meal type and day.
     */
    private fun requirementsSet(goalRequierments: GoalRequierments?) {
        if (goalRequierments != null && goalRequierments.requirements.size > 0) {
            val adapter = FullMealSubHeadAdapter(0, goalRequierments,
                object : ClickInterface {
                    override fun onClickBack() {
                        startBreakfast()
                    }
                })
            if (binding != null && binding!!.rvCheckList != null) {
                binding!!.rvCheckList.adapter = adapter
            }
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * One row per requirement, showing its title and a nested FullMealSubAdapter for that
     * requirement's data. Row clicks are passed up to callbackHeadAdapter.
     */
    class FullMealSubHeadAdapter(
        var mainListPos: Int,
        val goalRequierments: GoalRequierments,
        private val callbackHeadAdapter: ClickInterface
    ) : RecyclerView.Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding: JuarnalMealSubHeadItemBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.juarnal_meal_sub_head_item,
                    parent,
                    false
                )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                if (holder.bindingSubHead != null && holder.bindingSubHead!!.tvListTypeName != null)
                    holder.bindingSubHead!!.tvListTypeName.text =
                        goalRequierments.requirements[position].title
                val m = FullMealSubAdapter(mainListPos,
                    goalRequierments.requirements[position].data,
                    object : ClickInterface {
                        override fun onClickBack() {
                            callbackHeadAdapter.onClickBack()
                        }
                    })
                if (holder.bindingSubHead != null && holder.bindingSubHead!!.rvList != null)
                    holder.bindingSubHead!!.rvList.adapter = m
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return goalRequierments.requirements.size
        }
    }

    /**
     * The one callback through which both checklist adapters report a row or tick tap.
     */
    interface ClickInterface {
        fun onClickBack()
    }

    /**
     * Shared by both checklist adapters. Each constructor sets only the binding for its layout and
     * leaves the others null, which is why the bind code checks for null.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        private var binding: MealSelectItemBinding? = null
        var bindingSubHead: JuarnalMealSubHeadItemBinding? = null
        var bindingSub: JuarnalMealSubItemBinding? = null

        constructor(itemView: MealSelectItemBinding) : super(itemView.root) {
            binding = itemView
        }

        constructor(itemView: JuarnalMealSubHeadItemBinding) : super(itemView.root) {
            bindingSubHead = itemView
        }

        constructor(itemView: JuarnalMealSubItemBinding) : super(itemView.root) {
            bindingSub = itemView
        }
    }

    /**
     * Shows one goal item per row: title, unit, progress and target, plus a status tick.
     */
    class FullMealSubAdapter(
        var mainListPos: Int,
        var itemList: List<GoalRequierments.Datum>,
        private val callbackSubAdapter: ClickInterface
    ) : RecyclerView.Adapter<ViewHolder>() {
        lateinit var items: Array<CharSequence>
        lateinit var mContext: Context
        /**
         * Taken from the freshly inflated layout, so a recycled row can be put back to the
         * layout's own colour and tick.
         */
        private var defaultCountColors: android.content.res.ColorStateList? = null
        private var defaultCheckState: android.graphics.drawable.Drawable.ConstantState? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding: JuarnalMealSubItemBinding = DataBindingUtil
                .inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.juarnal_meal_sub_item,
                    parent,
                    false
                )
            defaultCountColors = binding.tvCount1?.textColors
            defaultCheckState = binding.check?.drawable?.constantState
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val type: Int = itemList[position].goalStatus
            if (holder.bindingSub != null && holder.bindingSub!!.tvItemName != null)
                holder.bindingSub!!.tvItemName.text = itemList[position].title
            if (holder.bindingSub != null && holder.bindingSub!!.tvItemPacket != null)
                holder.bindingSub!!.tvItemPacket.text = itemList[position].measurementUnit
            if (holder.bindingSub != null && holder.bindingSub!!.tvCount1 != null) holder.bindingSub!!.tvCount1.text =
                itemList[position].goalProgress.toString()
            if (holder.bindingSub != null && holder.bindingSub!!.tvCount2 != null) holder.bindingSub!!.tvCount2.text =
                itemList[position].goalValue.displayAs.toString()
            val goal = holder.bindingSub?.tvCount1?.text

            // Progress is read back from the text just set. A value above zero is shown in black;
            // zero or less gets the captured default colour. Resetting is needed because rows are
            // recycled.
            if (goal.toString().toFloat() > 0) {
                holder.bindingSub?.tvCount1?.context?.resources?.let {
                    holder.bindingSub?.tvCount1?.setTextColor(it.getColor(R.color.black))
                }
            } else if (defaultCountColors != null) {
                holder.bindingSub?.tvCount1?.setTextColor(defaultCountColors)
            }
            // goalStatus 2 or 3 shows the green tick and 1 the yellow one. Any other value shows
            // the layout's default image.
            if (type == 2 || type == 3) {
                holder.bindingSub?.check?.setImageResource(R.drawable.ic_ok_green)
            } else if (type == 1) {
                holder.bindingSub?.check?.setImageResource(R.drawable.ic_ok_yellow)
            } else {
                holder.bindingSub?.check?.setImageDrawable(defaultCheckState?.newDrawable())
            }

            // Tapping the tick or anywhere on the row triggers the same callback.
            holder.bindingSub?.check?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    callbackSubAdapter.onClickBack()
                }
            })
            holder.bindingSub?.llRow?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    callbackSubAdapter.onClickBack()
                }
            })
        }

        override fun getItemCount(): Int {
            return itemList.size
        }
    }

    /**
     * Tells mealSavedPopup where to go after a save: SAVE_TO_SEE_PROGRESS goes to MasterActivity
     * and SAVE_AS_MEAL to the favourites screen.
     */
    enum class SAVE_TYPE {
        SAVE_AS_MEAL,
        SAVE_TO_SEE_PROGRESS
    }

    /**
     * Layout that BaseActivity inflates for this screen; initUi casts its binding to
     * JunralViewEditAcBinding.
     */
    override fun getLayoutById(): Int {
        return R.layout.junral_view_edit_ac
    }
}
