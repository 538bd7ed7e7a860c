// Stand-in for material-calendarview (prolificinteractive), not the original library.
// Called when a MaterialCalendarView moves to another page (month or week); date is the
// first day of the new page.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {

    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
