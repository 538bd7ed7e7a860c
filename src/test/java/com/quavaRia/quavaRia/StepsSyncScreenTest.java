/*
 * Seeds an emulated band with step counts for recent days, logs in and puts the band screen in the
 * main activity by hand. It then starts a sync from the sync button and picks the first band in
 * the chooser dialog. The test checks that each of the band's days reaches the backend with its
 * own count. It also checks that today's count shows in the dialog and on the main screen, and
 * that the band is saved as the dieter's device.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentStepsSyncProgress;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The band's steps sync on its other host, the band screen FragmentStepsSyncProgress: nothing in
 * the app opens it, so the main screen, its host, is given it here.
 */
public class StepsSyncScreenTest extends AddMenuFlow {

    @Test
    public void theBandsDaysAreSavedAndTodaysCountShown() {
        LocalDate today = LocalDate.now();
        IdealBand band = new IdealBand("C4:7C:8D:6A:11:03");
        // Walks back from today for at most 18 days, stopping at the first of January, so on the
        // 5th of January only five days are seeded. Each day gets 3000 plus its day of the month,
        // so the 15th holds 3015 and days in one month never share a count.
        for (LocalDate d = today; d.isAfter(today.minusDays(18)) && d.getYear() == today.getYear(); d = d.minusDays(1)) {
            band.day(d, 3000 + d.getDayOfMonth(), 120);
        }
        band.switchOn();
        locationAllowed();
        bluetoothOn();
        master = logIn();
        master.replaceFragment(new FragmentStepsSyncProgress());
        idle(1);
        master.findViewById(R.id.tv_sync_data).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_band_one).performClick();
        // The sync is asynchronous, so the test waits until the backend holds one activity record
        // per seeded day before it compares counts.
        until("the band's days saved", () -> backend.records("activity", DIETER).size() == band.days.size());

        for (JsonObject day : backend.records("activity", DIETER)) {
            assertEquals(band.days.get(LocalDate.parse(day.get("date").getAsString()))[0], day.get("steps").getAsInt());
        }
        // The same figure, such as 3015 on the 15th, has to appear in the dialog and on the main
        // screen.
        String todays = String.valueOf(band.days.get(today)[0]);
        assertEquals(todays, text(dialog, R.id.tv_steps_count));
        assertEquals(todays, text(master, R.id.compliance_observations));
        List<JsonObject> devices = backend.records("devices", DIETER);
        assertEquals("4", devices.get(0).get("device").getAsString());
        assertEquals(master.getString(R.string.ideabrand), devices.get(0).get("deviceName").getAsString());
        assertStillLoggedIn();
    }
}
