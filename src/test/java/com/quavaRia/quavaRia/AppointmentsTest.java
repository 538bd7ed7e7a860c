/*
 * Robolectric tests of booking a meeting with the clinic's coach. Each test seeds the backend with
 * the coach's hours (and sometimes a meeting already taken), logs in, goes from the clinic tab's
 * schedule icon to tomorrow's slots, then books, cancels or counts slots and checks what the
 * backend stored, the toast and the screen text. The JVM default time zone is Toronto for each
 * test and restored afterwards, so slot labels and the at() instants agree in Toronto wall time.
 * The last two tests drive the older ScheduleActivty screen, started directly with a providers
 * extra and booking quarter hours.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.kizitonwose.calendarview.CalendarView;
import com.quavaRia.quavaRia.ui.activity.ScheduleMeetActivity;
import com.quavaRia.quavaRia.ui.activity.clinicActivities.ScheduleActivty;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.fragments.schduleMeet.SlotsTimingBottomSheet;

import java.lang.ref.WeakReference;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Booking a meeting with the clinic's coach in the coach's free time, seeing it among the
 * upcoming meetings and cancelling it. The device and the dieter are in Toronto, as the coach.
 */
public class AppointmentsTest extends ClinicTest {
    private static final ZoneId TORONTO = ZoneId.of("America/Toronto");
    /**
     * The JVM's default zone from before the test; TimeZone.setDefault is process-wide, so without
     * the restore later tests would run in Toronto time.
     */
    private TimeZone deviceZone;
    /** The day the tests book on. */
    private final LocalDate tomorrow = LocalDate.now(TORONTO).plusDays(1);

