// Stand-in for material-calendarview (prolificinteractive), not the original library.
// MaterialCalendarView is a LinearLayout that shows a top bar (previous arrow, title, next arrow),
// a row of week-day labels and a grid of day cells: a whole month (6 rows) in CalendarMode.MONTHS
// or one week in CalendarMode.WEEKS. Tapping an enabled day selects it and calls the
// OnDateSelectedListener; the arrows and movePager(boolean) move by one month or week and call the
// OnMonthChangedListener. DayViewDecorators style each cell through a DayViewFacade. The range,
// first day of week and mode are set through state().edit()...commit().
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.prolificinteractive.materialcalendarview.format.TitleFormatter;
import com.prolificinteractive.materialcalendarview.format.WeekDayFormatter;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The library pages months or weeks in a swipeable pager. This stub has no swiping, so the page
 * changes only through the arrows, movePager, setCurrentDate and state commits.
 */
public class MaterialCalendarView extends LinearLayout {

    /** showOtherDates flags. */
    public static final int SHOW_NONE = 0;
    public static final int SHOW_OTHER_MONTHS = 1;
    public static final int SHOW_OUT_OF_RANGE = 2;
    public static final int SHOW_DECORATED_DISABLED = 4;
    public static final int SHOW_DEFAULTS = SHOW_DECORATED_DISABLED;
    public static final int SHOW_ALL = SHOW_OTHER_MONTHS | SHOW_OUT_OF_RANGE | SHOW_DECORATED_DISABLED;

    /** Title animation orientations. */
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private static final int DAYS_IN_WEEK = 7;
    private static final int ROWS_IN_MONTH = 6;

    private static final WeekDayFormatter DEFAULT_WEEK_DAY_FORMATTER =
            dayOfWeek -> new DateFormatSymbols().getShortWeekdays()[dayOfWeek];

    private final LinearLayout topbar;
    private final TextView buttonPast;
    private final TextView buttonFuture;
    private final TextView title;
    private final TitleChanger titleChanger;
    private final LinearLayout weekDayRow;
    private final LinearLayout grid;

    private State state;
    /** First day of the page on screen: the 1st of the month, or the first day of the week. */
    private CalendarDay currentPageStart;
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    private final List<DayViewDecorator> decorators = new ArrayList<>();

    private WeekDayFormatter weekDayFormatter = DEFAULT_WEEK_DAY_FORMATTER;
    private int showOtherDates = SHOW_DEFAULTS;
    private int arrowColor = Color.BLACK;
    private Drawable leftArrowMask;
    private Drawable rightArrowMask;
    private int selectionColor = Color.GRAY;
    private int weekDayTextAppearance;
    private boolean topbarVisible = true;

    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        topbar = new LinearLayout(context);
        topbar.setOrientation(HORIZONTAL);
        topbar.setGravity(Gravity.CENTER_VERTICAL);
        // The arrows here are TextViews showing "<" and ">". The library uses image buttons with
        // its own arrow drawables.
        buttonPast = makeArrow(context, "<");
        buttonFuture = makeArrow(context, ">");
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        topbar.addView(buttonPast, new LayoutParams(dp(44), dp(44)));
        topbar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        topbar.addView(buttonFuture, new LayoutParams(dp(44), dp(44)));
        buttonPast.setOnClickListener(v -> movePager(false));
        buttonFuture.setOnClickListener(v -> movePager(true));
        titleChanger = new TitleChanger(title);

