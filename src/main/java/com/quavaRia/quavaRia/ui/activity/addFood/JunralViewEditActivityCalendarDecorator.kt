/*
 * Matches only the day equal to today, which is recomputed on each shouldDecorate call. decorate
 * applies no change, so matched days still look the same.
 */
package com.quavaRia.quavaRia.ui.activity.addFood

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

class JunralViewEditActivityCalendarDecorator : DayViewDecorator {
    private var date: CalendarDay? = null

    override fun shouldDecorate(day: CalendarDay): Boolean {
        date = CalendarDay.today()
        return day == date
    }

    override fun decorate(view: DayViewFacade) {
    }
}
