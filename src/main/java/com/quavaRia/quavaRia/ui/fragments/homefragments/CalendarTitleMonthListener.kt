/*
 * Keeps a separate month label in step with the calendar by formatting each newly shown month with
 * the view's own title formatter, so both read alike.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.widget.TextView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener

class CalendarTitleMonthListener(
    private val tvMonth: TextView
) : OnMonthChangedListener {

    override fun onMonthChanged(widget: MaterialCalendarView, day: CalendarDay?) {
        // The day may be null and goes straight to the formatter.
        tvMonth.text = widget.titleChanger.titleFormatter.format(day)
    }
}
