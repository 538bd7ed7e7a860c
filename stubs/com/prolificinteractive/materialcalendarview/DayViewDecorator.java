// Stand-in for material-calendarview (prolificinteractive), not the original library.
// A DayViewDecorator picks days (shouldDecorate) and styles them through a DayViewFacade.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
