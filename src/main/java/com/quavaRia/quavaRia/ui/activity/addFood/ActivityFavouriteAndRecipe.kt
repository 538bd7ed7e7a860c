/*
 * Shows a favourites screen with three tabs (full meals, individual items, recipe) in a ViewPager,
 * plus a bottom navigation bar that returns to MasterActivity. initUi binds the layout, registers
 * the bottom-bar clicks, fills the tab titles and then calls allDataShow, which attaches the
 * fragments and the tab listener; the titles must exist before allDataShow reads them. State is
 * shared through AppConstants: FROM_PAGE_CLICK set to "#R" opens the recipe tab once, bottom-bar
 * clicks write "#0" to "#4" into it, and a returned AppConstants.tempMeal is passed into the
 * full-meals fragment.
 */
package com.quavaRia.quavaRia.ui.activity.addFood

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.app.basestructure.utils.Utility
import com.google.android.material.tabs.TabLayout
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.TabAdapter
import com.quavaRia.quavaRia.constants.AppConstants
import com.quavaRia.quavaRia.databinding.ActivityFavouriteAndRecipeBinding
import com.quavaRia.quavaRia.ui.activity.common.BaseActivity
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.FullMealsFragment
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.IndivedualItemFr
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.RecipeFragment
import com.quavaRia.quavaRia.utils.AppUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import java.util.Calendar
import java.util.Date

class ActivityFavouriteAndRecipe : BaseActivity() {


    private lateinit var binding: ActivityFavouriteAndRecipeBinding

    private var mTabLayout: TabLayout? = null
    /**
     * Last date picked in the calendar, formatted as yyyy-MM-dd; stays empty until the date
     * listener fires.
     */
    private var currentDate : String = ""
    /**
     * Tab titles in tab order; filled in initUi before allDataShow reads indexes 0 to 2.
     */
    private lateinit var item: Array<String>


    override fun getLayoutById(): Int {
        return (R.layout.activity_favourite_and_recipe)
    }

    override fun initUi() {

        // The cast only succeeds if the base binding was inflated from the layout returned by
        // getLayoutById.
        binding = viewBaseBinding as ActivityFavouriteAndRecipeBinding

        Utility.hideKeyboard(getActivity())
        initClick()

        binding.ivClose.setOnClickListener { finish() }
        binding.toolbarMain.backTv.setOnClickListener { finish() }

        item = arrayOf(
            getString(R.string.fullmeal), getString(R.string.individual_item),
            getString(R.string.recipe1)
        )

        // The toolbar's own close icon is hidden, so the screen closes through binding.ivClose or
        // backTv.
        binding.toolbarMain.ivClose.visibility= View.GONE

        mTabLayout = binding.tabLayoutMyClinic
        binding.toolbarMain.titleTv.text = getString(R.string.favorite)
        binding.toolbarMain.titleTv.setTextColor(resources.getColor(R.color.white))

        widget=binding.calendarView
        mTabLayout = binding.tabLayoutMyClinic

        allDataShow()

        // Applies the "#R" request once: the flag is cleared before the recipe tab (index 2) is
        // selected. The tab listener is already registered by allDataShow, so selecting the tab
        // also highlights the custom tab strip.
        if(!TextUtils.isEmpty(AppConstants.FROM_PAGE_CLICK) && AppConstants.FROM_PAGE_CLICK=="#R") {
            AppConstants.FROM_PAGE_CLICK = ""
            mTabLayout!!.getTabAt(2)!!.select()

        }

    }

