// Stand-in for material-calendarview (prolificinteractive), not the original library.
// Called when the user taps a day in a MaterialCalendarView.
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {

    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
