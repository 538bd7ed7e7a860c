/*
 * Updates a month label with a locale-aware month name whenever the calendar view pages to another
 * month, passing the new month date's time in milliseconds.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import android.widget.TextView
import com.quavaRia.quavaRia.utils.AppUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener

class CalendarMonthNameListener(private val tvMonth: TextView) :
    OnMonthChangedListener {
    override fun onMonthChanged(view: MaterialCalendarView?, date: CalendarDay) {
        tvMonth.text = AppUtils.getMonthNameLocale(date.date.time)
    }
}
