/*
 * Picks out today's cell in the calendar view; decorate leaves that cell's look as it is.
 */
package com.quavaRia.quavaRia.ui.fragments.homefragments

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class TodayDecorator : DayViewDecorator {
    private var date: CalendarDay? = null
    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Today is read again on each call, so after midnight the match moves to the new day.
        date = CalendarDay.today()
        return day == date
    }

    override fun decorate(view: DayViewFacade) {
    }
}
