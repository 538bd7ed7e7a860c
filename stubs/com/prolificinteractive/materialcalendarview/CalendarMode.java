// Stand-in for material-calendarview (prolificinteractive), not the original library.
// CalendarMode says whether the calendar pages through whole months or single weeks.
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
    MONTHS,
    WEEKS
}
