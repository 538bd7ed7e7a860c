/*
 * Drives the new scale's sync screen against a test scale whose weight the test sets in a system
 * property, then reads back what the backend stored. Each test logs in (as the dieter or, through
 * the dieter list, as a coach), makes the scale reachable, starts or reaches the screen, lets the
 * scale advertise until it is found, and waits for a measurement record tagged with the sender's
 * device code. Readings given in kilograms are checked in grams, and manual entries are typed in
 * pounds.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.coachType.MasterCoachActivity;
import com.quavaRia.quavaRia.ui.activity.syncweight.NewScaleActivity;

import java.time.LocalDate;
import java.time.Period;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import zalvotia.net.cn.iweightlibrary.entity.BodyFatData;
import zalvotia.net.cn.iweightlibrary.entity.WeightData;
import zalvotia.net.cn.iweightlibrary.utils.ZalvotiaBleConfig;

/** The new Bluetooth scale: NewScaleActivity on the vendor SDK stand-in, with ZalvotiaScale on it. */
public class NewScaleTest extends CoachTest {

    /**
     * System properties are JVM-wide, so the weight a test sets is cleared afterwards and cannot
     * reach the next test's scale.
     */
    @After
    public void stepOff() {
        System.clearProperty(ZalvotiaScale.WEIGHT_PROPERTY);
    }

    /** The measurements of the account that the app sent with this device code (2 coach, 3 dieter). */
    private List<JsonObject> measurements(String email, int device) {
        // Only records that have a createdAt and a matching device code count, so other
        // measurement records of the account are ignored.
        return backend.records("measurements", email).stream().filter(m -> m.has("createdAt"))
                .filter(m -> m.has("device") && m.get("device").getAsInt() == device).collect(Collectors.toList());
    }

    /** Waits for the screen's scan and lets the scale be found. */
    private void found(ZalvotiaScale scale) {
        // Calls advertise repeatedly until it reports that the screen's scan found the scale.
        until("the scale to be found", scale::advertise);
    }

    private static Dialog shownDialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aDietersBroadcastReadingIsSavedAndTheScaleRegistered() {
        // Set first, so the reading the scale sends is 82.4 kg.
        System.setProperty(ZalvotiaScale.WEIGHT_PROPERTY, "82.4");
        logIn();
        ZalvotiaScale scale = ZalvotiaScale.broadcasting();
        NewScaleActivity screen = start(NewScaleActivity.class, new Intent());
        found(scale);
        // A broadcasting scale keeps advertising inside the wait, so the reading is repeated until
        // a device-3 measurement appears.
        until("the reading to be saved", () -> {
            scale.advertise();
            return !measurements(DIETER, 3).isEmpty();
        });

        // Dana Miller: female, 170 cm, born 1985-04-12
        JsonObject saved = measurements(DIETER, 3).get(0);
        WeightData w = new WeightData();
        w.setWeight(82.4);
        // The expected body composition comes from the library's own formula with the fixture's
        // profile: 82.4 kg, age in whole years up to today, and 170 cm, so the expectation follows
        // the age as years pass.
        BodyFatData expected = ZalvotiaBleConfig.getBM15BodyFatData(w, 2, Period.between(LocalDate.of(1985, 4, 12), LocalDate.now()).getYears(), 170);
        // Weight is stored in grams (82.4 kg gives 82400), body fat as the percentage times 1000,
        // and fat-free mass as the remaining share of 82400 g; a 30 % result would give 30000 and
        // 57680.
        assertEquals(82400, saved.get("weight").getAsDouble(), 0.5);
        assertEquals(expected.getBfr() * 1000, saved.get("bodyFat").getAsDouble(), 1);
        assertEquals((1 - expected.getBfr() / 100) * 82400, saved.get("fatFreeMass").getAsDouble(), 1);
        assertEquals(expected.getBmr(), saved.get("basalMetabolicRate").getAsInt());
        // A dieter's own sync also registers the scale: its address is kept in preferences and a
        // devices record with code 2 is added.
        assertEquals(scale.address, prefs().getStringFromSharedPreferce("associatedDeviceScale"));
        assertTrue(backend.records("devices", DIETER).stream().anyMatch(d -> scale.address.equals(d.get("address").getAsString())
                && "2".equals(d.get("device").getAsString())));
        // 82.4 kg times 2.20462 is 181.66, shown to one decimal as 181.7, with two spaces before
        // the unit.
        assertTrue(shows(screen, "181.7  lbs"));
        assertTrue(shows(screen, screen.getString(R.string.scale_sync)));
    }