        weekDayRow = new LinearLayout(context);
        weekDayRow.setOrientation(HORIZONTAL);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);

        addView(topbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(weekDayRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        state = new State(new StateBuilder(Calendar.getInstance().getFirstDayOfWeek(), null, null,
                CalendarMode.MONTHS));
        currentPageStart = pageStartFor(CalendarDay.today());
        render();
    }

    private TextView makeArrow(Context context, String text) {
        TextView arrow = new TextView(context);
        arrow.setText(text);
        arrow.setGravity(Gravity.CENTER);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        arrow.setTextColor(arrowColor);
        arrow.setClickable(true);
        return arrow;
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    // ---------------------------------------------------------------- state

    public State state() {
        return state;
    }

    /** The settings committed through state().edit(): first day of week, range and mode. */
    public class State {
        private final int firstDayOfWeek;
        private final CalendarDay minDate;
        private final CalendarDay maxDate;
        private final CalendarMode calendarMode;

        private State(StateBuilder builder) {
            firstDayOfWeek = builder.firstDayOfWeek;
            minDate = builder.minDate;
            maxDate = builder.maxDate;
            calendarMode = builder.calendarMode;
        }

        public StateBuilder edit() {
            return new StateBuilder(firstDayOfWeek, minDate, maxDate, calendarMode);
        }

        public int getFirstDayOfWeek() {
            return firstDayOfWeek;
        }

        public CalendarDay getMinimumDate() {
            return minDate;
        }

        public CalendarDay getMaximumDate() {
            return maxDate;
        }

        public CalendarMode getCalendarMode() {
            return calendarMode;
        }
    }

    /** Collects new settings; commit() applies them to the calendar. */
    public class StateBuilder {
        private int firstDayOfWeek;
        private CalendarDay minDate;
        private CalendarDay maxDate;
        private CalendarMode calendarMode;

        private StateBuilder(int firstDayOfWeek, CalendarDay minDate, CalendarDay maxDate,
                CalendarMode calendarMode) {
            this.firstDayOfWeek = firstDayOfWeek;
            this.minDate = minDate;
            this.maxDate = maxDate;
            this.calendarMode = calendarMode;
        }

        /** A java.util.Calendar constant, Calendar.SUNDAY (1) to Calendar.SATURDAY (7). */
        public StateBuilder setFirstDayOfWeek(int day) {
            if (day < Calendar.SUNDAY || day > Calendar.SATURDAY) {
                throw new IllegalArgumentException("Not a day of week: " + day);
            }
            firstDayOfWeek = day;
            return this;
        }

        public StateBuilder setMinimumDate(CalendarDay date) {
            minDate = date;
            return this;
        }

        public StateBuilder setMinimumDate(Date date) {
            return setMinimumDate(CalendarDay.from(date));
        }

        public StateBuilder setMaximumDate(CalendarDay date) {
            maxDate = date;
            return this;
        }

        public StateBuilder setMaximumDate(Date date) {
            return setMaximumDate(CalendarDay.from(date));
        }

        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            if (mode == null) {
                throw new IllegalArgumentException("Mode cannot be null");
            }
            calendarMode = mode;
            return this;
        }

        public void commit() {
            applyState(new State(this));
        }
    }

    private void applyState(State newState) {
        // The page keeps showing the selected day if it is on screen, else the current page start.
        CalendarDay anchor = currentPageStart;
        CalendarDay selected = getSelectedDate();
        if (selected != null && isOnCurrentPage(selected)) {
            anchor = selected;
        }
        state = newState;
        for (int i = selectedDates.size() - 1; i >= 0; i--) {
            if (!selectedDates.get(i).isInRange(state.minDate, state.maxDate)) {
                selectedDates.remove(i);
            }
        }
        goToPage(clampPage(pageStartFor(anchor)));
    }

    // ---------------------------------------------------------------- paging

    private boolean isWeekMode() {
        return state.calendarMode == CalendarMode.WEEKS;
    }

    private CalendarDay weekStartFor(CalendarDay day) {
        int dayOfWeek = day.getCalendar().get(Calendar.DAY_OF_WEEK);
        int offset = (dayOfWeek - state.firstDayOfWeek + DAYS_IN_WEEK) % DAYS_IN_WEEK;
        return day.plusDays(-offset);
    }

    private CalendarDay pageStartFor(CalendarDay day) {
        if (isWeekMode()) {
            return weekStartFor(day);
        }
        return CalendarDay.from(day.getYear(), day.getMonth(), 1);
    }

    private CalendarDay pageEnd(CalendarDay pageStart) {
        if (isWeekMode()) {
            return pageStart.plusDays(DAYS_IN_WEEK - 1);
        }
        return CalendarDay.from(pageStart.getYear(), pageStart.getMonth() + 1, 1).plusDays(-1);
    }

    private CalendarDay shiftPage(CalendarDay pageStart, int pages) {
        if (isWeekMode()) {
            return pageStart.plusDays(DAYS_IN_WEEK * pages);
        }
        return CalendarDay.from(pageStart.getYear(), pageStart.getMonth() + pages, 1);
    }

    /** Moves a page start into the minimum/maximum range, if one is set. */
    private CalendarDay clampPage(CalendarDay pageStart) {
        if (state.minDate != null && pageEnd(pageStart).isBefore(state.minDate)) {
            return pageStartFor(state.minDate);
        }
        if (state.maxDate != null && pageStart.isAfter(state.maxDate)) {
            return pageStartFor(state.maxDate);
        }
        return pageStart;
    }

    private boolean isOnCurrentPage(CalendarDay day) {
        return day.isInRange(currentPageStart, pageEnd(currentPageStart));
    }

    private boolean canGoBack() {
        CalendarDay previous = shiftPage(currentPageStart, -1);
        return state.minDate == null || !pageEnd(previous).isBefore(state.minDate);
    }

    private boolean canGoForward() {
        CalendarDay next = shiftPage(currentPageStart, 1);
        return state.maxDate == null || !next.isAfter(state.maxDate);
    }

    private void goToPage(CalendarDay pageStart) {
        boolean changed = !pageStart.equals(currentPageStart);
        currentPageStart = pageStart;
        render();
        if (changed && monthListener != null) {
            monthListener.onMonthChanged(this, currentPageStart);
        }
    }

    /** Moves one page (month or week) forward or back, within the allowed range. */
    public void movePager(boolean next) {
        if (next) {
            if (canGoForward()) {
                goToPage(shiftPage(currentPageStart, 1));
            }
        } else if (canGoBack()) {
            goToPage(shiftPage(currentPageStart, -1));
        }
    }

    public void goToPrevious() {
        movePager(false);
    }

    public void goToNext() {
        movePager(true);
    }

    /** The first day of the page on screen. */
    public CalendarDay getCurrentDate() {
        return currentPageStart;
    }

    /** Shows the page that holds this day. */
    public void setCurrentDate(CalendarDay day) {
        if (day != null) {
            goToPage(clampPage(pageStartFor(day)));
        }
    }

    public void setCurrentDate(Date date) {
        setCurrentDate(CalendarDay.from(date));
    }

    // ---------------------------------------------------------------- selection

    /** The last selected day, or null. */
    public CalendarDay getSelectedDate() {
        return selectedDates.isEmpty() ? null : selectedDates.get(selectedDates.size() - 1);
    }

    public List<CalendarDay> getSelectedDates() {
        return new ArrayList<>(selectedDates);
    }

    /** Clears the selection and selects this day (null only clears). */
    public void setSelectedDate(CalendarDay date) {
        selectedDates.clear();
        if (date != null) {
            selectedDates.add(date);
        }
        render();
    }

    public void setDateSelected(CalendarDay day, boolean selected) {
        if (day == null) {
            return;
        }
        if (selected) {
            if (!selectedDates.contains(day)) {
                selectedDates.add(day);
            }
        } else {
            selectedDates.remove(day);
        }
        render();
    }

    public void setDateSelected(Date date, boolean selected) {
        setDateSelected(CalendarDay.from(date), selected);
    }

    public void clearSelection() {
        selectedDates.clear();
        render();
    }

    private void onDayClicked(CalendarDay day) {
        selectedDates.clear();
        selectedDates.add(day);
        render();
        if (dateListener != null) {
            dateListener.onDateSelected(this, day, true);
        }
    }

    // ---------------------------------------------------------------- look

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator != null) {
            decorators.add(decorator);
            render();
        }
    }

    public void removeDecorators() {
        decorators.clear();
        render();
    }

    public void invalidateDecorators() {
        render();
    }

    public TitleChanger getTitleChanger() {
        return titleChanger;
    }

    public void setTitleFormatter(TitleFormatter titleFormatter) {
        titleChanger.setTitleFormatter(titleFormatter);
        titleChanger.change(currentPageStart);
    }

    public void setWeekDayFormatter(WeekDayFormatter formatter) {
        weekDayFormatter = formatter == null ? DEFAULT_WEEK_DAY_FORMATTER : formatter;
        render();
    }

    public void setTitleAnimationOrientation(int orientation) {
        titleChanger.setOrientation(orientation);
    }

    public int getTitleAnimationOrientation() {
        return titleChanger.getOrientation();
    }

    /** A combination of the SHOW_* flags: which days outside the month or range are drawn. */
    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        render();
    }

    public int getShowOtherDates() {
        return showOtherDates;
    }

    public void setTopbarVisible(boolean visible) {
        topbarVisible = visible;
        topbar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public boolean isTopbarVisible() {
        return topbarVisible;
    }

    public void setArrowColor(int color) {
        arrowColor = color;
        applyArrow(buttonPast, leftArrowMask, "<");
        applyArrow(buttonFuture, rightArrowMask, ">");
    }

    public int getArrowColor() {
        return arrowColor;
    }

    public void setLeftArrowMask(Drawable icon) {
        leftArrowMask = icon;
        applyArrow(buttonPast, icon, "<");
    }

    public void setRightArrowMask(Drawable icon) {
        rightArrowMask = icon;
        applyArrow(buttonFuture, icon, ">");
    }

    private void applyArrow(TextView arrow, Drawable mask, String fallbackText) {
        arrow.setTextColor(arrowColor);
        if (mask == null) {
            arrow.setText(fallbackText);
            arrow.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable tinted = mask.mutate();
            tinted.setColorFilter(new PorterDuffColorFilter(arrowColor, PorterDuff.Mode.SRC_ATOP));
            arrow.setText("");
            arrow.setCompoundDrawablesWithIntrinsicBounds(tinted, null, null, null);
        }
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        render();
    }

    public int getSelectionColor() {
        return selectionColor;
    }

    public void setHeaderTextAppearance(int resourceId) {
        if (resourceId != 0) {
            title.setTextAppearance(resourceId);
        }
    }

    public void setWeekDayTextAppearance(int resourceId) {
        weekDayTextAppearance = resourceId;
        render();
    }

    // ---------------------------------------------------------------- listeners

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    // ---------------------------------------------------------------- drawing

    /** Rebuilds the title, the week-day labels and the day grid from the current state. */
    private void render() {
        // Every call throws away and rebuilds the title, labels and all day cells. The library
        // updates its existing day views instead.
        titleChanger.change(currentPageStart);
        buttonPast.setEnabled(canGoBack());
        buttonPast.setAlpha(canGoBack() ? 1f : 0.3f);
        buttonFuture.setEnabled(canGoForward());
        buttonFuture.setAlpha(canGoForward() ? 1f : 0.3f);

        weekDayRow.removeAllViews();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            int dayOfWeek = (state.firstDayOfWeek - 1 + i) % DAYS_IN_WEEK + 1;
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            if (weekDayTextAppearance != 0) {
                label.setTextAppearance(weekDayTextAppearance);
            }
            label.setText(weekDayFormatter.format(dayOfWeek));
            weekDayRow.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }

        grid.removeAllViews();
        int rows = isWeekMode() ? 1 : ROWS_IN_MONTH;
        CalendarDay day = weekStartFor(currentPageStart);
        for (int row = 0; row < rows; row++) {
            LinearLayout rowView = new LinearLayout(getContext());
            rowView.setOrientation(HORIZONTAL);
            for (int col = 0; col < DAYS_IN_WEEK; col++) {
                rowView.addView(makeDayCell(day), new LayoutParams(0, dp(44), 1f));
                day = day.plusDays(1);
            }
            grid.addView(rowView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View makeDayCell(CalendarDay day) {
        boolean inPage = isWeekMode() || day.getMonth() == currentPageStart.getMonth();
        boolean inRange = day.isInRange(state.minDate, state.maxDate);
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
        boolean decoratedDisabled = facade.areDaysDisabled();
        boolean enabled = inPage && inRange && !decoratedDisabled;
        boolean selected = selectedDates.contains(day);

        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setTag(day);

        boolean shown;
        if (!inPage) {
            shown = (showOtherDates & SHOW_OTHER_MONTHS) != 0;
        } else if (!inRange) {
            shown = (showOtherDates & SHOW_OUT_OF_RANGE) != 0;
        } else if (decoratedDisabled) {
            shown = (showOtherDates & SHOW_DECORATED_DISABLED) != 0;
        } else {
            shown = true;
        }
        cell.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);

        SpannableString text = new SpannableString(String.valueOf(day.getDay()));
        for (Object span : facade.getSpans()) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        cell.setText(text);
        cell.setTextColor(enabled ? Color.BLACK : Color.GRAY);
        cell.setEnabled(enabled);
        cell.setSelected(selected);

        List<Drawable> layers = new ArrayList<>();
        if (facade.getBackgroundDrawable() != null) {
            layers.add(facade.getBackgroundDrawable());
        }
        if (selected) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(selectionColor);
            circle.setAlpha(128);
            layers.add(circle);
        }
        if (layers.size() == 1) {
            cell.setBackground(layers.get(0));
        } else if (layers.size() > 1) {
            cell.setBackground(new LayerDrawable(layers.toArray(new Drawable[0])));
        }

        if (enabled) {
            cell.setOnClickListener(v -> onDayClicked(day));
        }
        return cell;
    }
}
