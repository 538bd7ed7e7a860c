// Stand-in for material-calendarview (prolificinteractive), not the original library.
// Turns the first day of the shown page into the calendar's title text.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public interface TitleFormatter {

    CharSequence format(CalendarDay day);
}
