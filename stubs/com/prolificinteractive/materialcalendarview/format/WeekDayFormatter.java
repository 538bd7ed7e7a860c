// Stand-in for material-calendarview (prolificinteractive), not the original library.
// Turns a java.util.Calendar day-of-week constant (SUNDAY = 1 ... SATURDAY = 7) into the label
// shown above the day column.
package com.prolificinteractive.materialcalendarview.format;

public interface WeekDayFormatter {

    CharSequence format(int dayOfWeek);
}