    @Before
    public void deviceInToronto() {
        deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone(TORONTO));
    }

    @After
    public void deviceZoneBack() {
        TimeZone.setDefault(deviceZone);
    }

    /** The coach's hours: 10:00 to 12:00 in 30-minute meetings on tomorrow's weekday, this week and the next weeks. */
    private void coachHoursTomorrow() {
        coachHoursTomorrow(7);
    }

    /** The same hours, from the given number of days before tomorrow. */
    private void coachHoursTomorrow(int daysBefore) {
        JsonObject range = new JsonObject();
        range.addProperty("account", COACH_ID);
        // DayOfWeek numbers Monday 1 to Sunday 7; the modulo gives Sunday 0 and the other days 1
        // to 6, e.g. Sunday 7 % 7 = 0.
        range.addProperty("day", tomorrow.getDayOfWeek().getValue() % 7);
        range.addProperty("duration", 30);
        // The range starts daysBefore days before tomorrow at midnight UTC (seven by default), so
        // tomorrow is not its first day, and ends 60 days after tomorrow.
        range.addProperty("start_date", tomorrow.minusDays(daysBefore) + "T00:00:00.000Z");
        range.addProperty("end_date", tomorrow.plusDays(60) + "T00:00:00.000Z");
        JsonArray hours = new JsonArray();
        JsonObject morning = new JsonObject();
        // 10:00 to 12:00 in 30-minute meetings makes four slots, 10:00, 10:30, 11:00 and 11:30,
        // which is why the tests expect four rows.
        morning.addProperty("startTime", "10:00");
        morning.addProperty("endTime", "12:00");
        hours.add(morning);
        range.add("time_range", hours);
        range.addProperty("available_calendar_id", "1");
        backend.put("availableRanges", range);
    }

    private static Instant at(LocalDate day, int hour, int minute) {
        // Toronto wall time as an instant; 10:30 becomes 15:30 UTC under UTC-5 or 14:30 under
        // UTC-4. Instant.toString drops zero milliseconds ("…T15:30:00Z"), so callers insert
        // ".000" to match the stored form.
        return ZonedDateTime.of(day, LocalTime.of(hour, minute), TORONTO).toInstant();
    }

    /** From the clinic tab's schedule icon to the coach's day: returns the slots sheet of tomorrow. */
    private SlotsTimingBottomSheet slotsOfTomorrow(ScheduleMeetActivity schedule) {
        ExpandableListView coaches = schedule.findViewById(R.id.recyclerCoaches);
        // getChildAt indexes only the rows on screen, so the list position passed to the click is
        // the first visible position plus that index.
        for (int i = 0; i < coaches.getChildCount(); i++) {
            if (withText(coaches.getChildAt(i), "Chris Coach") != null) {
                coaches.performItemClick(coaches.getChildAt(i), coaches.getFirstVisiblePosition() + i, i);
            }
        }
        settle();
        // The calendar opens on the current month; when tomorrow falls in the next month it is
        // moved forward one page first.
        if (tomorrow.getMonthValue() != LocalDate.now(TORONTO).getMonthValue()) {
            schedule.findViewById(R.id.month_forward).performClick();
            settle();
        }
        dayCell(schedule.findViewById(R.id.calendarView1), tomorrow.getDayOfMonth()).performClick();
        settle();
        for (Fragment f : schedule.getSupportFragmentManager().getFragments()) {
            if (f instanceof SlotsTimingBottomSheet) return (SlotsTimingBottomSheet) f;
        }
        throw new AssertionError("no slots sheet");
    }

    /** The day cell of the month page on screen. */
    private static TextView dayCell(CalendarView calendar, int day) {
        for (int i = 0; i < calendar.getChildCount(); i++) {
            View page = calendar.getChildAt(i);
            // The calendar keeps neighbouring month pages beside the visible one; only the page at
            // left 0 is on screen, so a day number is not taken from a hidden month.
            if (page.getLeft() != 0) continue;
            TextView cell = withText(page, String.valueOf(day));
            if (cell != null) return cell;
        }
        throw new AssertionError("day " + day + " is not on screen");
    }

    private ScheduleMeetActivity schedule(MasterActivity master, Intent[] request) {
        // request is an out-parameter: it keeps the intent the clinic tab started, so a test can
        // later return a result for it to MasterActivity.
        clinicTab(master).getView().findViewById(R.id.iv_schedule).performClick();
        request[0] = nextScreen(master);
        ScheduleMeetActivity schedule = start(ScheduleMeetActivity.class, request[0]);
        settle();
        return schedule;
    }

    /** Selects a slot's time, then confirms it. */
    private void book(SlotsTimingBottomSheet sheet, String time) {
        // The tapped time selects its row; the confirm button is looked up under that row's
        // parent, so it confirms that slot and no other.
        TextView slot = withText(sheet.getView(), time);
        slot.performClick();
        idle(1);
        ((View) slot.getParent()).findViewById(R.id.tvConfirm).performClick();
        settle();
    }

    @Test
    public void aMeetingBookedInTheCoachsFreeTimeIsUpcomingUntilCancelled() {
        coachHoursTomorrow();
        MasterActivity master = logIn();
        Intent[] request = new Intent[1];
        ScheduleMeetActivity schedule = schedule(master, request);
        SlotsTimingBottomSheet sheet = slotsOfTomorrow(schedule);
        assertEquals(4, ((ViewGroup) sheet.getView().findViewById(R.id.recyclerView)).getChildCount());
        book(sheet, "10:30 AM");

        Dialog success = dialogHolding(R.id.btn_ok);
        success.findViewById(R.id.btn_ok).performClick();
        idle(1);
        assertTrue(schedule.isFinishing());
        JsonObject meeting = backend.records("meetings").get(0);
        // The stored start is 10:30 Toronto time in UTC with milliseconds, as at() shows.
        assertEquals(at(tomorrow, 10, 30).toString().replace("Z", ".000Z"), meeting.get("startTime").getAsString());
        assertEquals("[9001]", meeting.get("attendees").toString());
        assertEquals("ip_101", meeting.get("organizationShortcode").getAsString());

        // Hands RESULT_OK for the saved request back to the main screen, as when the schedule
        // screen finishes, before the upcoming list is read.
        shadowOf(master).receiveResult(request[0], Activity.RESULT_OK, null);
        settle();
        View upcoming = master.findViewById(R.id.recyclerUpcoming);
        assertEquals(1, count(upcoming, "10:30 AM-11:00 AM"));
        upcoming.findViewById(R.id.button_cancel).performClick();
        settle();

        assertTrue(backend.records("meetings").isEmpty());
        assertTrue(shows(master, master.getString(R.string.lbl_rel_empty_upcoming)));
        assertStillLoggedIn();
    }

    private static int rows(SlotsTimingBottomSheet sheet) {
        return ((ViewGroup) sheet.getView().findViewById(R.id.recyclerView)).getChildCount();
    }

    @Test
    public void timesBookedWithTheCoachAreNotOffered() {
        coachHoursTomorrow();
        // A 30-minute meeting at 10:00 takes that slot, so three of the four remain.
        meeting("5002", at(tomorrow, 10, 0), 30);
        MasterActivity master = logIn();
        SlotsTimingBottomSheet sheet = slotsOfTomorrow(schedule(master, new Intent[1]));

        assertEquals(3, rows(sheet));
        assertNull(withText(sheet.getView(), "10:00 AM"));
        assertTrue(withText(sheet.getView(), "10:30 AM") != null);
    }

    @Test
    public void hoursThatBeganMonthsAgoAreStillOfferedTomorrow() {
        // The range began 210 days before tomorrow; all four slots are still expected.
        coachHoursTomorrow(210);
        MasterActivity master = logIn();
        SlotsTimingBottomSheet sheet = slotsOfTomorrow(schedule(master, new Intent[1]));

        assertEquals(4, rows(sheet));
    }

    @Test
    public void aClosedSlotsSheetIsNotKeptByItsSlots() {
        coachHoursTomorrow();
        MasterActivity master = logIn();
        SlotsTimingBottomSheet sheet = slotsOfTomorrow(schedule(master, new Intent[1]));
        // Only a weak reference to a slot row is kept, so after the sheet is cancelled and the
        // test's own reference cleared, nothing in the test holds it.
        WeakReference<View> row = new WeakReference<>(withText(sheet.getView(), "10:00 AM"));
        sheet.getDialog().cancel();
        sheet = null;
        settle();
        ShadowDialog.reset(); // the host keeps every dialog shown; a device does not

        // Up to 20 collections; if anything still holds the row strongly it survives them all and
        // the assertion fails.
        for (int i = 0; i < 20 && row.get() != null; i++) {
            System.gc();
        }
        assertNull(row.get());
    }

    @Test
    public void aTimeTakenMeanwhileIsRefused() {
        coachHoursTomorrow();
        MasterActivity master = logIn();
        SlotsTimingBottomSheet sheet = slotsOfTomorrow(schedule(master, new Intent[1]));
        // The meeting is seeded after the sheet was shown, so 10:00 is still offered; booking it
        // gets 409 from the backend, the overlap toast shows and only the seeded meeting stays
        // stored.
        meeting("5002", at(tomorrow, 10, 0), 30);
        book(sheet, "10:00 AM");

        assertEquals(master.getString(R.string.overlap_slot_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(1, backend.records("meetings").size());
        assertTrue(backend.calls().contains("POST /api/2.0/meeting -> 409"));
        assertStillLoggedIn();
    }

    /** The older schedule screen of the clinic with these providers, showing tomorrow. */
    private ScheduleActivty olderScheduleOfTomorrow(String providers) {
        logIn();
        // The providers extra is JSON of the clinic's name, shortcode and the given provider
        // objects pasted into its array.
        Intent intent = new Intent()
                .putExtra("providers", "{\"name\":\"Maple Wellness Clinic\",\"shortcode\":\"ip_101\","
                        + "\"providers\":[" + providers + "]}")
                .putExtra("organizationCode", "ip_101");
        ScheduleActivty schedule = start(ScheduleActivty.class, intent);
        settle();
        View week = schedule.findViewById(R.id.calendarView);
        // The week strip may not hold tomorrow's date; then it is moved forward once before the
        // date is tapped.
        if (withText(week, String.valueOf(tomorrow.getDayOfMonth())) == null) {
            schedule.findViewById(R.id.month_forward).performClick();
            idle(1);
        }
        withText(week, String.valueOf(tomorrow.getDayOfMonth())).performClick();
        settle();
        return schedule;
    }

    @Test
    public void theOlderScheduleScreenBooksAFreeQuarterHourOfTheCoach() {
        coachHoursTomorrow();
        meeting("5002", at(tomorrow, 10, 0), 30);
        ScheduleActivty schedule = olderScheduleOfTomorrow(
                "{\"providerId\":\"9001\",\"firstName\":\"Chris\",\"lastName\":\"Coach\"}");

        // 10:00 and 10:15 overlap Sam Lee's meeting; 11:45 is the last quarter hour before noon
        ExpandableListView times = schedule.findViewById(R.id.recycler_coaches_threads);
        // Eight quarter hours from 10:00 to 11:45, less the two the meeting takes, leave six.
        assertEquals(6, times.getExpandableListAdapter().getGroupCount());
        tapText(schedule, "10:30 AM");
        tapText(schedule, "Chris Coach");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();

        JsonObject meeting = backend.records("meetings", DIETER).get(0);
        assertEquals(at(tomorrow, 10, 30).toString().replace("Z", ".000Z"), meeting.get("startTime").getAsString());
        // The older screen books a quarter hour, so the meeting ends 15 minutes after 10:30.
        assertEquals(at(tomorrow, 10, 45).toString().replace("Z", ".000Z"), meeting.get("endTime").getAsString());
        assertEquals("ip_101", meeting.get("organizationShortcode").getAsString());
        assertTrue(schedule.isFinishing());
    }

    @Test
    public void onTheOlderScheduleScreenOnlyTheTappedCoachOfATimeIsChecked() {
        coachHoursTomorrow();
        JsonObject secondCoach = backend.records("availableRanges").get(0).deepCopy();
        // The copy is stored without the first range's id, as a second range for account 5002 on
        // the same hours.
        secondCoach.remove("id");
        secondCoach.addProperty("account", "5002");
        backend.put("availableRanges", secondCoach);
        ScheduleActivty schedule = olderScheduleOfTomorrow(
                "{\"providerId\":\"9001\",\"firstName\":\"Chris\",\"lastName\":\"Coach\"},"
                        + "{\"providerId\":\"5002\",\"firstName\":\"Pat\",\"lastName\":\"Lee\"}");
        tapText(schedule, "10:30 AM");
        tapText(schedule, "Chris Coach");
        settle();

        View times = schedule.findViewById(R.id.recycler_coaches_threads);
        // Both coaches are free at 10:30, so both rows show under that time; only the tapped
        // coach's radio button may be checked.
        assertTrue(((RadioButton) ((View) withText(times, "Chris Coach").getParent()).findViewById(R.id.radio_two)).isChecked());
        assertFalse(((RadioButton) ((View) withText(times, "Pat Lee").getParent()).findViewById(R.id.radio_two)).isChecked());
    }
}
