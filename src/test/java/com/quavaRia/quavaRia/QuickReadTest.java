/*
 * Walks a coach through the quick read under Robolectric. The dialog, opened from the quick-read
 * tab, collects height through HeightActivity (whose result is fed back by hand), age and gender.
 * It then starts the new-scale screen with a QuickReadModel. A scale set in reach reports the
 * weight given by a system property, and submitting the contact dialog that follows makes the
 * backend record a lead for the coach. The other tests check the validation messages that keep
 * each dialog open and keep any lead from going out. The weight property is cleared after every
 * test so that no later test inherits it.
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
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.pojo.QuickReadModel;
import com.quavaRia.quavaRia.ui.activity.coachType.MasterCoachActivity;
import com.quavaRia.quavaRia.ui.activity.editProfile.HeightActivity;
import com.quavaRia.quavaRia.ui.activity.syncweight.NewScaleActivity;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A quick read for a walk-in: height, age and gender, the scale, then the lead. */
public class QuickReadTest extends CoachTest {

    @After
    public void stepOff() {
        // Runs even when the test fails, since a system property outlives the test and would carry
        // the weight into later tests in the same JVM.
        System.clearProperty(ZalvotiaScale.WEIGHT_PROPERTY);
    }

    /** The quick-read dialog, opened from its tab. */
    private static Dialog quickRead(MasterCoachActivity master) {
        // The tab is clicked first and then the entry; the dialog is taken as the one shown most
        // recently.
        master.findViewById(R.id.quick_read_tab).performClick();
        master.findViewById(R.id.tv_quick_read).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** Picks the height in HeightActivity, which the dialog's height field opens. */
    private static String pickHeight(MasterCoachActivity master, Dialog dialog) {
        dialog.findViewById(R.id.et_height).performClick();
        // The height field starts HeightActivity for a result, which must come back under request
        // code 593.
        ShadowActivity.IntentForResult request = shadowOf(master).getNextStartedActivityForResult();
        assertEquals(593, request.requestCode);
        // The same start is also removed from the plain started-activity queue, so the later
        // started(master) check and nextScreen do not see HeightActivity.
        shadowOf(master).getNextStartedActivity();
        assertEquals(HeightActivity.class.getName(), request.intent.getComponent().getClassName());
        // Its tooltip bounces for ever (each of its two animations starts the other as it ends),
        // which Robolectric's paused main looper never gets past: the bounce stops before it shows.
        ActivityController<HeightActivity> screen = Robolectric.buildActivity(HeightActivity.class, request.intent)
                .create().start().postCreate(null).resume();
        screen.get().findViewById(R.id.tooltipImage).clearAnimation();
        HeightActivity height = screen.visible().get();
        height.findViewById(R.id.fab_next_button).performClick();
        // The result is delivered to the master activity by hand with the request's intent. That
        // fills the dialog's height field, whose text is returned.
        shadowOf(master).receiveResult(request.intent, shadowOf(height).getResultCode(), shadowOf(height).getResultIntent());
        return ((TextView) dialog.findViewById(R.id.et_height)).getText().toString();
    }

    private List<JsonObject> leads() {
        return backend.records("leads", COACH);
    }

    @Test
    public void aWalkInIsWeighedAndTheLeadIsSent() {
        System.setProperty(ZalvotiaScale.WEIGHT_PROPERTY, "91.2");
        MasterCoachActivity master = dieterList();
        prefs().setStringInSharedPreference("scale_type", "new_scale");
        ZalvotiaScale scale = ZalvotiaScale.inReach();
        Dialog dialog = quickRead(master);
        String height = pickHeight(master, dialog);
        // The height is shown in feet and inches, for example 5'10''.
        assertTrue(height, height.matches("\\d'\\d+''"));
        ((EditText) dialog.findViewById(R.id.et_age)).setText("34");
        ((Spinner) dialog.findViewById(R.id.sp_gender)).setSelection(1);
        // The spinner's index 1 is expected to come through as "Male" in the scale screen's
        // intent.
        dialog.findViewById(R.id.next).performClick();

        Intent scaleScreen = nextScreen(master);
        QuickReadModel model = (QuickReadModel) scaleScreen.getSerializableExtra("model");
        assertEquals("quick_read", scaleScreen.getStringExtra("syncType"));
        assertEquals("Male", scaleScreen.getStringExtra("gender"));
        // The model keeps age as a birth date: its year is this year minus 34, with a fixed month
        // and day.
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 34) + "-05-06", model.getAge());
        NewScaleActivity screen = (NewScaleActivity) open(scaleScreen);
        // Advertising is retried until the scale screen's scan picks the scale up.
        until("the scale to be found", scale::advertise);
        until("the reading", () -> shows(screen, "Email"));
        // Bytes 3 and 4 of the user record the app wrote to the scale carry the gender (1 for the
        // male pick) and the age 34.
        assertEquals(1, scale.user()[3]);
        assertEquals(34, scale.user()[4]);

