/*
 * Drives the steps entry of the add menu against an IdealBand and the test backend. Each test sets
 * up devices, location and Bluetooth, opens the entry, and then checks three things: what reached
 * the band, what was posted, and what the dialog shows. bandWithTwentyDays() builds a band with
 * one count per recent day. posts() counts backend POSTs to one API path, so the tests can compare
 * the band's days with the saved activity records and batch counts.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;

/** The IP_T3 band's days of steps, read over Bluetooth from the "+" menu. */
public class BandSyncTest extends AddMenuFlow {

    /** A band that counted the last 20 days (of this year: the app keeps no other). */
    private static IdealBand bandWithTwentyDays() {
        // Walks back one day at a time from today while the day is less than 20 days old and still
        // in this year. That gives 20 days mid-year, but only 5 on January 5 (January 1 to 5).
        LocalDate today = LocalDate.now();
        IdealBand band = new IdealBand("C4:7C:8D:6A:11:01");
        for (LocalDate d = today; d.isAfter(today.minusDays(20)) && d.getYear() == today.getYear(); d = d.minusDays(1)) {
            // Each day's first value is 4000 plus its day of month, e.g. 4015 on the 15th, so the
            // days differ and a misplaced date shows up as a wrong step count.
            band.day(d, 4000 + d.getDayOfMonth(), 150);
        }
        return band;
    }

    private long posts(String path) {
        // Matches the call log's "POST /api/path " prefix. The trailing space stops one path from
        // also counting longer ones, so "1.0/device" does not count "1.0/devices" posts.
        return backend.calls().stream().filter(c -> c.startsWith("POST /api/" + path + " ")).count();
    }

    @Test
    public void theBandIsRegisteredInPlaceOfTheOldTrackerAndItsDaysAreSavedInBatchesOfFifteen() {
        JsonObject old = new JsonObject();
        old.addProperty("owner", "5001");
        old.addProperty("device", "8");
        old.addProperty("deviceName", "Garmin");
        old.addProperty("address", "old-tracker");
        backend.put("devices", old);
        IdealBand band = bandWithTwentyDays().switchOn();
        locationAllowed();
        bluetoothOn();
        openAddMenu();
        // Set after the menu opens and before the steps entry, so the old tracker is the
        // associated band when the band choice is tapped.
        prefs().setStringInSharedPreference("associatedDeviceBand", "old-tracker");
        Dialog steps = entry(R.id.ll_add_steps);
        steps.findViewById(R.id.tv_band_one).performClick();
        // Polls until there is one activity record per band day; only then are the command and
        // post counts below final.
        until("the band's days saved", () -> backend.records("activity", DIETER).size() == band.days.size());

        // the band was pulsed, given the time and asked for 30 days
        List<Integer> commands = band.commands();
        assertEquals(List.of(0x36, 0x01, 0x37), commands.subList(0, 3));
        assertEquals(30, commands.stream().filter(c -> c == 0x07).count());
        // Ceiling of days over 15: 20 days give (20 + 14) / 15 = 2 posts, and 15 days give 1.
        assertEquals((band.days.size() + 14) / 15, posts("1.0/measurement/activity"));
        for (JsonObject day : backend.records("activity", DIETER)) {
            // Looks up the band's counts by the record's ISO date, so every saved record must
            // match a day the band counted.
            int[] counted = band.days.get(LocalDate.parse(day.get("date").getAsString()));
            assertEquals(counted[0], day.get("steps").getAsInt());
        }
        // The dialog shows today's first count as a plain integer.
        assertEquals(String.valueOf(band.days.get(LocalDate.now())[0]), text(steps, R.id.tv_steps_count));
        assertEquals(master.getString(R.string.sync_suc), text(steps, R.id.tv_header_choose_band));

        List<JsonObject> devices = backend.records("devices", DIETER);
        // The old tracker's record comes first and is switched off; the band's new record follows
        // it with device 4.
        assertFalse(devices.get(0).get("active").getAsBoolean());
        assertEquals("4", devices.get(1).get("device").getAsString());
        assertEquals("QuavaRiaBand", devices.get(1).get("deviceName").getAsString());
        // The stored band address, which pointed at the old tracker before the choice, now holds
        // the new record's address.
        assertEquals(devices.get(1).get("address").getAsString(), prefs().getStringFromSharedPreferce("associatedDeviceBand"));
        assertEquals("Ideal smart", prefs().getStringFromSharedPreferce("devices"));
        assertStillLoggedIn();
    }

    @Test
    public void aBandChosenBeforeSyncsAtOnce() {
        JsonObject mine = new JsonObject();
        mine.addProperty("owner", "5001");
        mine.addProperty("device", "4");
        mine.addProperty("deviceName", "QuavaRiaBand");
        mine.addProperty("address", "my-band");
        backend.put("devices", mine);
        IdealBand band = bandWithTwentyDays().switchOn();
        locationAllowed();
        bluetoothOn();
        openAddMenu();
        Dialog steps = entry(R.id.ll_add_steps);
        // With a band already on file, the choice group stays hidden and syncing starts with no
        // tap.
        assertEquals(View.GONE, steps.findViewById(R.id.rb_group_one).getVisibility());
        until("the band's days saved", () -> backend.records("activity", DIETER).size() == band.days.size());
        // No device registration is posted, since one is already on file.
        assertEquals(0, posts("1.0/device"));
    }

    @Test
    public void withoutLocationTheBandChoiceOnlyAsksForIt() {
        bandWithTwentyDays().switchOn();
        bluetoothOn();
        openAddMenu();
        // Location is never allowed here, so tapping the band choice must leave the devices
        // preference, device posts and activity untouched.
        entry(R.id.ll_add_steps).findViewById(R.id.tv_band_one).performClick();
        settle();
        assertTrue(android.text.TextUtils.isEmpty(prefs().getStringFromSharedPreferce("devices")));
        assertEquals(0, posts("1.0/device"));
        assertTrue(backend.records("activity", DIETER).isEmpty());
    }

    @Test
    public void noBandInRangeShowsTheErrorAfterAMinute() {
        locationAllowed();
        bluetoothOn();
        openAddMenu();
        Dialog steps = entry(R.id.ll_add_steps);
        steps.findViewById(R.id.tv_band_one).performClick();
        // No band is switched on. After idle(59) the error is still hidden, while idle(2) more
        // shows it, so the search gives up between those two totals.
        idle(59);
        assertEquals(View.GONE, steps.findViewById(R.id.tv_error).getVisibility());
        idle(2);
        assertEquals(master.getString(R.string.error_occured_try_again), text(steps, R.id.tv_error));
        assertEquals(master.getString(R.string.error), text(steps, R.id.tv_header_choose_band));
        assertEquals(0, posts("1.0/measurement/activity"));
    }

    @Test
    public void bluetoothLeftOffShowsWhatToSwitchOn() {
        locationAllowed();
        openAddMenu();
        Dialog steps = entry(R.id.ll_add_steps);
        steps.findViewById(R.id.tv_band_one).performClick();
        idle(2);
        Intent ask = null;
        // Drains every started activity and keeps the last Bluetooth enable request, since other
        // screens may have been started before it.
        for (Intent i = shadowOf(master).getNextStartedActivity(); i != null; i = shadowOf(master).getNextStartedActivity()) {
            if (BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(i.getAction())) ask = i;
        }
        assertNotNull(ask);
        // Declining the request makes the dialog ask for Bluetooth and location.
        shadowOf(master).receiveResult(ask, Activity.RESULT_CANCELED, null);
        idle(1);
        assertEquals(master.getString(R.string.enable_bluetooth_location), text(steps, R.id.tv_error));
    }
}
