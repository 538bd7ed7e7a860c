/*
 * Opens a time picker preset to the sleep start time shown in the label and keeps it on the
 * fragment; the chosen time then updates label, calendars and duration.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.view.View
import android.widget.TextView
import com.quavaRia.quavaRia.customui.RangeTimePicker
import com.quavaRia.quavaRia.utils.AppUtils
import java.util.Calendar

class SleepStartClickListener(
    private val fragment: FragmentAdd,
    val tvStartSleep: TextView,
    val calendarStart: Calendar,
    val textViewSleep: TextView,
    val calendarEnd: Calendar
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The label holds 12-hour text, converted to 24-hour text and split on the colon; a null
        // result makes the !! throw, and non-numeric parts make parseInt throw.
        val time = AppUtils.time12to24(tvStartSleep.text.toString())!!
        val splitTime = time.split(":")
        val hour = Integer.parseInt(splitTime[0])
        val minute = Integer.parseInt(splitTime[1])

        fragment.activity?.let {
            fragment.timePickerDialog = RangeTimePicker(it, SleepStartTimeSetListener(this), hour, minute, false)
            fragment.timePickerDialog!!.show()
        }
    }
}