    @Test
    public void aCoachPicksTheNewScaleOnceAndSavesTheReadingOfTheDieterChosenInTheList() {
        System.setProperty(ZalvotiaScale.WEIGHT_PROPERTY, "64");
        MasterCoachActivity master = dieterList();
        ZalvotiaScale scale = ZalvotiaScale.inReach();
        TextView dana = shown(master, "Dana Miller");
        // The sync button sits two parents above the name's text view in the dieter's row.
        android.view.View sync = ((android.view.View) dana.getParent().getParent()).findViewById(R.id.syncDieter);
        sync.performClick();
        // The first tap asks for the scale type; closing that dialog must start no screen.
        dialogWith(master.getString(R.string.scale_type_tv_head)).findViewById(R.id.iv_close).performClick();
        assertNull(started(master));
        sync.performClick();
        clickShown(master, master.getString(R.string.lbl_button_new));
        NewScaleActivity screen = (NewScaleActivity) open(nextScreen(master));
        found(scale);
        until("the result", () -> shows(screen, screen.getString(R.string.done)));
        // Reaching the result stores nothing yet; the coach's save waits for the Done tap.
        assertTrue(measurements(DIETER, 2).isEmpty());

        shown(screen, screen.getString(R.string.done)).performClick();
        until("the reading to be saved", () -> !measurements(DIETER, 2).isEmpty());
        JsonObject saved = measurements(DIETER, 2).get(0);
        // The coach's save carries the chosen dieter's account id, and 64 kg is stored as 64000 g.
        assertEquals("5001", saved.get("account").getAsString());
        assertEquals(64000, saved.get("weight").getAsDouble(), 0.5);
        until("the screen to close", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Unlike the dieter's own sync, no device is registered for the coach.
        assertTrue(backend.records("devices", COACH).isEmpty());
        // the next sync opens the new scale without asking
        sync.performClick();
        assertEquals(NewScaleActivity.class.getName(), nextScreen(master).getComponent().getClassName());
    }

    @Test
    public void aWeightEnteredByHandIsSaved() {
        logIn();
        ZalvotiaScale.inReach();
        NewScaleActivity screen = start(NewScaleActivity.class, new Intent());
        shown(screen, screen.getString(R.string.lbl_button_manual_weight)).performClick();
        Dialog manual = shownDialog();
        ((EditText) manual.findViewById(R.id.et_weight_data)).setText("180");
        ((EditText) manual.findViewById(R.id.et_body_fat)).setText("30");
        manual.findViewById(R.id.button_save_manual_weight).performClick();
        until("the weight to be saved", () -> !measurements(DIETER, 3).isEmpty());

        JsonObject saved = measurements(DIETER, 3).get(0);
        // 180 lb is 180 / 0.00220462 ≈ 81646 g; 30 % is stored as 30000, and the fat mass as 30 %
        // of that weight, ≈ 24494 g, each within 1.
        assertEquals(180 / 0.00220462, saved.get("weight").getAsDouble(), 1);
        assertEquals(30000, saved.get("bodyFat").getAsDouble(), 0.5);
        assertEquals(180 * 0.3 / 0.00220462, saved.get("fatMassWeight").getAsDouble(), 1);
        until("the screen to close", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void manualEntryRefusesAMissingZeroOrTooHighValue() {
        logIn();
        ZalvotiaScale.inReach();
        NewScaleActivity screen = start(NewScaleActivity.class, new Intent());
        shown(screen, screen.getString(R.string.lbl_button_manual_weight)).performClick();
        Dialog manual = shownDialog();
        EditText weight = manual.findViewById(R.id.et_weight_data);
        EditText fat = manual.findViewById(R.id.et_body_fat);

        // The same open dialog is tried in turn with an empty weight, a zero weight, then a valid
        // 150 with 101 % fat.
        manual.findViewById(R.id.button_save_manual_weight).performClick();
        assertShows(screen, screen.getString(R.string.please_enter_weight));
        weight.setText("0");
        manual.findViewById(R.id.button_save_manual_weight).performClick();
        assertShows(screen, screen.getString(R.string.weight_can_not_0));
        weight.setText("150");
        fat.setText("101");
        manual.findViewById(R.id.button_save_manual_weight).performClick();
        assertShows(screen, screen.getString(R.string.fat_per_cant_not_100));

        // settle lets any queued save run before checking that the dialog stayed open and nothing
        // was stored.
        settle();
        assertTrue(manual.isShowing());
        assertTrue(measurements(DIETER, 3).isEmpty());
    }

    @Test
    public void aScaleThatStopsAnsweringShowsTheErrorAndSavesNothing() {
        logIn();
        ZalvotiaScale scale = ZalvotiaScale.inReach();
        NewScaleActivity screen = start(NewScaleActivity.class, new Intent());
        // The scale stops answering before it is found, so the screen's exchange with it gets no
        // reply; after the idle period the screen shows its error, saves nothing and stays open.
        scale.stopAnswering();
        found(scale);
        idle(16);

        assertTrue(shows(screen, screen.getString(R.string.error_cal_body)));
        assertTrue(shows(screen, screen.getString(R.string.error)));
        settle();
        assertTrue(measurements(DIETER, 3).isEmpty());
        assertFalse(screen.isFinishing());
    }
}
