/*
 * Drives the manual entry dialogs reached from the "+" menu (weight through the scale sync dialog,
 * body measurements, and steps) and checks what the backend stores. Everything builds on
 * AddMenuFlow's openAddMenu and entry: weightDialog goes from the scale dialog to the manual one,
 * pickDay sets a date through the DatePickerDialog that a control opens, and type fills an
 * EditText. The save tests find the new record by the record count taken before saving. The
 * refusal tests check the message shown, that the dialog stays open and that nothing was stored.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;

import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Weight, body measurements and steps typed in from the "+" menu. */
public class ManualEntryTest extends AddMenuFlow {

    /** "+" → Weight → "Enter weight manually" (the scale sync dialog offers it). */
    private Dialog weightDialog() {
        openAddMenu();
        Dialog scale = entry(R.id.ll_add_weight);
        scale.findViewById(R.id.button_manual_weight).performClick();
        // The scale dialog closes before the manual one opens, so the latest dialog is the manual
        // weight entry.
        assertFalse(scale.isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the dialog's date control and picks a day in the date picker it opens. */
    private static void pickDay(Dialog dialog, int control, LocalDate day) {
        dialog.findViewById(control).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0 while LocalDate months count from 1, so March 5 becomes
        // updateDate(year, 2, 5).
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Lets the date set by the positive button reach the dialog before the caller types or
        // saves.
        idle(1);
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private List<JsonObject> measurements() {
        return backend.records("measurements", DIETER);
    }

    @Test
    public void aWeightWithBodyFatIsSavedInGramsForToday() {
        locationAllowed();
        Dialog dialog = weightDialog();
        // Weight is typed in pounds, the unit the dialog shows by default here.
        assertEquals("LBS", text(dialog, R.id.tv_unit_display));
        // The new record is read at this index, so records that already existed never affect the
        // check.
        int before = measurements().size();
        type(dialog, R.id.et_weight_data, "160");
        type(dialog, R.id.et_body_fat, "30");
        dialog.findViewById(R.id.button_save_manual_weight).performClick();
        assertShows(master, master.getString(R.string.added_successfully));

        JsonObject saved = measurements().get(before);
        // 160 lb at 453.59237 g each is about 72574.8 g, stored as 72574; a body fat of 30 % is
        // stored as 30000, and the fat-free mass is the other 70 %, about 50802 g.
        assertEquals(72574, saved.get("weight").getAsInt());
        assertEquals(30000, saved.get("bodyFat").getAsInt());
        assertEquals(50802, saved.get("fatFreeMass").getAsInt());
        assertTrue(saved.get("recordedAt").getAsString().startsWith(LocalDate.now().toString()));
        assertStillLoggedIn();
    }

    @Test
    public void anEmptyWeightAndABodyFatOverAHundredAreRefused() {
        locationAllowed();
        Dialog dialog = weightDialog();
        int before = measurements().size();
        dialog.findViewById(R.id.button_save_manual_weight).performClick();
        // An empty weight is refused first; the retry with a body fat of 120 is over 100 and is
        // refused too, and neither attempt adds a record.
        assertShows(master, master.getString(R.string.please_enter_weight));
        type(dialog, R.id.et_weight_data, "160");
        type(dialog, R.id.et_body_fat, "120");
        dialog.findViewById(R.id.button_save_manual_weight).performClick();
        assertShows(master, master.getString(R.string.fat_per_cant_not_100));
        settle();
        assertTrue(dialog.isShowing());
        assertEquals(before, measurements().size());
    }

    @Test
    public void aMeasurementIsSavedInMillimetresForThePickedDay() {
        openAddMenu();
        Dialog dialog = entry(R.id.ll_add_measurement);
        // Switches the dialog to centimetres, so 80.5 is read as cm.
        dialog.findViewById(R.id.btn_in_cm).performClick();
        LocalDate day = LocalDate.now().minusDays(3);
        pickDay(dialog, R.id.iv_edit, day);
        type(dialog, R.id.et_waist, "80.5");
        int before = measurements().size();
        dialog.findViewById(R.id.tv_blank).performClick();
        assertShows(master, master.getString(R.string.added_successfully));

        JsonObject saved = measurements().get(before);
        // 80.5 cm is stored as 805 millimetres, and a field left blank, such as neck, is left out
        // of the record rather than sent as zero.
        assertEquals(805, saved.get("waist").getAsInt());
        assertFalse(saved.has("neck"));
        // The record carries the picked day, three days back, and not today.
        assertTrue(saved.get("recordedAt").getAsString().startsWith(day.toString()));
    }

    @Test
    public void aMeasurementsDialogWithNothingTypedIsRefused() {
        openAddMenu();
        Dialog dialog = entry(R.id.ll_add_measurement);
        int before = measurements().size();
        dialog.findViewById(R.id.tv_blank).performClick();
        assertShows(master, master.getString(R.string.please_enter_measurement));
        assertTrue(dialog.isShowing());
        assertEquals(before, measurements().size());
    }

    @Test
    public void aTappedLogMeasurementsNotificationOpensTheMeasurementsDialog() {
        master = logIn();
        // A tapped notification arrives as an intent whose ACTION is "LogMeasurements", and master
        // opens the measurements dialog when it starts with it.
        Intent tapped = new Intent(master, MasterActivity.class).putExtra(AppConstants.ACTION, "LogMeasurements");
        master = start(MasterActivity.class, tapped);
        settle();
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.et_waist).isShown());
    }

    @Test
    public void stepsTypedInAreSavedForThePickedDay() {
        openAddMenu();
        entry(R.id.ll_add_steps).findViewById(R.id.button_manual_steps).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        pickDay(dialog, R.id.iv_edit, yesterday);
        type(dialog, R.id.et_steps_manual, "6500");
        dialog.findViewById(R.id.btn_save).performClick();
        assertShows(master, master.getString(R.string.added_successfully));

        List<JsonObject> days = backend.records("activity", DIETER);
        // Exactly one day record exists, dated yesterday rather than today, holding the typed step
        // count.
        assertEquals(1, days.size());
        assertEquals(yesterday.toString(), days.get(0).get("date").getAsString());
        assertEquals(6500, days.get(0).get("steps").getAsInt());
    }

    @Test
    public void zeroStepsAreRefused() {
        openAddMenu();
        entry(R.id.ll_add_steps).findViewById(R.id.button_manual_steps).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, R.id.et_steps_manual, "0");
        dialog.findViewById(R.id.btn_save).performClick();
        // A count of 0 gets its own message, and no activity record is written.
        assertShows(master, master.getString(R.string.step_count_not_zero));
        settle();
        assertTrue(dialog.isShowing());
        assertTrue(backend.records("activity", DIETER).isEmpty());
    }
}
