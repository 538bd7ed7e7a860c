/*
 * Shows a coach's bookable days on a month calendar and, when a highlighted day is tapped, lists
 * that day's free meeting times. On start it draws the calendar and requests the coach's
 * availability entries. The reply (flag 234) is filtered to entries still running and expanded
 * into weekly dates in dateList, and the calendar is then redrawn to highlight them. Tapping a
 * highlighted day stores selectedDay and requests that day's booked meetings (flag 2345).
 * createTimeSlots then uses getTimeSlot to find the matching entry, cuts its time ranges into
 * slots, drops booked times and opens SlotsTimingBottomSheet.
 */
package com.quavaRia.quavaRia.ui.fragments.schduleMeet

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.app.basestructure.base.BaseFragment
import com.app.basestructure.utils.Utility
import com.quavaRia.quavaRia.R
import com.quavaRia.quavaRia.databinding.FragmentAvailableSlotsBinding
import com.quavaRia.quavaRia.network.ApiCallBack
import com.quavaRia.quavaRia.network.ApiConstant.API_INTERFACE
import com.quavaRia.quavaRia.network.ApiResponseErrorCallback
import com.quavaRia.quavaRia.pojo.AvailableSlotDateModel
import com.quavaRia.quavaRia.pojo.ClinicAndCoachListModel
import com.quavaRia.quavaRia.pojo.MeetingModels
import com.quavaRia.quavaRia.pojo.MeetingSlotsModel
import com.quavaRia.quavaRia.preferences.AppPreferences
import com.quavaRia.quavaRia.ui.activity.ScheduleMeetActivity
import com.quavaRia.quavaRia.utils.AppUtils
import com.quavaRia.quavaRia.utils.TimeDateUtils
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.TextStyle

/**
 * Both network replies arrive through getApiResponse and are told apart by the flag given to
 * ApiCallBack: 234 for availability dates, 2345 for booked meetings.
 */
@Suppress("DEPRECATION")
class AvailableSlots() : BaseFragment(), ApiResponseErrorCallback {

    /**
     * Assigned in initUi from viewDataBinding, and every other method reads it, so initUi must run
     * first.
     */
    private lateinit var binding: FragmentAvailableSlotsBinding
    /**
     * Raw availability entries from the 234 reply; the day click handler also checks its size to
     * decide whether any data arrived.
     */
    private var list: ArrayList<AvailableSlotDateModel> = ArrayList()
    /**
     * Entries from list whose end date passes the filter in filterList; getTimeSlot searches only
     * these.
     */
    private var validList: ArrayList<AvailableSlotDateModel> = ArrayList()
    /**
     * Available dates as yyyy-MM-dd strings built by filterList; the day binder highlights them
     * and the month range is widened to reach them.
     */
    private var dateList: ArrayList<String> = ArrayList()
    private var meetingList: MeetingModels? = null
    var coachDetail: ClinicAndCoachListModel.CoachDetail? = null
    private var clinicInfo: ClinicAndCoachListModel? = null
    /**
     * A fragment is re-created through the no-argument constructor, so coachDetail and clinicInfo
     * are set only when this secondary constructor is used.
     */
    constructor(coachInfo: ClinicAndCoachListModel.CoachDetail, clinicInfo: ClinicAndCoachListModel) : this() {
        this.coachDetail  = coachInfo
        this.clinicInfo = clinicInfo
    }
    /**
     * Rebuilt from scratch on each createTimeSlots call and handed to the bottom sheet.
     */
    private lateinit var slots : ArrayList<MeetingSlotsModel>
    /**
     * Set by the day click handler just before the booked-slots request. createTimeSlots reads it,
     * so a 2345 reply with no prior tap would throw UninitializedPropertyAccessException.
     */
    lateinit var selectedDay: LocalDate
    override fun initUi() {
        binding = viewDataBinding as FragmentAvailableSlotsBinding
        // Drawn at once with an empty dateList, so the calendar shows while the request runs; it
        // is drawn again after the reply or error.
        showCalenderView()
        API_INTERFACE.getMonthSlotsDate(coachDetail?.id)!!.enqueue(
            ApiCallBack(mContext, this, 234, true)
        )
    }

