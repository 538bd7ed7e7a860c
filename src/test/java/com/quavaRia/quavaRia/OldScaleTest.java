/*
 * Tests the old scale's sync screen against a test scale peripheral that answers the app's profile
 * write with one reading. Each test makes the scale reachable and opens the sync screen as the
 * dieter or as a coach from the dieter list. It then grants location so the screen gets past its
 * permission request, and waits either for the scale to be found and a measurement record tagged
 * with the sender's device code, or for the screen's error. Manual entries are typed in pounds and
 * stored in grams.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.coachType.MasterCoachActivity;
import com.quavaRia.quavaRia.ui.activity.syncweight.SyncAddWeightActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The old Bluetooth scale: SyncAddWeightActivity, WeightSyncService and OldScale on the host's side. */
public class OldScaleTest extends CoachTest {

    /** The measurements of the account that the app sent with this device code (2 coach, 3 dieter). */
    private List<JsonObject> measurements(String email, int device) {
        return backend.records("measurements", email).stream().filter(m -> m.has("createdAt"))
                .filter(m -> m.has("device") && m.get("device").getAsInt() == device).collect(Collectors.toList());
    }

    /** The sync screen once the location permission it asks for (through Dexter's screen) is granted. */
    private SyncAddWeightActivity permitted(SyncAddWeightActivity screen) {
        // Permissions are granted on the application before following the screen that the sync
        // screen started, so the request finds them granted; settle then lets the sync screen
        // carry on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        assertNotNull(follow(screen));
        settle();
        return screen;
    }

    private SyncAddWeightActivity dietersOwnSync() {
        logIn();
        return permitted(start(SyncAddWeightActivity.class, new Intent()));
    }

    @Test
    public void aCoachSavesTheReadingOfTheDieterChosenInTheList() {
        MasterCoachActivity master = dieterList();
        // Presetting the scale type to the old scale lets the sync tap lead straight to this
        // screen instead of asking which scale to use.
        prefs().setStringInSharedPreference("scale_type", "old_scale");
        OldScale scale = OldScale.weighing(72.5);
        View row = (View) shown(master, "Dana Miller").getParent().getParent();
        row.findViewById(R.id.syncDieter).performClick();
        SyncAddWeightActivity screen = permitted((SyncAddWeightActivity) open(nextScreen(master)));
        until("the scale to be found", scale::advertise);
        until("the reading to be saved", () -> !measurements(DIETER, 2).isEmpty());

        JsonObject saved = measurements(DIETER, 2).get(0);
        assertEquals("5001", saved.get("account").getAsString());
        // 72.5 kg travels as 725 tenths in the reading frame and is stored as 72500 g.
        assertEquals(72500, saved.get("weight").getAsInt());
        // the profile the app wrote: female, her age by her birth year, 170 cm
        assertEquals(0, scale.profile()[5] & 0x80);
        assertEquals(170, scale.profile()[6] & 0xFF);
        // then it asks whom to send the reading to
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.et_first_name));
    }

    @Test
    public void aDieterWeighedInStonesIsSavedInGramsWithTheBodyFatTheScaleMeasured() {
        OldScale scale = OldScale.weighing(70);
        logIn();
        // The unit preference is set before the screen starts, yet the scale's kilograms are still
        // stored as grams: 70 kg gives 70000.
        prefs().setStringInSharedPreference("MEASUREMENT_PREFERENCE", "uk");
        permitted(start(SyncAddWeightActivity.class, new Intent()));
        until("the scale to be found", scale::advertise);
        until("the reading to be saved", () -> !measurements(DIETER, 3).isEmpty());

        JsonObject saved = measurements(DIETER, 3).get(0);
        assertEquals(70000, saved.get("weight").getAsInt());
        int bodyFat = saved.get("bodyFat").getAsInt();
        // The test scale clamps body fat to 3–60 %, and the value is stored as thousandths of a
        // percent, hence 3000 to 60000.
        assertTrue(bodyFat >= 3000 && bodyFat <= 60000);
        // Fat mass is weight times body fat: for 25000 (25 %) it is 70000 × 25000 / 100000 = 17500
        // g; the long keeps 70000 × 60000 from overflowing an int.
        assertEquals(70000L * bodyFat / 100000, saved.get("fatMassWeight").getAsInt(), 1);
    }

    @Test
    public void withNoScaleInReachTheScanEndsInTheError() {
        OldScale.weighing(70); // switched off: it never advertises
        SyncAddWeightActivity screen = dietersOwnSync();
        // Waiting 21 seconds outlasts the scan, which ends with both connection error texts and no
        // measurement.
        idle(21);

        assertTrue(shows(screen, screen.getString(R.string.error_connecting)));
        assertTrue(shows(screen, screen.getString(R.string.error_connecting_scale)));
        assertTrue(measurements(DIETER, 3).isEmpty());
    }

    @Test
    public void aScaleFoundButNeverConnectedEndsTheCountdownInTheError() {
        OldScale scale = OldScale.weighing(70);
        SyncAddWeightActivity screen = dietersOwnSync();
        scale.stopAnswering();
        // once found, the scan no longer reports; only the 12-second countdown can end the wait
        until("the scale to be found", scale::advertise);
        // 13 seconds is just past that countdown, and the scale must never have been connected.
        idle(13);

        assertTrue(shows(screen, screen.getString(R.string.error_connecting)));
        assertTrue(shows(screen, screen.getString(R.string.error_connecting_scale)));
        assertFalse(scale.connected());
    }

    @Test
    public void aWeightEnteredByHandIsSaved() {
        OldScale.weighing(70);
        SyncAddWeightActivity screen = dietersOwnSync();
        shown(screen, screen.getString(R.string.lbl_button_manual_weight)).performClick();
        Dialog manual = ShadowDialog.getLatestDialog();
        ((EditText) manual.findViewById(R.id.et_weight_data)).setText("180");
        manual.findViewById(R.id.button_save_manual_weight).performClick();
        until("the weight to be saved", () -> !measurements(DIETER, 3).isEmpty());

        JsonObject saved = measurements(DIETER, 3).get(0);
        // The float division and int cast match the stored value: 180 lb becomes about 81646 g,
        // truncated; with no body fat typed, no bodyFat field is sent.
        assertEquals((int) (180 / 0.00220462f), saved.get("weight").getAsInt());
        assertFalse(saved.has("bodyFat"));
        until("the screen to close", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void manualEntryRefusesAMissingOrZeroWeightAndTooMuchFat() {
        OldScale.weighing(70);
        SyncAddWeightActivity screen = dietersOwnSync();
        shown(screen, screen.getString(R.string.lbl_button_manual_weight)).performClick();
        Dialog manual = ShadowDialog.getLatestDialog();
        EditText weight = manual.findViewById(R.id.et_weight_data);
        EditText fat = manual.findViewById(R.id.et_body_fat);
        View save = manual.findViewById(R.id.button_save_manual_weight);

        // The same open dialog is tried with an empty weight, a zero weight, then 150 with 120 %
        // fat, each refused with its own message; settle then lets any queued save run before
        // checking that nothing was stored.
        save.performClick();
        assertShows(screen, screen.getString(R.string.please_enter_weight));
        weight.setText("0");
        save.performClick();
        assertShows(screen, screen.getString(R.string.weight_can_not_0));
        weight.setText("150");
        fat.setText("120");
        save.performClick();
        assertShows(screen, screen.getString(R.string.fat_per_cant_not_100));

        settle();
        assertTrue(manual.isShowing());
        assertTrue(measurements(DIETER, 3).isEmpty());
    }
}
