// Stand-in for kizitonwose CalendarView 1.x, not the original library.
// Creates a ViewContainer for a day cell view once, then binds a CalendarDay to it each time the
// cell is shown.
package com.kizitonwose.calendarview.ui;

import android.view.View;
import com.kizitonwose.calendarview.model.CalendarDay;

public interface DayBinder<T extends ViewContainer> {

    T create(View view);

    void bind(T container, CalendarDay day);
}
