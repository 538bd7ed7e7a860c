/*
 * Takes the picked start time, shows it in 12-hour form, moves the start calendar to that hour and
 * minute and recomputes the sleep length against the end calendar.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.app.TimePickerDialog
import android.widget.TimePicker
import com.quavaRia.quavaRia.utils.AppUtils
import java.util.Calendar

class SleepStartTimeSetListener(
    private val owner: SleepStartClickListener
) : TimePickerDialog.OnTimeSetListener {

    override fun onTimeSet(picker: TimePicker?, hourOfDay: Int, minute: Int) {
        // Minutes are not zero-padded, so 7:05 reaches the converter as 7:5.
        val time = AppUtils.time24to12("$hourOfDay:$minute")
        owner.tvStartSleep.text = time

        owner.calendarStart.set(Calendar.HOUR_OF_DAY, hourOfDay)
        owner.calendarStart.set(Calendar.MINUTE, minute)

        owner.textViewSleep.text = AppUtils.timeDiffrence(owner.calendarStart.timeInMillis, owner.calendarEnd.timeInMillis)
    }

}
