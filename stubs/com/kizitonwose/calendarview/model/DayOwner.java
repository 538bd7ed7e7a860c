// Stand-in for kizitonwose CalendarView 1.x, not the original library.
// Says which month a day cell belongs to, relative to the month page it is drawn on.
package com.kizitonwose.calendarview.model;

public enum DayOwner {
    PREVIOUS_MONTH,
    THIS_MONTH,
    NEXT_MONTH
}
