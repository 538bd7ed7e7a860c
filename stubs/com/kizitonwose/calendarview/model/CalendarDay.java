// Stand-in for kizitonwose CalendarView 1.x, not the original library.
// One day cell of a month page: its date and which month owns it (in-dates of the previous
// month, days of this month, out-dates of the next month).
package com.kizitonwose.calendarview.model;

import org.threeten.bp.LocalDate;

public final class CalendarDay {

    private final LocalDate date;
    private final DayOwner owner;

    public CalendarDay(LocalDate date, DayOwner owner) {
        this.date = date;
        this.owner = owner;
    }

    public LocalDate getDate() {
        return date;
    }

    public DayOwner getOwner() {
        return owner;
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay other = (CalendarDay) o;
        return date.equals(other.date) && owner == other.owner;
    }

    @Override
    public int hashCode() {
        return 31 * date.hashCode() + owner.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay{date=" + date + ", owner=" + owner + "}";
    }
}