    override fun getApiResponse(response: Any?, flag: Int) {
        // An empty list skips filtering and only redraws; a non-empty one goes to filterList,
        // which redraws at its end.
        if (flag == 234) {
            list = response as ArrayList<AvailableSlotDateModel>
            if (list.size > 0) {
                filterList(list)
            }else{
                showCalenderView()
            }
        }else if (flag == 2345){
            meetingList = response as MeetingModels
            createTimeSlots(meetingList!!)
        }
    }
    private fun createTimeSlots(bookedSlots : MeetingModels){
        val timeModel = getTimeSlot(selectedDay)
        // The date is built without zero padding and passed through Utility.parseDateTimeLocal
        // with yyyy-MM-dd as both patterns, giving the form the date checks below use.
        val currentDate = Utility.parseDateTimeLocal("${selectedDay.year}-${selectedDay.monthValue}-${selectedDay.dayOfMonth}", "yyyy-MM-dd", "yyyy-MM-dd")
        slots = ArrayList()
        val bookedSlotList = ArrayList<MeetingSlotsModel>()
        // Keyed by the hh:mm a label, so a time produced by two overlapping ranges appears once;
        // mutableMapOf keeps insertion order, so slots stay in range order.
        val allSlots = mutableMapOf<String,MeetingSlotsModel>()
        if (timeModel?.timeRange != null){
            for (range in timeModel.timeRange){
                var start = range.startTime
               // Caps each range at 100 slots; normally the break ends the loop once
               // Utility.isMoreThanFirstDate fails for the advanced start against the range's
               // endTime.
               for(j in 0..99){
                   // For today, only slots that have not started yet are offered
                   if (Utility.isSameDate(currentDate)){
                       if (!Utility.compareDates("$currentDate $start","yyyy-MM-dd HH:mm")){
                           allSlots[Utility.parseDateTimeLocal(start,"HH:mm","hh:mm a")] =  MeetingSlotsModel(Utility.parseDateTimeLocal(start,"HH:mm","hh:mm a"),false)
                       }
                   }else{
                           allSlots[Utility.parseDateTimeLocal(start,"HH:mm","hh:mm a")] =  MeetingSlotsModel(Utility.parseDateTimeLocal(start,"HH:mm","hh:mm a"),false)
                   }
                   start = Utility.addTime(start,timeModel.duration)
                   if (!Utility.isMoreThanFirstDate(start,range.endTime, "HH:mm")){
                         break
                   }
               }
            }
        }
        bookedSlots.meetings.forEach {
            // Meeting starts come as UTC strings. Converting them to millis and then to a local
            // hh:mm a label yields the same key format as allSlots, which the removal below
            // depends on.
            val tempTime =  TimeDateUtils.getTimeInMillisFromUTCDate(it.startTime)
            bookedSlotList.add(MeetingSlotsModel(Utility.getLocalTime(tempTime, "hh:mm a"),false))
        }

        // Drop slots that are already booked
        for (i in bookedSlotList){
            allSlots.remove(i.time)
        }
        allSlots.forEach { (key, value) ->
            slots.add(value)
        }
       // Empty when getTimeSlot found no entry, which leaves timeModel null, or when every slot
       // was past or booked.
       if (slots.size > 0){
           // The casts need mContext to be a ScheduleMeetActivity and the host activity to be an
           // AppCompatActivity.
           SlotsTimingBottomSheet(timeModel, coachDetail, clinicInfo,selectedDay,slots,mContext as ScheduleMeetActivity).show((activity as AppCompatActivity).supportFragmentManager, "")
       }else{
           AppUtils.showToast(mContext, "No slots available")
       }
    }

    private fun filterList(list: ArrayList<AvailableSlotDateModel>) {
        list.forEach {
                // Only the part before the T is compared.
                val end = it.endDate.split("T")
                // Kept entries are those that fail Utility.compareDates on their end date, the
                // same test the day binder negates when it highlights today-or-later dates.
                if (!Utility.compareDates(end[0],"yyyy-MM-dd")){
                    validList.add(it)
                }
        }
        validList.forEach {
            val start = it.startDate.split("T").toTypedArray()
            val end = it.endDate.split("T").toTypedArray()
            // Moves the start to the entry's weekday within the same week. For example, a start
            // with weekday 3 and day 5 shifts +2, while day 1 shifts -2, which lands before the
            // entry's start.
            val firstDate = Utility.addDay(start[0], it.day - Utility.getDay(start[0], "yyyy-MM-dd"), "yyyy-MM-dd")
            var startDate = firstDate
            // Walks at most 151 steps, one week at a time, and stops at the
            // entry's end date.
            for (i in 0..150) {
                // Dates that pass compareDates but are not today are skipped a week at a time, and
                // start[0] follows along.
                if (Utility.compareDates(startDate, "yyyy-MM-dd") && !Utility.isSameDate(startDate)) {
                    startDate = Utility.addDay(startDate, 7, "yyyy-MM-dd")
                    start[0] = startDate
                } else {
                    // start[0] holds the last accepted or skipped date. A date before it, as after
                    // a negative shift, falls to the outer else branch.
                    if (Utility.compareTwoDates(start[0], startDate, "yyyy-MM-dd")) {
                        if (Utility.compareTwoDates(startDate, end[0], "yyyy-MM-dd")) {
                            if (Utility.getDay(startDate, "yyyy-MM-dd") == it.day) {
                                dateList.add(startDate)
                            } else {
                                // Moves the date back onto the entry's weekday when stepping from
                                // start[0] has drifted off it.
                                startDate = Utility.addDay(startDate, it.day - Utility.getDay(startDate, "yyyy-MM-dd"), "yyyy-MM-dd")
                                dateList.add(startDate)
                            }
                            start[0] = startDate
                            startDate = Utility.addDay(start[0], 7, "yyyy-MM-dd")
                            start[0] = startDate
                        } else {
                            break
                        }
                    } else {
                        // Steps from start[0] rather than from startDate, so the next date carries
                        // start[0]'s weekday; the realignment branch corrects that on the next
                        // pass.
                        startDate = Utility.addDay(start[0], 7, "yyyy-MM-dd")
                        start[0] = startDate
                    }
                }
            }
        }
        // Redraws so the new dateList is highlighted and the month range is extended.
        showCalenderView()
    }


