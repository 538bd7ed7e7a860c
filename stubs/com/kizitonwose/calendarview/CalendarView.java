// Stand-in for kizitonwose CalendarView 1.x, not the original library.
// CalendarView is a RecyclerView that pages horizontally through months, from the start month to
// the end month given to setup(). Each page shows the month's rows of seven days, starting on the
// chosen first day of week, with in-dates of the previous month and out-dates of the next month to
// fill the first and last rows. Each day cell view is inflated from dayViewResource (by default
// the app's layout named "calendar_day_layout"), wrapped once by dayBinder.create and filled by
// dayBinder.bind. monthScrollListener is told the month on screen whenever it changes, including
// after setup() and scrollToMonth().
package com.kizitonwose.calendarview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.CalendarMonth;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.ui.ViewContainer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.YearMonth;

public class CalendarView extends RecyclerView {

    private static final int DAYS_IN_WEEK = 7;

    private DayBinder<?> dayBinder;
    private Function1<CalendarMonth, Unit> monthScrollListener;
    private int dayViewResource;
    private int maxRowCount = 6;

    private YearMonth startMonth;
    private YearMonth endMonth;
    private DayOfWeek firstDayOfWeek;
    private final List<CalendarMonth> months = new ArrayList<>();
    private int currentIndex = NO_POSITION;
    private int notifiedIndex = NO_POSITION;

