// Stand-in for material-calendarview (prolificinteractive), not the original library.
// TitleChanger owns the title TextView of a MaterialCalendarView and the TitleFormatter that
// turns the current page's first day into the title text.
package com.prolificinteractive.materialcalendarview;

import android.widget.TextView;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TitleChanger {

    /** Default title: month name and year, "MMMM yyyy". */
    static final TitleFormatter DEFAULT_FORMATTER = day ->
            new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(day.getDate());

    private final TextView title;
    private TitleFormatter titleFormatter = DEFAULT_FORMATTER;
    private int orientation = MaterialCalendarView.VERTICAL;

    TitleChanger(TextView title) {
        this.title = title;
    }

    public TitleFormatter getTitleFormatter() {
        return titleFormatter;
    }

    public void setTitleFormatter(TitleFormatter titleFormatter) {
        this.titleFormatter = titleFormatter == null ? DEFAULT_FORMATTER : titleFormatter;
    }

    /** HORIZONTAL or VERTICAL; kept for callers, the title is changed without animation. */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public int getOrientation() {
        return orientation;
    }

    /** Shows the title for the page whose first day is currentDay. */
    void change(CalendarDay currentDay) {
        if (currentDay != null) {
            title.setText(titleFormatter.format(currentDay));
        }
    }
}