    private fun allDataShow() {
        /************View Page********************/
        val adapter = TabAdapter(getActivity()!!.supportFragmentManager, 1)
        // The order of addFragment calls fixes the tab positions 0, 1 and 2 that item,
        // visibleBottomArrow and onTabSelected all rely on.
        adapter.addFragment(fullMealsFragment, item[0])
        adapter.addFragment(indivedualItemFr, item[1])
        adapter.addFragment(RecipeFragment(), item[2])
        binding.viewPagerMyClinic.adapter = adapter
        mTabLayout!!.setupWithViewPager(binding.viewPagerMyClinic, true)

        mTabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                visibleBottomArrow(tab.position)
                // The individual-items fragment is refreshed every time its tab becomes selected,
                // not only the first time.
                if (tab.position == 1) indivedualItemFr.refresh()
            }

        })

    }

    /**
     * Both fragments are kept as fields so that refresh() and addMore() reach the same instances
     * that were handed to the adapter; they are created when the activity object is constructed.
     */
    var indivedualItemFr = IndivedualItemFr()
    var fullMealsFragment = FullMealsFragment()

    /**
     * Clears all three custom tab markers to the unselected colour and hidden arrow, then
     * highlights only the given position; a position outside 0..2 leaves every marker unselected.
     */
    private fun visibleBottomArrow(position: Int) {
        binding.cTab.iv0.visibility = View.GONE
        binding.cTab.iv1.visibility = View.GONE
        binding.cTab.iv2.visibility = View.GONE

        binding.cTab.tv0.setTextColor(resources.getColor(R.color.non_selected_tab))
        binding.cTab.tv1.setTextColor(resources.getColor(R.color.non_selected_tab))
        binding.cTab.tv2.setTextColor(resources.getColor(R.color.non_selected_tab))

        if (position == 0) {
            binding.cTab.tv0.setTextColor(resources.getColor(R.color.white))
            binding.cTab.iv0.visibility = View.VISIBLE
        } else if (position == 1) {
            binding.cTab.tv1.setTextColor(resources.getColor(R.color.white))
            binding.cTab.iv1.visibility = View.VISIBLE
        } else if (position == 2) {
            binding.cTab.tv2.setTextColor(resources.getColor(R.color.white))
            binding.cTab.iv2.visibility = View.VISIBLE
        }
    }
        /**
         * Points at binding.calendarView once initUi has run; showCalenderView dereferences it
         * with !!, so it must not run earlier.
         */
        private var widget : MaterialCalendarView? = null

    private fun showCalenderView() {
        binding.monthBack.setOnClickListener {widget!!.movePager(false)}
        binding.monthForward.setOnClickListener {widget!!.movePager(true)}
        widget!!.setShowOtherDates(MaterialCalendarView.SHOW_ALL)
        widget!!.setArrowColor(resources.getColor(R.color.white))
        widget!!.setLeftArrowMask(resources.getDrawable(R.drawable.ic_grey_left))
        widget!!.setRightArrowMask(resources.getDrawable(R.drawable.ic_grey_right))
        widget!!.setSelectionColor(resources.getColor(R.color.white))
        widget!!.setHeaderTextAppearance(R.style.CustomHeaderTextAppearance)
        widget!!.setWeekDayTextAppearance(androidx.appcompat.R.style.TextAppearance_AppCompat_Medium)
        widget!!.setTitleFormatter(MonthArrayTitleFormatter(resources.getTextArray(R.array.custom_months)))
        widget!!.setWeekDayFormatter(ArrayWeekDayFormatter(resources.getTextArray(R.array.custom_weekdays)))

        widget!!.setTitleAnimationOrientation(MaterialCalendarView.HORIZONTAL)
        widget!!.setTopbarVisible(false)

        // Today is both the page shown and the selected day.
        val thisDay = CalendarDay.from(Calendar.getInstance())
        widget!!.setCurrentDate(thisDay)
        widget!!.setSelectedDate(thisDay)

        val calendar = Calendar.getInstance()

        val weekStartList = ArrayList<CalendarDay>()
        // Each pass adds i to the already-advanced day, so the offsets accumulate to 1, 3, 6, 10,
        // 15 and 21 days. Starting on the 1st, the entries are the 2nd, 4th, 7th, 11th, 16th and
        // 22nd, and a lenient Calendar rolls overflow into the next month.
        for(i in 1 .. 6 ){
            calendar.set(Calendar.DAY_OF_MONTH , calendar.get(Calendar.DAY_OF_MONTH) + i)
            weekStartList.add(CalendarDay.from(calendar))
        }


        binding.tvMonth.text= AppUtils.getMonthNameLocale(thisDay.date.time)

        // Shows one week at a time, starting on Sunday, with today's Date as the maximum, so later
        // days cannot be selected.
        widget!!.state().edit()
            .setFirstDayOfWeek(Calendar.SUNDAY)
            .setMinimumDate(CalendarDay.from(1968 , 4 , 3))
            .setCalendarDisplayMode(CalendarMode.WEEKS)
            .setMaximumDate(Date())
            .commit()

        widget!!.setOnDateChangedListener { widget, date, selected ->
            binding.tvMonth.text= AppUtils.getMonthNameLocale(date.date.time)

            // Updates currentDate only when the newly formatted date differs from it, ignoring
            // case.
            if(!currentDate.equals(Utility.getLocalTime(date.date.time, "yyyy-MM-dd"), true)) {
                currentDate = Utility.getLocalTime(date.date.time, "yyyy-MM-dd")
            }
        }

        // Draws a circle background and primary-colour text on the day that equals today;
        // shouldDecorate fetches today again on each call.
        val weekOutDecorator = object : DayViewDecorator {
            private var date: CalendarDay? = null
            override fun shouldDecorate(day: CalendarDay): Boolean {
                date = CalendarDay.today()
                return day == date
            }

            override fun decorate(view: DayViewFacade) {
                val resourceId =
                    ContextCompat.getDrawable(getActivity()!!, R.drawable.trans_prim_circle)
                view.setBackgroundDrawable(resourceId!!)
                view.addSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            getActivity()!!, R.color.colorPrimary
                        )
                    )
                )
            }
        }

        widget!!.addDecorator(weekOutDecorator)

        widget!!.setOnMonthChangedListener(object : OnMonthChangedListener {
            override fun onMonthChanged(widget: MaterialCalendarView?, date: CalendarDay) {
                var month=AppUtils.getMonthNameLocale(date.date.time)
                binding.tvMonth.text=month
            }
        })
    }


    /**
     * When the activity is finishing, the slide transition replaces the default exit animation.
     */
    override fun onPause() {
        super.onPause()
        if (isFinishing) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code is accepted. The meal is added only on RESULT_OK and then cleared, so
        // the same meal is not added again by a later result.
        if (resultCode == Activity.RESULT_OK) {
            if (AppConstants.tempMeal != null) {
                fullMealsFragment.addMore(AppConstants.tempMeal!!)
                AppConstants.tempMeal = null
            }
        }
    }

    /**
     * Routes the five bottom-bar items to onClick; binding must already be assigned.
     */
    fun initClick() {
        binding.bottomBarLayout.llHomeView.setOnClickListener(this)
        binding.bottomBarLayout.llProgressView.setOnClickListener(this)
        binding.bottomBarLayout.llJournalView.setOnClickListener(this)
        binding.bottomBarLayout.llClinicView.setOnClickListener(this)
        binding.bottomBarLayout.llAddView.setOnClickListener(this)
    }

    /**
     * Records which bottom-bar item was tapped in FROM_PAGE_CLICK, then always starts
     * MasterActivity. A view whose id matches no branch still navigates, with FROM_PAGE_CLICK
     * unchanged.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.llAddView -> {
                AppConstants.FROM_PAGE_CLICK = "#2"
            }
            R.id.ll_progress_view -> {
                AppConstants.FROM_PAGE_CLICK = "#1"
            }
            R.id.ll_clinic_view -> {
                AppConstants.FROM_PAGE_CLICK = "#4"
            }
            R.id.ll_journal_view -> {
                AppConstants.FROM_PAGE_CLICK = "#3"
            }
            R.id.ll_home_view -> {
                AppConstants.FROM_PAGE_CLICK = "#0"
            }
        }
        val intent = Intent(getActivity(), MasterActivity::class.java)
        // FLAG_ACTIVITY_CLEAR_TOP makes Android finish the activities above an existing
        // MasterActivity in the task instead of stacking a new copy on top.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)

        overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit)
    }
}
