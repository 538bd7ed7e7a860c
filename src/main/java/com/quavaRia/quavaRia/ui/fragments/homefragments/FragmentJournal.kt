/*
 * Shows a journal screen that pairs a one-week calendar strip with a tabbed pager of journal
 * pages, and keeps the visible page in step with the chosen day. initUi builds the pager and its
 * page listener first. showCalenderView then sets up the calendar, selects today and refreshes the
 * first page, so the calendar setup depends on the adapter already holding its pages. The chosen
 * day lives in currentDate as a yyyy-MM-dd string and is passed to a page through refreshListList
 * when a new day is picked and when the user swipes to another page. The host activity is cast to
 * MasterActivity to show or hide its bottom bar, and saveDataForWater and onActivityResult route
 * outside events to whichever page is current.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.content.Intent
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.app.basestructure.base.BaseFragment
import com.app.basestructure.utils.Utility
import com.google.android.material.tabs.TabLayout
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.adapters.CommonFragmentAdapter
import com.quavaRia.quavaRia.databinding.FragmentJournalBinding
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity
import com.quavaRia.quavaRia.ui.fragments.journalsframgment.LiquidsFragment
import com.quavaRia.quavaRia.ui.fragments.journalsframgment.MealsFragment
import com.quavaRia.quavaRia.ui.fragments.journalsframgment.SupllementsFragment
import com.quavaRia.quavaRia.utils.AppUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.EventBus

class FragmentJournal : BaseFragment() {

    /**
     * Set from the base class's viewDataBinding in initUi. Methods that run before then see null
     * and either skip their work at ?. or throw at !!.
     */
    private var mJournalBinding: FragmentJournalBinding? = null
    /**
     * Created in initUi over childFragmentManager, so the pages are child fragments of this one.
     * It receives Meals first and Supplements second.
     */
    private var adapter: CommonFragmentAdapter? = null
    private var tabLayouts: TabLayout? = null
    /**
     * Bound in initUi before showCalenderView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var widget: MaterialCalendarView
    /**
     * The selected day as yyyy-MM-dd. showCalenderView sets it to today before any page is
     * refreshed, and the date listener compares against it to ignore repeat picks of the same day.
     */
    private var currentDate = ""
    override fun getLayoutById(): Int {
        return R.layout.fragment_journal
    }

    /**
     * Order matters here: the adapter must exist before setupViewPager adds pages, and
     * showCalenderView must run after the pager is bound because it casts the current page to
     * MealsFragment.
     */
    override fun initUi() {
        mJournalBinding = viewDataBinding as FragmentJournalBinding
        showProgressBar(true)
        // Three titles are built, but setupViewPager turns only the first and third into pages.
        val tabTitles = arrayOf<String>(mContext.getString(R.string.meals), mContext.getString(R.string.liquide), mContext.getString(R.string.supplement))
        adapter = CommonFragmentAdapter(childFragmentManager)
        widget = mJournalBinding!!.calendarView
        tabLayouts = mJournalBinding!!.tabLayoutMyJounal
        setupViewPager(mJournalBinding?.viewPagerMyJournals!!, tabLayouts!!, tabTitles)
        mJournalBinding!!.viewPagerMyJournals.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // Runs on every scroll frame and resets the pager container to fill its parent with
            // zero margins.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                param.setMargins(0, 0, 0, 0)
                mJournalBinding?.relPager?.layoutParams = param
            }

            // The pager holds Meals and Supplements; Liquids opens as its own screen, so the later
            // pages are told apart by type.
            override fun onPageSelected(position: Int) {
                // setupViewPager adds MealsFragment first, so page 0 is expected to be one; any
                // other type there would throw ClassCastException. The later branches check the
                // type first, so a page of another type is left unrefreshed.
                if (position == 0) {
                    val fragment = adapter?.getItem(mJournalBinding?.viewPagerMyJournals?.currentItem!!)
                    (fragment as MealsFragment).refreshListList(currentDate)
                } else if (adapter?.getItem(position) is LiquidsFragment) {
                    val fragment = adapter?.getItem(mJournalBinding?.viewPagerMyJournals?.currentItem!!)
                    (fragment as LiquidsFragment).refreshListList(currentDate)
                } else if (adapter?.getItem(position) is SupllementsFragment) {
                    val fragment = adapter?.getItem(mJournalBinding?.viewPagerMyJournals?.currentItem!!)
                    (fragment as SupllementsFragment).refreshListList(currentDate)
                }


                // The bottom bar is hidden only while the Liquids page is shown.
                if (adapter?.getItem(position) is LiquidsFragment) {
                    (activity as MasterActivity).visibilityOfBottomBar(false)
                } else {
                    (activity as MasterActivity).visibilityOfBottomBar(true)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        showCalenderView()
        showProgressBar(false)
    }

    /**
     * Saves only when the page showing is a LiquidsFragment. Any other page posts the String
     * "home" on the default EventBus instead. A null binding or pager does nothing.
     */
    fun saveDataForWater() {
        if (mJournalBinding != null) {
            if (mJournalBinding?.viewPagerMyJournals != null) {
                // currentItem is a plain Int, so the !! only unwraps the optional chain. A null
                // adapter makes the is-check false, which falls into the EventBus branch.
                if (adapter?.getItem(mJournalBinding?.viewPagerMyJournals?.currentItem!!) is LiquidsFragment) {
                    val fragment = adapter?.getItem(mJournalBinding?.viewPagerMyJournals?.currentItem!!)
                    (fragment as LiquidsFragment).saveData()
                } else {
                    EventBus.getDefault().post("home")
                }
            }
        }
    }



    /**
     * Adds a page only for title indexes 0 and 2, so the three titles from initUi yield two pages:
     * Meals, then Supplements under the third title. The pages are added either way, but the pager
     * is bound to the adapter and tab strip only while the fragment is attached to an activity.
     */
    private fun setupViewPager(viewPager: ViewPager, tabLayout: TabLayout, title: Array<String>) {
        for ((i, item) in title.withIndex()) {
            when (i) {
                0 -> {
                    adapter?.addFragment(MealsFragment(), item)
                }

                2 -> {
                    adapter?.addFragment(SupllementsFragment(), item)
                }
            }
        }
        if (activity != null) {
            tabLayout.setupWithViewPager(viewPager)
            viewPager.adapter = adapter
            // A limit of 3 is higher than the page count, so once created every page stays alive
            // while the user swipes.
            viewPager.offscreenPageLimit = 3
        }
    }

    /**
     * Finds the visible page by its FragmentManager tag and forwards the result to it. The tag
     * uses a fixed pager id, so if no fragment carries it, or the adapter is null, the result is
     * not passed on. Each branch first moves the pager to the index tied to that page type, then
     * takes the fragment from the adapter at the resulting current item.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (adapter != null) {
            // Pages of a FragmentPagerAdapter are tagged "android:switcher:<pager id>:<position>"
            val frag: Fragment? = childFragmentManager.findFragmentByTag("android:switcher:2131363404:" + mJournalBinding?.viewPagerMyJournals?.currentItem)
            if (frag is MealsFragment) {
                mJournalBinding?.viewPagerMyJournals?.currentItem = 0
                val fragment = adapter?.getItem(mJournalBinding?.viewPagerMyJournals?.currentItem!!)
                (fragment as MealsFragment).onActivityResult(requestCode, resultCode, data)
            } else if (frag is LiquidsFragment) {
                mJournalBinding?.viewPagerMyJournals?.currentItem = 1
                val fragment = adapter?.getItem(mJournalBinding?.viewPagerMyJournals?.currentItem!!)
                (fragment as LiquidsFragment)

            } else if (frag is SupllementsFragment) {
                mJournalBinding?.viewPagerMyJournals?.currentItem = 2
                val fragment = adapter?.getItem(mJournalBinding?.viewPagerMyJournals?.currentItem!!)
                (fragment as SupllementsFragment).onActivityResult(requestCode, resultCode, data)
            }
        }

    }


    private fun showCalenderView() {
        // These buttons stand in for the library's top bar, which is hidden below.
        mJournalBinding?.monthBack?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                widget.movePager(false)
            }

        })
        mJournalBinding?.monthForward?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                widget.movePager(true)
            }

        })
        widget.setShowOtherDates(MaterialCalendarView.SHOW_ALL)
        widget.setArrowColor(ContextCompat.getColor(mContext, R.color.white))
        widget.setLeftArrowMask(ContextCompat.getDrawable(mContext, R.drawable.ic_grey_left))
        widget.setRightArrowMask(ContextCompat.getDrawable(mContext, R.drawable.ic_grey_right))
        widget.setSelectionColor(ContextCompat.getColor(mContext, R.color.white))
        widget.setHeaderTextAppearance(R.style.CustomHeaderTextAppearance)
        widget.setWeekDayTextAppearance(R.style.TextAppearance_AppCompat_Medium)
        widget.setTitleFormatter(MonthArrayTitleFormatter(resources
                .getTextArray(R.array.custom_months)))
        widget.setWeekDayFormatter(ArrayWeekDayFormatter(resources
                .getTextArray(R.array.custom_weekdays)))
        widget.setTitleAnimationOrientation(MaterialCalendarView.HORIZONTAL)
        // With the built-in title bar hidden, tvMonth carries the month name, and each listener
        // that changes the visible day or month rewrites it.
        widget.setTopbarVisible(false)
        val calendar = Calendar.getInstance()
        val today = CalendarDay.from(calendar)
        // The date listener is attached only further down, so this first selection never reaches
        // it, and the current page is refreshed by hand below.
        widget.currentDate = today
        widget.selectedDate = today
        mJournalBinding?.tvMonth?.text = AppUtils.getMonthNameLocale(today.date.time)
        val dates: MutableList<CalendarDay> = ArrayList()
        for (i in 1..6) {
            calendar[Calendar.DAY_OF_MONTH] = calendar[Calendar.DAY_OF_MONTH] + i
            dates.add(CalendarDay.from(calendar))
        }

        // The format gives a year, a zero-padded month and a zero-padded day, so the first of a
        // month ends in -01.
        currentDate = Utility.getLocalTime(today.date.time, "yyyy-MM-dd")
        // Right after setup the current item is 0, and the cast expects the Meals page there. A
        // null adapter would give a null fragment, and the cast would fail.
        val fragment = adapter?.getItem(mJournalBinding?.viewPagerMyJournals?.currentItem!!)
        (fragment as MealsFragment).refreshListList(currentDate)
        // Weeks start on Sunday and only one week row is shown. The maximum is the moment of this
        // call, so later days cannot be picked until this runs again.
        widget.state()
                .edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setMinimumDate(CalendarDay.from(1968, 4, 3))
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .setMaximumDate(Date())
                .commit()


        widget.setOnDateChangedListener(object : OnDateSelectedListener {
            override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
                mJournalBinding?.tvMonth?.text = AppUtils.getMonthNameLocale(date.date.time)
                // Comparing the formatted strings ignores a tap on the day already loaded. For
                // example, tapping today right after opening gives the string set above, so
                // nothing reloads. Only a different day updates currentDate and refreshes the
                // page.
                if (!currentDate.equals(Utility.getLocalTime(date.date.time, "yyyy-MM-dd"), true)) {
                    currentDate = Utility.getLocalTime(date.date.time, "yyyy-MM-dd")
                    // The page is chosen by index, and each index is cast to a fixed fragment
                    // type. A null binding matches no branch, so nothing is refreshed.
                    when (mJournalBinding?.viewPagerMyJournals?.currentItem) {
                        0 -> {
                            val fragment = adapter?.getItem(mJournalBinding?.viewPagerMyJournals?.currentItem!!)
                            (fragment as MealsFragment).refreshListList(currentDate)
                        }

                        1 -> {
                            val fragment = adapter?.getItem(mJournalBinding?.viewPagerMyJournals?.currentItem!!)
                            (fragment as LiquidsFragment).refreshListList(currentDate)
                        }

                        2 -> {
                            val fragment = adapter?.getItem(mJournalBinding?.viewPagerMyJournals?.currentItem!!)
                            (fragment as SupllementsFragment).refreshListList(currentDate)
                        }
                    }

                }
            }
        })

        widget.addDecorator(object : DayViewDecorator {
            private var date: CalendarDay? = null
            // Today is recomputed on every call, so the highlight follows the device's current day
            // rather than the day the screen opened. It marks today, not the selected day.
            override fun shouldDecorate(day: CalendarDay): Boolean {
                date = CalendarDay.today()
                return day == date
            }

            override fun decorate(view: DayViewFacade) {
                // Skipped while detached, because the drawable and color need an activity context.
                // The !! on the drawable throws if the resource returns null.
                if (activity != null) {

                    view.setBackgroundDrawable(ContextCompat.getDrawable(activity!!, R.drawable.trans_prim_circle)!!)
                    view.addSpan(ForegroundColorSpan(ContextCompat.getColor(activity!!, R.color.colorPrimary)))
                }
            }
        })
        widget.setOnMonthChangedListener(object : OnMonthChangedListener {
            override fun onMonthChanged(widget: MaterialCalendarView?, date: CalendarDay?) {
                // date!! throws if the library passes a null day.
                mJournalBinding?.tvMonth?.text = AppUtils.getMonthNameLocale(date?.date!!.time)
            }

        })
    }

    override fun onClick(v: View) {
    }


}
