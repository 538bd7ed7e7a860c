/*
 * Tests the band's sleep switch in the main screen's "+" menu, using an IdealBand object and the
 * test backend. Each test clicks the switch and then checks the switch state, the "switch"
 * preference, the band's sleepMode flag, and what reaches the backend. Switching off after a
 * recorded night opens a dialog where the start and end times can be corrected before saving. A
 * night under a minute, or no band at all, ends without a save.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.preferences.AppPreferencesSleep;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The band's sleep mode, switched on at bedtime and off at wake-up from the "+" menu. */
public class SleepTest extends AddMenuFlow {
    /**
     * This stays null in the no-band test, which never calls bandNearAndMenuOpen.
     */
    private IdealBand band;

    private CompoundButton sleepSwitch() {
        return master.findViewById(R.id.swt_sleep);
    }

    private void bandNearAndMenuOpen() {
        // The band is given a fixed Bluetooth address and switched on. Location permission and
        // Bluetooth are granted before the menu opens.
        band = new IdealBand("C4:7C:8D:6A:11:02").switchOn();
        locationAllowed();
        bluetoothOn();
        openAddMenu();
    }

    private void switchedOnAtBedtime() {
        sleepSwitch().performClick();
        // The switch counts as on only when both the band reports sleep mode and the "switch"
        // preference is true. Boolean.TRUE.equals also copes with a null preference.
        until("the band in sleep mode", () -> band.sleepMode && Boolean.TRUE.equals(prefs().getBooleanFromSharedPreferce("switch")));
        assertTrue(sleepSwitch().isChecked());
        assertTrue(text(master, R.id.tv_sleep_status).startsWith("Sleep tracking on since"));
    }

    @Test
    public void theNightTheBandRecordedIsSavedWithItsTimesCorrected() {
        bandNearAndMenuOpen();
        switchedOnAtBedtime();
        // the night passes: the switch was turned on eight hours ago, and the band recorded it
        long bedtime = System.currentTimeMillis() - 8 * 3600_000L;
        // start_time is rewritten to eight hours back: 8 × 3,600,000 = 28,800,000 ms, which the
        // dialog shows as "8h 0m".
        AppPreferencesSleep.Companion.getMIntance().setLongValueInPreference("start_time", bedtime);
        // The first slot is the hour holding bedtime: a bedtime of 22:47 gives slots at 22:00,
        // 22:15 and 22:30.
        LocalDateTime slot = LocalDateTime.ofInstant(Instant.ofEpochMilli(bedtime), ZoneId.systemDefault()).truncatedTo(ChronoUnit.HOURS);
        band.slot(slot, 200, 200, 200, 200, 200, 200, 200, 200)
                .slot(slot.plusMinutes(15), 200, 200, 200, 200, 200, 200, 200, 200)
                .slot(slot.plusMinutes(30), 90, 90, 90, 90, 90, 90, 90, 90);

        sleepSwitch().performClick();
        // The dialog appears only after the band's data is read, so the test waits for its
        // sleep_time view to exist.
        until("the night shown", () -> ShadowDialog.getLatestDialog().findViewById(R.id.sleep_time) != null);
        Dialog night = ShadowDialog.getLatestDialog();
        assertEquals("8h 0m", text(night, R.id.sleep_time));
        // the Save label is white on the blue button
        TextView save = night.findViewById(R.id.button_save_manual_weight);
        assertEquals(master.getColor(R.color.white), save.getCurrentTextColor());
        assertEquals(master.getColor(R.color.colorPrimary), save.getBackgroundTintList().getDefaultColor());
        idle(11);
        night.findViewById(R.id.tv_start_time).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picker takes 24-hour values, and the label shows them in 12-hour form, so 22:30
        // reads "10:30 PM".
        picker.updateTime(22, 30);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        idle(1);
        assertEquals("10:30 PM", text(night, R.id.tv_start_time));
        night.findViewById(R.id.tv_end_time).performClick();
        picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(6, 45);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        idle(1);
        night.findViewById(R.id.button_save_manual_weight).performClick();
        assertShows(master, master.getString(R.string.sleep_data_saved));

        List<JsonObject> nights = backend.records("sleep", DIETER);
        assertEquals(1, nights.size());
        Instant start = Instant.parse(nights.get(0).get("startTime").getAsString());
        Instant end = Instant.parse(nights.get(0).get("endTime").getAsString());
        LocalDateTime bed = LocalDateTime.ofInstant(start, ZoneId.systemDefault());
        assertEquals(22, bed.getHour());
        assertEquals(30, bed.getMinute());
        LocalDateTime wake = LocalDateTime.ofInstant(end, ZoneId.systemDefault());
        assertEquals(6, wake.getHour());
        assertEquals(45, wake.getMinute());
        // 06:45 comes before 22:30 on the clock, so the saved end must fall on the next day. That
        // makes a span of 8h 15m, which is after the start and less than a day after it.
        assertTrue(end.isAfter(start) && end.minus(1, ChronoUnit.DAYS).isBefore(start));
        JsonArray slots = nights.get(0).getAsJsonArray("sleep").get(0).getAsJsonArray();
        List<Integer> qualities = new ArrayList<>();
        for (int i = 0; i < slots.size(); i++) qualities.add(slots.get(i).getAsJsonObject().get("quality").getAsInt());
        // Sorting in natural order makes the check independent of slot order. The two identical
        // 200 slots give 100 each, and the 90 slot gives 55.
        qualities.sort(null);
        assertEquals(List.of(55, 100, 100), qualities);

        assertFalse(band.sleepMode);
        assertFalse(sleepSwitch().isChecked());
        // After the save, start_time is reset to 1, the band leaves sleep mode and the switch
        // turns off.
        assertEquals(1L, (long) AppPreferencesSleep.Companion.getMIntance().getLongFromSharedPreferce("start_time"));
        assertStillLoggedIn();
    }

    @Test
    public void aNightOfLessThanAMinuteIsNotOffered() {
        bandNearAndMenuOpen();
        switchedOnAtBedtime();
        // Switching off straight after switching on records under a minute, so no dialog is
        // offered and nothing is saved.
        sleepSwitch().performClick();
        assertShows(master, master.getString(R.string.insuffucient_data_yr_sleep));
        assertFalse(band.sleepMode);
        assertTrue(backend.records("sleep", DIETER).isEmpty());
    }

    @Test
    public void withNoBandNearTheSwitchGoesBackOffAfterAMinute() {
        locationAllowed();
        bluetoothOn();
        openAddMenu();
        sleepSwitch().performClick();
        // Advancing 61 seconds passes the one-minute wait with no band answering, so the error
        // shows and both the switch and its preference fall back off.
        idle(61);
        assertShows(master, master.getString(R.string.error_while_connecting));
        assertFalse(sleepSwitch().isChecked());
        assertFalse(Boolean.TRUE.equals(prefs().getBooleanFromSharedPreferce("switch")));
    }
}
