// Stand-in for kizitonwose CalendarView 1.x, not the original library.
// Holds the view of one day cell; apps subclass it to keep references to child views.
package com.kizitonwose.calendarview.ui;

import android.view.View;

public class ViewContainer {

    private final View view;

    public ViewContainer(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