    private final LinearLayoutManager layoutManager;
    private final MonthAdapter adapter = new MonthAdapter();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        setAdapter(adapter);
        new PagerSnapHelper().attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE) {
                    onScrollSettled();
                }
            }
        });
    }

    // ---------------------------------------------------------------- properties

    public DayBinder<?> getDayBinder() {
        return dayBinder;
    }

    public void setDayBinder(DayBinder<?> dayBinder) {
        this.dayBinder = dayBinder;
        adapter.notifyDataSetChanged();
    }

    public Function1<CalendarMonth, Unit> getMonthScrollListener() {
        return monthScrollListener;
    }

    public void setMonthScrollListener(Function1<CalendarMonth, Unit> monthScrollListener) {
        this.monthScrollListener = monthScrollListener;
    }

    /** The layout resource of one day cell; 0 means the app's "calendar_day_layout". */
    public int getDayViewResource() {
        return dayViewResource;
    }

    public void setDayViewResource(int dayViewResource) {
        this.dayViewResource = dayViewResource;
        adapter.notifyDataSetChanged();
    }

    public int getMaxRowCount() {
        return maxRowCount;
    }

    /** At most this many rows (1 to 6) on one page; a longer month is split over several pages. */
    public void setMaxRowCount(int maxRowCount) {
        if (maxRowCount < 1 || maxRowCount > 6) {
            throw new IllegalArgumentException("maxRowCount must be between 1 and 6");
        }
        if (this.maxRowCount != maxRowCount) {
            this.maxRowCount = maxRowCount;
            if (startMonth != null) {
                YearMonth shown = currentIndex == NO_POSITION ? startMonth : months.get(currentIndex).getYearMonth();
                buildMonths();
                currentIndex = indexOf(shown);
                notifiedIndex = NO_POSITION;
                adapter.notifyDataSetChanged();
                layoutManager.scrollToPositionWithOffset(currentIndex, 0);
                notifyMonthLater();
            }
        }
    }

    // ---------------------------------------------------------------- setup and scrolling

    /** Shows the months from startMonth to endMonth, both included, weeks starting on firstDayOfWeek. */
    public void setup(YearMonth startMonth, YearMonth endMonth, DayOfWeek firstDayOfWeek) {
        if (endMonth.isBefore(startMonth)) {
            throw new IllegalArgumentException("endMonth " + endMonth + " is before startMonth " + startMonth);
        }
        this.startMonth = startMonth;
        this.endMonth = endMonth;
        this.firstDayOfWeek = firstDayOfWeek;
        buildMonths();
        currentIndex = 0;
        notifiedIndex = NO_POSITION;
        adapter.notifyDataSetChanged();
        layoutManager.scrollToPositionWithOffset(0, 0);
        notifyMonthLater();
    }

    public void scrollToMonth(YearMonth month) {
        int index = indexOf(month);
        if (index == NO_POSITION) {
            return;
        }
        currentIndex = index;
        layoutManager.scrollToPositionWithOffset(index, 0);
        notifyMonthIfChanged();
        notifyMonthLater();
    }

    public void smoothScrollToMonth(YearMonth month) {
        int index = indexOf(month);
        if (index == NO_POSITION) {
            return;
        }
        currentIndex = index;
        smoothScrollToPosition(index);
        notifyMonthIfChanged();
        notifyMonthLater();
    }

    /** The first page of the given month, or NO_POSITION if it is outside the set-up range. */
    private int indexOf(YearMonth month) {
        for (int i = 0; i < months.size(); i++) {
            if (months.get(i).getYearMonth().equals(month)) {
                return i;
            }
        }
        return NO_POSITION;
    }

    /** The month on screen, or null before setup(). */
    public CalendarMonth findFirstVisibleMonth() {
        return currentIndex == NO_POSITION ? null : months.get(currentIndex);
    }

    private void onScrollSettled() {
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == NO_POSITION) {
            position = layoutManager.findFirstVisibleItemPosition();
        }
        if (position != NO_POSITION && position < months.size()) {
            currentIndex = position;
            notifyMonthIfChanged();
        }
    }

    private void notifyMonthIfChanged() {
        if (currentIndex == NO_POSITION || currentIndex >= months.size()) {
            return;
        }
        if (currentIndex != notifiedIndex && monthScrollListener != null) {
            notifiedIndex = currentIndex;
            monthScrollListener.invoke(months.get(currentIndex));
        }
    }

    /** Lets a listener that is set right after setup() or scrollToMonth() still hear of the month. */
    private void notifyMonthLater() {
        mainHandler.post(this::notifyMonthIfChanged);
    }

    // ---------------------------------------------------------------- month data

    private void buildMonths() {
        months.clear();
        for (YearMonth month = startMonth; !month.isAfter(endMonth); month = month.plusMonths(1)) {
            List<List<CalendarDay>> weeks = weeksOf(month);
            int pages = (weeks.size() + maxRowCount - 1) / maxRowCount;
            for (int page = 0; page < pages; page++) {
                int from = page * maxRowCount;
                int to = Math.min(weeks.size(), from + maxRowCount);
                months.add(new CalendarMonth(month,
                        Collections.unmodifiableList(new ArrayList<>(weeks.subList(from, to))), page, pages));
            }
        }
    }

    /** The rows of a month: the first row starts on firstDayOfWeek, the last is filled to seven days. */
    private List<List<CalendarDay>> weeksOf(YearMonth month) {
        LocalDate first = month.atDay(1);
        int offset = (first.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + DAYS_IN_WEEK) % DAYS_IN_WEEK;
        LocalDate day = first.minusDays(offset);
        LocalDate last = month.atEndOfMonth();
        List<List<CalendarDay>> weeks = new ArrayList<>();
        while (!day.isAfter(last)) {
            List<CalendarDay> week = new ArrayList<>(DAYS_IN_WEEK);
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                DayOwner owner;
                if (day.isBefore(first)) {
                    owner = DayOwner.PREVIOUS_MONTH;
                } else if (day.isAfter(last)) {
                    owner = DayOwner.NEXT_MONTH;
                } else {
                    owner = DayOwner.THIS_MONTH;
                }
                week.add(new CalendarDay(day, owner));
                day = day.plusDays(1);
            }
            weeks.add(Collections.unmodifiableList(week));
        }
        return weeks;
    }

    // ---------------------------------------------------------------- day cells

    private int resolveDayViewResource() {
        // A zero dayViewResource falls back to looking up a layout named calendar_day_layout by
        // name. The library has no such fallback: it requires the cv_dayViewResource value and
        // fails at start-up when it is missing.
        if (dayViewResource != 0) {
            return dayViewResource;
        }
        Context context = getContext();
        return context.getResources().getIdentifier("calendar_day_layout", "layout", context.getPackageName());
    }

    /** Inflates one day cell; without a layout resource, a frame holding a centred TextView. */
    private View createDayView(ViewGroup parent) {
        // When no layout is found either, the stub builds its own frame with a centred TextView.
        // The library never makes day cells without a layout resource.
        int layout = resolveDayViewResource();
        if (layout != 0) {
            return LayoutInflater.from(getContext()).inflate(layout, parent, false);
        }
        Context context = getContext();
        FrameLayout frame = new FrameLayout(context);
        TextView text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        int textId = context.getResources().getIdentifier("calendarDayText", "id", context.getPackageName());
        if (textId != 0) {
            text.setId(textId);
        }
        frame.addView(text, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }

    /** Day views are made anew on every bind, so each gets its container from dayBinder.create once. */
    @SuppressWarnings("unchecked")
    private void bindDay(View dayView, CalendarDay day) {
        if (dayBinder == null) {
            TextView text = dayView instanceof TextView ? (TextView) dayView
                    : dayView instanceof ViewGroup && ((ViewGroup) dayView).getChildAt(0) instanceof TextView
                    ? (TextView) ((ViewGroup) dayView).getChildAt(0) : null;
            if (text != null) {
                text.setText(String.valueOf(day.getDay()));
            }
            return;
        }
        DayBinder<ViewContainer> binder = (DayBinder<ViewContainer>) dayBinder;
        binder.bind(binder.create(dayView), day);
    }

    private int defaultDayHeight() {
        return Math.round(48 * getResources().getDisplayMetrics().density);
    }

    private static final class MonthHolder extends ViewHolder {
        final LinearLayout rows;

        MonthHolder(LinearLayout rows) {
            super(rows);
            this.rows = rows;
        }
    }

    private final class MonthAdapter extends Adapter<MonthHolder> {

        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout rows = new LinearLayout(parent.getContext());
            rows.setOrientation(LinearLayout.VERTICAL);
            rows.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new MonthHolder(rows);
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            CalendarMonth month = months.get(position);
            holder.rows.removeAllViews();
            for (List<CalendarDay> week : month.getWeekDays()) {
                LinearLayout row = new LinearLayout(holder.rows.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                for (CalendarDay day : week) {
                    // Every bind here inflates new day views and calls dayBinder.create again. The
                    // library keeps each page's day views and their containers across binds,
                    // calling create once per view and only bind for each new day.
                    View dayView = createDayView(row);
                    ViewGroup.LayoutParams inflated = dayView.getLayoutParams();
                    // Without a positive inflated height, cells fall back to a fixed 48dp. The
                    // library by default sizes cells square, taking the width from the view's
                    // width divided by seven.
                    int height = inflated != null && inflated.height > 0 ? inflated.height : defaultDayHeight();
                    row.addView(dayView, new LinearLayout.LayoutParams(0, height, 1f));
                    bindDay(dayView, day);
                }
                holder.rows.addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        public int getItemCount() {
            return months.size();
        }
    }
}
