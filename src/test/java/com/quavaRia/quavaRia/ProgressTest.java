/*
 * Puts measurement, hydration, activity, sleep and mood records for the dieter into the backend,
 * opens the progress screen and reads back what each tab's chart or list shows. Weights go in as
 * grams and come out in pounds, water comes out in ounces, and sleep minutes come out as hours.
 * Tabs are selected by their fixed positions, and page returns the adapter's fragment for a tab
 * once its data is in. plotted reads a chart's first data set, and rows lays out a list so its
 * rows can be read. The Before method clears the static mood model so no test sees another's.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.basestructure.utils.Utility;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.ChartData;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.adapters.CommonFragmentAdapter;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentProgress;
import com.quavaRia.quavaRia.utils.DateTimeStatus;
import com.quavaRia.quavaRia.viewModel.MoodProgressViewModel;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;

/**
 * The Progress tab and the summary's cards open FragmentProgress, one tab per measure,
 * whose charts and lists plot what the backend stand-in computes from the dieter's records. The
 * seeded dieter measures in pounds and ounces and is 170 cm tall.
 */
public class ProgressTest extends LoggedInTest {
    /**
     * Tab positions in the progress tab layout, covering only the tabs used here.
     */
    private static final int WEIGHT = 0, MOOD = 1, BMI = 3, STEPS = 4, LEAN_MASS = 7, SLEEP = 16, RESTFULNESS = 17;

    private final LocalDate today = LocalDate.now();

    @Before
    public void newMoodModel() {
        // a new process: the mood chart's model is a static
        MoodProgressViewModel.viewModel = null;
    }

    /**
     * Builds one record for account 5001 with its day under dayKey: recordedAt gets a 14:00 UTC
     * time appended, while other day keys keep the bare date. keyValues alternate key and value,
     * so an odd count runs past the array's end.
     */
    private void record(String collection, String dayKey, LocalDate day, String... keyValues) {
        JsonObject o = new JsonObject();
        o.addProperty("account", "5001");
        o.addProperty(dayKey, day + (dayKey.equals("recordedAt") ? "T14:00:00.000Z" : ""));
        for (int i = 0; i < keyValues.length; i += 2) o.addProperty(keyValues[i], keyValues[i + 1]);
        backend.put(collection, o);
    }

    /**
     * Puts weight first, followed by any extra key-value pairs, into one measurements record.
     */
    private void weighIn(LocalDate day, String grams, String... more) {
        String[] kv = new String[more.length + 2];
        kv[0] = "weight";
        kv[1] = grams;
        System.arraycopy(more, 0, kv, 2, more.length);
        record("measurements", "recordedAt", day, kv);
    }

    private MasterActivity progressTab() {
        MasterActivity master = logIn();
        master.findViewById(R.id.ll_progress_view).performClick();
        settle();
        assertTrue(shown(master) instanceof FragmentProgress);
        return master;
    }

    /** Selects a tab of the progress screen and returns its page once its data is in. */
    private Fragment page(MasterActivity master, int tab) {
        ((TabLayout) master.findViewById(R.id.tab_layout_)).getTabAt(tab).select();
        settle();
        ViewPager pager = master.findViewById(R.id.view_pager_home);
        // The pager has to follow the tab; for tabs locked by phase it does not, as the last test
        // checks.
        assertEquals(tab, pager.getCurrentItem());
        return ((CommonFragmentAdapter) pager.getAdapter()).getItem(tab);
    }

    private void tap(Fragment page, int id) {
        page.getView().findViewById(id).performClick();
        settle();
    }

    /** The y values the page's chart plots, rounded to one decimal. */
    private static List<Double> plotted(Fragment page, int chartId) {
        // Only the first data set is read, and a chart with no data gives an empty list.
        ChartData<?> data = ((Chart<?>) page.getView().findViewById(chartId)).getData();
        List<Double> ys = new ArrayList<>();
        if (data == null) return ys;
        for (int i = 0; i < data.getDataSetByIndex(0).getEntryCount(); i++) {
            // Values are rounded to one decimal, so 90000 g, which is 198.416 lb, is read as
            // 198.4.
            ys.add(Math.round(data.getDataSetByIndex(0).getEntryForIndex(i).getY() * 10) / 10.0);
        }
        return ys;
    }