        shown(screen, "Email").performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        ((EditText) contact.findViewById(R.id.et_first_name)).setText("Jamie");
        ((EditText) contact.findViewById(R.id.et_last_name)).setText("Walker");
        ((EditText) contact.findViewById(R.id.et_phone_number)).setText("4165550199");
        ((EditText) contact.findViewById(R.id.et_email)).setText("jamie.walker@example.com");
        contact.findViewById(R.id.next).performClick();
        Dialog sent = dialogWith(screen.getString(R.string.lbl_email_sent));

        assertEquals(1, leads().size());
        JsonObject lead = leads().get(0);
        assertEquals("jamie.walker@example.com", lead.getAsJsonObject("leadInfo").get("email").getAsString());
        assertEquals("Walker", lead.getAsJsonObject("leadInfo").get("lastName").getAsString());
        assertEquals("101", lead.getAsJsonObject("organization").get("id").getAsString());
        assertEquals(COACH, lead.getAsJsonObject("coach").get("email").getAsString());
        // The property's 91.2 reaches the lead multiplied by 1000, as 91200.
        assertEquals(91200, lead.getAsJsonObject("comment").get("weight").getAsInt());
        // The lead's height equals the model's height, in whatever unit the model keeps it.
        assertEquals(model.getHeight(), lead.getAsJsonObject("comment").get("height").getAsInt());
        // A walk-in's reading is sent only as a lead, so no measurement with createdAt is stored
        // for the coach.
        assertTrue(measurementsSentBy(COACH).isEmpty());
        sent.findViewById(R.id.next).performClick();
        // Confirming the "email sent" dialog finishes the scale screen with RESULT_OK.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    private List<JsonObject> measurementsSentBy(String email) {
        return backend.records("measurements", email).stream().filter(m -> m.has("createdAt")).collect(java.util.stream.Collectors.toList());
    }

    @Test
    public void aMissingHeightAgeOrGenderOrAnImpossibleAgeIsRefused() {
        MasterCoachActivity master = dieterList();
        Dialog dialog = quickRead(master);
        EditText age = dialog.findViewById(R.id.et_age);
        View next = dialog.findViewById(R.id.next);

        // The checks run in a fixed order and stop at the first failure. Each step fixes one field
        // to reach the next message: height, missing age, out-of-range age (3 is refused, 40
        // passes), then gender.
        next.performClick();
        assertShows(master, master.getString(R.string.height_is_required));
        pickHeight(master, dialog);
        next.performClick();
        assertShows(master, master.getString(R.string.please_enter_age));
        age.setText("3");
        next.performClick();
        assertShows(master, master.getString(R.string.please_enter_valid_age));
        age.setText("40");
        next.performClick();
        assertShows(master, master.getString(R.string.please_enter_gender));

        assertTrue(dialog.isShowing());
        // No screen was left started, because pickHeight removed HeightActivity from the queue.
        assertNull(started(master));
    }

    @Test
    public void aLeadWithoutAValidNamePhoneOrEmailIsNotSent() {
        MasterCoachActivity master = dieterList();
        prefs().setStringInSharedPreference("scale_type", "new_scale");
        ZalvotiaScale scale = ZalvotiaScale.inReach();
        Dialog dialog = quickRead(master);
        pickHeight(master, dialog);
        ((EditText) dialog.findViewById(R.id.et_age)).setText("50");
        ((Spinner) dialog.findViewById(R.id.sp_gender)).setSelection(2);
        dialog.findViewById(R.id.next).performClick();
        NewScaleActivity screen = (NewScaleActivity) open(nextScreen(master));
        until("the scale to be found", scale::advertise);
        until("the reading", () -> shows(screen, "Email"));
        shown(screen, "Email").performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        EditText first = contact.findViewById(R.id.et_first_name);
        EditText phone = contact.findViewById(R.id.et_phone_number);
        EditText email = contact.findViewById(R.id.et_email);
        ((EditText) contact.findViewById(R.id.et_last_name)).setText("Walker");

        // A digit in the first name is refused, then a seven-digit phone number with a space, then
        // an email with nothing after the "@"; each fix reaches the next check.
        first.setText("J4mie");
        contact.findViewById(R.id.next).performClick();
        assertShows(screen, screen.getString(R.string.friend_first_name_validation));
        first.setText("Jamie");
        phone.setText("555 0199");
        contact.findViewById(R.id.next).performClick();
        assertShows(screen, screen.getString(R.string.entger_valid_phone));
        phone.setText("4165550199");
        email.setText("jamie.walker@");
        contact.findViewById(R.id.next).performClick();
        assertShows(screen, screen.getString(R.string.enter_valid_email));

        // Lets pending work run, so a delayed send would be caught by the checks below.
        settle();
        assertTrue(contact.isShowing());
        assertTrue(leads().isEmpty());
        // Neither a lead record nor any call whose path contains "lead-panel" went out.
        assertFalse(backend.calls().stream().anyMatch(c -> c.contains("lead-panel")));
    }
}
