// Stand-in for kizitonwose CalendarView 1.x, not the original library.
// One page of a CalendarView: a month and its rows of seven days. A month with more rows than
// the view's maxRowCount is split over several pages (indexInSameMonth of numberOfSameMonth).
package com.kizitonwose.calendarview.model;

import java.util.List;
import org.threeten.bp.YearMonth;

public final class CalendarMonth {

    private final YearMonth yearMonth;
    private final List<List<CalendarDay>> weekDays;
    private final int indexInSameMonth;
    private final int numberOfSameMonth;

    public CalendarMonth(YearMonth yearMonth, List<List<CalendarDay>> weekDays,
            int indexInSameMonth, int numberOfSameMonth) {
        this.yearMonth = yearMonth;
        this.weekDays = weekDays;
        this.indexInSameMonth = indexInSameMonth;
        this.numberOfSameMonth = numberOfSameMonth;
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public int getYear() {
        return yearMonth.getYear();
    }

    /** 1-based month, as in YearMonth.getMonthValue(). */
    public int getMonth() {
        return yearMonth.getMonthValue();
    }

    public List<List<CalendarDay>> getWeekDays() {
        return weekDays;
    }

    public int getIndexInSameMonth() {
        return indexInSameMonth;
    }

    public int getNumberOfSameMonth() {
        return numberOfSameMonth;
    }

    @Override
    public String toString() {
        return "CalendarMonth{" + yearMonth + ", page " + (indexInSameMonth + 1) + "/" + numberOfSameMonth + "}";
    }
}