    private fun showCalenderView() {
        // Only today.month is used, in the month range arithmetic further down.
        val today = CalendarDay.from(Calendar.getInstance())
        binding.calendarView1!!.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View): DayViewContainer { return DayViewContainer(view) }
            override fun bind(container: DayViewContainer, day: com.kizitonwose.calendarview.model.CalendarDay) {
                container.textView.text = day.date.dayOfMonth.toString()
                // Days padded in from neighbouring months are hidden and not clickable.
                if (day.owner == DayOwner.THIS_MONTH) {
                    container.textView.setTextColor(Color.BLACK)
                    container.textView.isClickable = true
                    container.textView.visibility = View.VISIBLE
                } else {
                    container.textView.setTextColor(Color.GRAY)
                    container.textView.isClickable = false
                    container.textView.visibility = View.GONE
                }
                // Highlight available dates that are today or later
                dateList.forEach {
                    val date = it.split("-")
                    // Compares numeric parts, so padded and unpadded date strings match alike.
                    if (date[0].toInt() == day.date.year && date[1].toInt() == day.date.monthValue && date[2].toInt() == day.date.dayOfMonth) {
                        if (Utility.compareDates(it,"yyyy-MM-dd").not() || Utility.isSameDate(it)){
                            container.textView.setTextColor(Color.WHITE)
                            container.textView.setBackgroundResource(R.drawable.border_button_myprofile)
                        }
                    }
                }
                container.textView.setOnClickListener(View.OnClickListener {
                    if (list.size >0){
                        // White text is the only availability marker: it is set just for
                        // highlighted dates, and each bind resets the plain colours.
                        if (container.textView.currentTextColor == Color.WHITE){
                            if (day.owner == DayOwner.THIS_MONTH) {
                                selectedDay = day.date
                                // Unpadded: month 3, day 5 gives year-3-5. It is sent as is to
                                // getBookedSlots together with the coach id and the stored userId.
                                val currentDate = ""+day.date.year+"-"+day.date.monthValue +"-"+day.date.dayOfMonth
                                API_INTERFACE.getBookedSlots(currentDate, coachDetail!!.id,AppPreferences.mIntance.getStringFromSharedPreferce("userId")).enqueue(
                                    ApiCallBack(
                                        context, this@AvailableSlots, 2345, true
                                    )
                                )
                            }else{
                                AppUtils.showToast(mContext, getStringFromResource(R.string.error_outside_this_month_date))
                            }
                        }else{
                            AppUtils.showToast(mContext, getStringFromResource(R.string.error_no_slots_found))
                        }
                    }else{
                        AppUtils.showToast(mContext, getStringFromResource(R.string.error_no_slots_found))
                    }
                })
            }
        }
        val daysOfWeek = AppUtils.daysOfWeekFromLocale()
        val legendLayout = binding.legendLayout.legendLayout
        val childCount = legendLayout.childCount
        // The legend must have no more children than daysOfWeek has entries. Each label gets the
        // short English day name in upper case, in the order of the locale's week.
        for (z in 0..childCount - 1){
            val tv = binding!!.legendLayout.legendLayout.getChildAt(z) as TextView
            tv!!.text = daysOfWeek[z].getDisplayName(TextStyle.SHORT, Locale.ENGLISH).uppercase(
                Locale.ENGLISH)
        }
        var currentMonth = YearMonth.now()
        // Before dateList is scanned, lastMonth - (today.month + 1) equals 5, so the window spans
        // five months back to five ahead.
        var lastMonth = (today.month+6)
        // Always five months back, because lastMonth has not been raised yet at this point.
        val startMonth = currentMonth.minusMonths(lastMonth.toLong() - (today.month + 1))
        dateList.forEach {
            val date = it.split("-")
            // Months are counted from the start of the current year, so endMonth extends to the
            // latest month found in dateList. Otherwise it stays five months ahead.
            val monthIndex = (date[0].toInt() - currentMonth.year) * 12 + date[1].toInt()
            if (lastMonth < monthIndex) lastMonth = monthIndex
        }
        // The offset is lastMonth - (today.month + 1); with lastMonth at 14 this is 13 -
        // today.month months.
        val endMonth = currentMonth.plusMonths(lastMonth.toLong() - (today.month + 1))

        binding.calendarView1.setup(startMonth, endMonth, daysOfWeek.first());
        binding.calendarView1.scrollToMonth(currentMonth)

        // Keeps currentMonth equal to the visible month, so the back and forward buttons step from
        // it. The title changes only when the view reports six rows.
        binding.calendarView1.monthScrollListener = {
            currentMonth = it.yearMonth
            if (binding!!.calendarView1!!.maxRowCount == 6) {
                binding!!.tvMonth?.setText(""+it.yearMonth.month.name)
            }
        }

        binding!!.monthBack.setOnClickListener(View.OnClickListener {
            Log.e("monthBack ", " monthBack")
            binding!!.calendarView1.smoothScrollToMonth(currentMonth.minusMonths(1))
        })
        binding!!.monthForward.setOnClickListener(View.OnClickListener {
            Log.e("monthForward ", " monthForward")
            binding!!.calendarView1.smoothScrollToMonth(currentMonth.plusMonths(1))
        })
    }
    /**
     * Returns the first validList entry whose span contains selectedDate, whose weekday matches
     * and whose weekly walk reaches that date. It returns null when none does, and createTimeSlots
     * then shows no slots.
     */
    private fun getTimeSlot(selectedDate: LocalDate): AvailableSlotDateModel? {
        validList.forEach {  timeSlots ->
            val start = timeSlots.startDate.split("T").toTypedArray()
            val end = timeSlots.endDate.split("T").toTypedArray()
            var startDate = start[0]
            // Built unpadded, the same way as the date in the click handler.
            val currentDate = ""+selectedDate.year+"-"+selectedDate.monthValue +"-"+selectedDate.dayOfMonth
            if (Utility.compareTwoDates(startDate,currentDate, "yyyy-MM-dd")){
                if (Utility.compareTwoDates(currentDate,end[0], "yyyy-MM-dd")){
                    // DayOfWeek.value runs from 1 for Monday to 7 for Sunday, while the entry's
                    // day uses 0 for Sunday, hence the extra case.
                    val dayOfWeek = selectedDate.dayOfWeek
                    // day 0 stands for Sunday
                    if (timeSlots.day == 0 && dayOfWeek.value == 7 || timeSlots.day == dayOfWeek.value) {
                        // Walks from the entry's first matching weekday one week at a time, for at
                        // most 201 steps, until it reaches selectedDate.
                        startDate = Utility.addDay(start[0], timeSlots.day - Utility.getDay(start[0], "yyyy-MM-dd"), "yyyy-MM-dd")
                        start[0] = startDate
                        // The comparison reads start[0], which trails startDate by one step, so
                        // the aligned date is checked on the first two passes.
                        for (j in 0..200) {
                            val date = start[0].split("-")
                            if (selectedDate.year == date[0].toInt() && selectedDate.monthValue == date[1].toInt() && selectedDate.dayOfMonth == date[2].toInt()) {
                                return timeSlots
                            }
                            start[0] = startDate
                            startDate = Utility.addDay(start[0], 7, "yyyy-MM-dd")
                        }
                    }
                }
            }
        }
        return null
    }

    override fun getApiError(t: Throwable?, flag: Int) {
        // On failure the calendar is redrawn with whatever dateList already holds.
        showCalenderView()
    }

    /**
     * Holds the day cell's TextView. bind can run again on the same container, so it sets colour,
     * clickability and visibility every time.
     */
    class DayViewContainer(view: View) : ViewContainer(view) {
        var textView: TextView = view.findViewById(R.id.calendarDayText)
    }

    override fun getLayoutById(): Int {
        return R.layout.fragment_available_slots
    }

    /**
     * Taps are handled by listeners set in showCalenderView, so this override is left empty.
     */
    override fun onClick(view: View?) {

    }
}
