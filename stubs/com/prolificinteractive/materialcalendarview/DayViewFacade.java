// Stand-in for material-calendarview (prolificinteractive), not the original library.
// DayViewFacade collects what decorators ask for one day cell: spans for the day text,
// a background drawable and whether the day is disabled. MaterialCalendarView applies it.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.List;

public class DayViewFacade {

    private final List<Object> spans = new ArrayList<>();
    private Drawable backgroundDrawable;
    private boolean daysDisabled;

    DayViewFacade() {
    }

    /** A span (for example a ForegroundColorSpan) laid over the whole day text. */
    public void addSpan(Object span) {
        if (span != null) {
            spans.add(span);
        }
    }

    /** Drawn behind the day text, under the selection circle. */
    public void setBackgroundDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("Cannot be null");
        }
        backgroundDrawable = drawable;
    }

    /** A disabled day cannot be tapped and is drawn greyed. */
    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }

    List<Object> getSpans() {
        return spans;
    }

    Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    boolean areDaysDisabled() {
        return daysDisabled;
    }
}
