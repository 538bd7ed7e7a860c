/*
 * Opens a RangeTimePicker preset to the sleep end time shown in tvEndSleep. A chosen time is
 * written back in 12-hour form, moves calendarEnd to that hour and minute, and refreshes
 * textViewSleep with the time from calendarStart to calendarEnd.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.view.View
import android.widget.TextView
import com.quavaRia.quavaRia.customui.RangeTimePicker
import com.quavaRia.quavaRia.utils.AppUtils
import java.util.Calendar

internal class SleepDataClickListener(private val fragment: FragmentAdd, private val tvEndSleep: TextView?, private val calendarEnd: Calendar, private val textViewSleep: TextView?, private val calendarStart: Calendar)
    : View.OnClickListener {

    override fun onClick(v: View) {
        val endTime = tvEndSleep!!.text.toString()
        // The shown 12-hour text is converted and split on ":". A result such as "7:30" gives
        // hours 7 and mins 30 as the picker's starting time.
        val timeParts = AppUtils.time12to24(endTime)!!.split(":")
        val hours = Integer.parseInt(timeParts[0])
        val mins = Integer.parseInt(timeParts[1])
        if (fragment.activity != null) {
            // The picker is kept in fragment.timePickerDialog and is only opened while the
            // fragment has an activity.
            fragment.timePickerDialog = RangeTimePicker(fragment.activity!!, { view, hourOfDay, minute ->
                tvEndSleep.text = AppUtils.time24to12("$hourOfDay:$minute")
                // Only the hour and minute of calendarEnd change; its date stays as it was.
                calendarEnd.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendarEnd.set(Calendar.MINUTE, minute)
                textViewSleep!!.text = AppUtils.timeDiffrence(calendarStart.timeInMillis, calendarEnd.timeInMillis)
            }, hours, mins, false)
            fragment.timePickerDialog!!.show()
        }
    }
}