    private static List<Double> values(double... v) {
        List<Double> out = new ArrayList<>();
        for (double d : v) out.add(d);
        return out;
    }

    /** The rows of the page's list in the adapter's order, as "date value". */
    private static List<String> rows(Fragment page, int listId, int dateId, int valueId) {
        RecyclerView list = page.getView().findViewById(listId);
        // The list is measured and laid out at 1000 by 3000 px so that its rows exist as children;
        // only rows that were laid out are returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A valueId of 0 marks a list without a value column, so only the date is kept.
            String value = valueId == 0 ? "" : " " + ((TextView) row.findViewById(valueId)).getText();
            out.add(((TextView) row.findViewById(dateId)).getText() + value);
        }
        return out;
    }

    /** A day as the charts' lists show it. */
    private static String label(LocalDate day) {
        // The label is formatted through the app's own date helpers, so it matches the screen's
        // formatting.
        return Utility.getLocalDateFormat(DateTimeStatus.INSTANCE.getTimeStampFromDate(day.toString(), "yyyy-MM-dd"), "MMM dd yyyy");
    }

    /** A day as the mood list shows it. */
    private static String moodLabel(LocalDate day) {
        // The mood list is compared against an English MMM dd yyyy date instead.
        return day.format(DateTimeFormatter.ofPattern("MMM dd yyyy", Locale.ENGLISH));
    }

    @Test
    public void theWeightChartPlotsEachRangesWeighInsAndListsThem() {
        // Four weigh-ins fall in the default range: day 10 two months back, days 5 and 20 last
        // month, and today.
        LocalDate first = today.minusMonths(2).withDayOfMonth(10);
        LocalDate second = today.minusMonths(1).withDayOfMonth(5);
        LocalDate third = today.minusMonths(1).withDayOfMonth(20);
        weighIn(first, "90000");
        weighIn(second, "88000");
        weighIn(third, "87000");
        weighIn(today, "86000");
        MasterActivity master = progressTab();
        Fragment weight = page(master, WEIGHT);
        // Grams to pounds: 90000, 88000, 87000 and 86000 g give 198.4, 194.0, 191.8 and 189.6.
        assertEquals(values(198.4, 194.0, 191.8, 189.6), plotted(weight, R.id.lineChart));
        assertEquals("LBS", ((TextView) weight.getView().findViewById(R.id.tv_unit)).getText().toString());

        tap(weight, R.id.monthly_radio);   // six months, one weigh-in a month: the month's last
        // Last month's day-5 weigh-in at 194.0 is dropped in favour of day 20's 191.8.
        assertEquals(values(198.4, 191.8, 189.6), plotted(weight, R.id.lineChart));

        tap(weight, R.id.list_ratio);
        assertEquals(View.VISIBLE, weight.getView().findViewById(R.id.linear_list_data).getVisibility());
        // The list shows the monthly points, not all four weigh-ins.
        assertEquals(List.of(label(first) + " 198.4", label(third) + " 191.8", label(today) + " 189.6"),
                rows(weight, R.id.recycle_view_data, R.id.tv_date, R.id.tv_weight));
        assertStillLoggedIn();
    }

    @Test
    public void aRangeWithoutWeighInsShowsTheNoDataText() {
        // The only weigh-in, 60 days back, is 194.0 lb; it falls inside the default range but
        // outside the last month.
        weighIn(today.minusDays(60), "88000");
        MasterActivity master = progressTab();
        Fragment weight = page(master, WEIGHT);
        assertEquals(values(194.0), plotted(weight, R.id.lineChart));
        TextView noData = weight.getView().findViewById(R.id.no_data_available);
        assertEquals(View.GONE, noData.getVisibility());

        tap(weight, R.id.tv_last_data);    // the last month only
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(master.getString(R.string.sync_weight_to_view_progress), noData.getText().toString());
        // With no data, the graph area is hidden and the weight-specific sync message replaces it.
        assertEquals(View.GONE, weight.getView().findViewById(R.id.rl_graph_data).getVisibility());
    }

    @Test
    public void theSummarysWaterCardOpensTheDaysWaterAsBars() {
        record("hydration", "date", today.minusDays(3), "quantity", "1500", "unit", "ml");
        record("hydration", "date", today.minusDays(1), "quantity", "2000", "unit", "ml");
        // Yesterday has two entries in different units, which end up in one bar.
        record("hydration", "date", today.minusDays(1), "quantity", "8", "unit", "oz");
        MasterActivity master = logIn();
        master.findViewById(R.id.cvWater).performClick();
        settle();
        assertTrue(shown(master) instanceof FragmentProgress);
        ViewPager pager = master.findViewById(R.id.view_pager_home);
        Fragment water = ((CommonFragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
        // The water card opens the water tab, found through the pager's current item rather than a
        // fixed index.
        assertEquals(master.getString(R.string.water).toUpperCase(),
                ((TabLayout) master.findViewById(R.id.tab_layout_)).getTabAt(pager.getCurrentItem()).getText().toString());
        // 1500 ml, then 2000 ml + 8 oz, in ounces
        assertEquals(values(50.7, 75.6), plotted(water, R.id.barchart));
    }

    @Test
    public void sixMonthsOfStepsAddUpPerMonth() {
        record("activity", "date", today.minusMonths(2).withDayOfMonth(10), "steps", "5000");
        record("activity", "date", today.minusMonths(1).withDayOfMonth(5), "steps", "6000");
        record("activity", "date", today.minusMonths(1).withDayOfMonth(6), "steps", "4000");
        record("activity", "date", today, "steps", "7000");
        MasterActivity master = progressTab();
        Fragment steps = page(master, STEPS);
        // The default range plots each day's steps; the monthly view sums each month's days, 6000
        // + 4000 = 10000, instead of taking the last value as weight does.
        assertEquals(values(5000, 6000, 4000, 7000), plotted(steps, R.id.lineChart));
        tap(steps, R.id.monthly_radio);
        assertEquals(values(5000, 10000, 7000), plotted(steps, R.id.lineChart));
    }

    @Test
    public void aRangeWithoutStepsShowsTheNoDataText() {
        // With no activity records, the steps tab shows the generic no-data text and an empty
        // chart.
        MasterActivity master = progressTab();
        Fragment steps = page(master, STEPS);
        TextView noData = steps.getView().findViewById(R.id.no_data_available);
        assertEquals(View.VISIBLE, noData.getVisibility());
        assertEquals(master.getString(R.string.no_data_available), noData.getText().toString());
        assertTrue(plotted(steps, R.id.lineChart).isEmpty());
    }

    @Test
    public void leanMassAndBmiAreWorkedOutFromTheWeighIns() {
        // The lean mass values match weight times one minus bodyFat/100000: 85000 g at 34500 gives
        // 55675 g, or 122.7 lb, and 84000 g at 34000 gives 55440 g, or 122.2 lb.
        weighIn(today.minusDays(20), "86000", "bodyFat", "35000");
        weighIn(today.minusDays(10), "85000", "bodyFat", "34500");
        weighIn(today.minusDays(2), "84000", "bodyFat", "34000");
        MasterActivity master = progressTab();
        // the lean mass chart leaves out the first weigh-in of the range
        assertEquals(values(122.7, 122.2), plotted(page(master, LEAN_MASS), R.id.lineChart));
        // BMI is kilograms over the 1.70 m height squared: 86/2.89 = 29.8, 85/2.89 = 29.4 and
        // 84/2.89 = 29.1.
        assertEquals(values(29.8, 29.4, 29.1), plotted(page(master, BMI), R.id.lineChart));
    }

    /**
     * Builds one night that runs from 23:00 UTC the day before to 07:00 UTC on the day daysAgo
     * back. It has the given minutes asleep and two quality slots at restlessness minus and plus
     * 10, so the slots' mean equals restlessness.
     */
    private void night(int daysAgo, int minutes, int restlessness) {
        JsonObject o = new JsonObject();
        o.addProperty("account", "5001");
        LocalDate day = today.minusDays(daysAgo);
        o.addProperty("startTime", day.minusDays(1) + "T23:00:00Z");
        o.addProperty("endTime", day + "T07:00:00Z");
        o.addProperty("minutes", minutes);
        JsonArray slots = new JsonArray();
        for (int q : new int[]{restlessness - 10, restlessness + 10}) {
            JsonObject slot = new JsonObject();
            slot.addProperty("time", day + "T01:00:00Z");
            slot.addProperty("quality", q);
            slots.add(slot);
        }
        JsonArray rows = new JsonArray();
        rows.add(slots);
        o.add("sleep", rows);
        backend.put("sleep", o);
    }

    @Test
    public void sleepAndRestfulnessComeFromTheBandsNights() {
        night(3, 420, 30);
        night(2, 480, 20);
        night(1, 390, 25);
        MasterActivity master = progressTab();
        // Minutes become hours, so 420, 480 and 390 give 7.0, 8.0 and 6.5; restfulness is 100
        // minus the mean slot quality, so 30, 20 and 25 give 70, 80 and 75.
        assertEquals(values(7.0, 8.0, 6.5), plotted(page(master, SLEEP), R.id.lineChart));
        assertEquals(values(70, 80, 75), plotted(page(master, RESTFULNESS), R.id.lineChart));
    }

    @Test
    public void theMoodTabListsTheDaysNewestFirstWithTheirNotes() {
        JsonObject older = new JsonObject();
        // Mood records name the dieter under client, not under account as the record helper does.
        older.addProperty("client", "5001");
        older.addProperty("mood", "1");
        older.addProperty("note", "Tired");
        older.addProperty("recordedAt", today.minusDays(5) + "T00:00:00.000Z");
        backend.put("moods", older);
        JsonObject newer = new JsonObject();
        newer.addProperty("client", "5001");
        newer.addProperty("mood", "3");
        newer.addProperty("recordedAt", today.minusDays(1) + "T00:00:00.000Z");
        backend.put("moods", newer);
        MasterActivity master = progressTab();
        Fragment mood = page(master, MOOD);
        // Yesterday's mood comes before the one from five days back; a valueId of 0 reads the
        // dates only.
        assertEquals(List.of(moodLabel(today.minusDays(1)), moodLabel(today.minusDays(5))),
                rows(mood, R.id.mood_recycler, R.id.tv_mood_date, 0));
        // Child 1 is the older mood, the one with the note; its detail shows only after expandMood
        // is tapped.
        View oldest = ((RecyclerView) mood.getView().findViewById(R.id.mood_recycler)).getChildAt(1);
        oldest.findViewById(R.id.expandMood).performClick();
        assertEquals(View.VISIBLE, oldest.findViewById(R.id.moodDetailLayout).getVisibility());
        assertEquals("Tired", ((TextView) oldest.findViewById(R.id.tvNote)).getText().toString());
    }

    @Test
    public void inPhaseZeroOnlyTheFirstTwoTabsOpen() {
        JsonObject dieter = backend.account(DIETER);
        // Phase 0 is stored on the account before logging in, so the progress screen sees it.
        dieter.addProperty("phase", "0");
        backend.putAccount(dieter);
        MasterActivity master = progressTab();
        ((TabLayout) master.findViewById(R.id.tab_layout_)).getTabAt(STEPS).select();
        assertShows(master, master.getString(R.string.please_upgrade));
        // After tapping the steps tab, the pager is on position 1 rather than the steps page, and
        // no activity summary is requested.
        assertEquals(1, ((ViewPager) master.findViewById(R.id.view_pager_home)).getCurrentItem());
        assertTrue(backend.calls().stream().noneMatch(c -> c.contains("1.0/measurement/activity/summary")));
    }
}
