/*
 * Drives the settings tab as a logged-in dieter and checks each action in three places: on screen,
 * in the backend's account and in the shared preferences. Every test starts from openSettings.
 * From there it toggles push notifications, saves French in the language dialog, or taps each row
 * and checks which screen it starts.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.quavaRia.quavaRia.ui.activity.PrivacyPolicyActivity;
import com.quavaRia.quavaRia.ui.activity.SupportActivityNew;
import com.quavaRia.quavaRia.ui.activity.common.ActivityTermsOfUse;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.activity.common.SupportActivity;
import com.quavaRia.quavaRia.ui.activity.others.SettingsActivity;
import com.quavaRia.quavaRia.ui.activity.profile.UserProfileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The settings tab (push, language, support, terms, privacy, version). */
public class SettingsTest extends LoggedInTest {

    /**
     * Returns the main activity rather than the fragment, because the settings controls are looked
     * up through master.findViewById. The instanceof check makes a wrong tab fail here, not later
     * as a missing view.
     */
    private MasterActivity openSettings() {
        MasterActivity master = logIn();
        master.findViewById(R.id.ll_clinic_view).performClick();
        Fragment settings = shown(master);
        assertTrue(settings instanceof SettingsActivity);
        return master;
    }

    @Test
    public void pushIsTurnedOffAndBackOn() {
        MasterActivity master = openSettings();
        SwitchCompat push = master.findViewById(R.id.swtNotification);
        // the login turned push notifications on
        assertTrue(push.isChecked());
        // settle() follows each click so the asserts read the state after the switch's request.
        // The value is stored as the strings "f" and "t", both in the account's client object and
        // in the IS_NOTIFICATION preference.
        push.performClick();
        settle();
        assertEquals("f", backend.account(DIETER).getAsJsonObject("client").get("push_notifications").getAsString());
        assertEquals("f", prefs().getStringFromSharedPreferce("IS_NOTIFICATION"));
        // The second click covers the way back on, so a switch that could only turn push off would
        // fail here.
        push.performClick();
        settle();
        assertEquals("t", backend.account(DIETER).getAsJsonObject("client").get("push_notifications").getAsString());
        assertEquals("t", prefs().getStringFromSharedPreferce("IS_NOTIFICATION"));
    }

    @Test
    public void frenchIsChosenAndTheMainScreenRestarts() {
        MasterActivity master = openSettings();
        master.findViewById(R.id.rlSelectLanguage).performClick();
        Dialog languages = ShadowDialog.getLatestDialog();
        languages.findViewById(R.id.tv_french).performClick();
        // French is first tapped and then saved; the asserts below expect the save tap to apply
        // it.
        languages.findViewById(R.id.button_save).performClick();

        // The change shows as a relaunch of MasterActivity with FLAG_ACTIVITY_CLEAR_TASK, tested
        // by masking the flags. "fr" must then be in the Language preference and in both account
        // fields, and account 5001 must have been PATCHed with a 200 answer.
        Intent restart = nextScreen(master);
        assertEquals(MasterActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("fr", prefs().getStringFromSharedPreferce("Language"));
        assertEquals("fr", backend.account(DIETER).get("language_code").getAsString());
        assertEquals("fr", backend.account(DIETER).get("notification_language").getAsString());
        assertTrue(backend.calls().contains("PATCH /api/2.0/account/5001 -> 200"));
    }

    @Test
    public void rowsOpenTheirScreensAndTheVersionIsShown() {
        MasterActivity master = openSettings();
        // The expected text is built from the same version_number resource, formatted with "1.0",
        // so only the inserted version is really checked.
        assertEquals(master.getString(R.string.version_number, "1.0"), text(master, R.id.tvAppVersion));

        master.findViewById(R.id.tvSupport).performClick();
        assertEquals(SupportActivityNew.class.getName(), started(master));
        master.findViewById(R.id.tvTermsOfUse).performClick();
        // startedScreen gives the whole Intent, where started is compared only to a class name;
        // the Intent is needed to read the inApp extra.
        Intent terms = startedScreen(master);
        assertEquals(ActivityTermsOfUse.class.getName(), terms.getComponent().getClassName());
        assertEquals("yes", terms.getStringExtra("inApp"));
        master.findViewById(R.id.tvPrivacyPolicy).performClick();
        Intent privacy = startedScreen(master);
        assertEquals(PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy intent is also started, so the screen must open from exactly the intent the
        // row sent.
        start(PrivacyPolicyActivity.class, privacy);
        master.findViewById(R.id.tvProfile).performClick();
        assertEquals(UserProfileActivity.class.getName(), started(master));

        // the older support screen still works when started
        SupportActivity support = start(SupportActivity.class, new Intent());
        // The title must read the support string in upper case.
        assertEquals(support.getString(R.string.support).toUpperCase(), text(support, R.id.title_tv));
    }
}
