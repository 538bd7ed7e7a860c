/*
 * Exercises the master screen after login: which fragment each bottom-bar item and toolbar icon
 * shows, which backend requests those screens make, and how a tab event sent from another activity
 * changes the shown fragment. tap clicks a view, settles pending work and returns the fragment now
 * shown, so each assertion follows exactly one click. Most tests end with assertStillLoggedIn,
 * which checks that no navigation dropped the session. collectTexts walks the settings view tree
 * depth first, so its list follows layout order and skips hidden branches.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.PrivacyPolicyActivity;
import com.quavaRia.quavaRia.ui.activity.cart.ClinicList;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.activity.others.SettingsActivity;
import com.quavaRia.quavaRia.ui.activity.profile.UserProfileActivity;
import com.quavaRia.quavaRia.ui.fragments.addfoodfragment.AddJunaralFr;
import com.quavaRia.quavaRia.ui.fragments.clinicfragments.FragmentBlankClinic;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentAdd;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentMyClinic;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentProgress;
import com.quavaRia.quavaRia.ui.fragments.homefragments.SummaryFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The main screen after login, its bottom bar, toolbar icons and tab events. */
public class MainScreenTest extends LoggedInTest {

    @Test
    public void loginOpensTheDailySummary() {
        MasterActivity master = logIn();
        assertTrue(shown(master) instanceof SummaryFragment);
        assertEquals("Dana Miller", text(master, R.id.tvFirstName));
        // The PATCH to account 5001 is the language update that master sends once after a login.
        assertTrue(backend.calls().contains("PATCH /api/2.0/account/5001 -> 200"));
    }

    @Test
    public void bottomBarItemsOpenTheScreensTheirCodeNames() {
        MasterActivity master = logIn();
        // the labels are crossed with the ids: ll_home_view is "Journal", ll_journal_view "My clinic"
        assertEquals(master.getString(R.string.journal), text(master, R.id.tvHome));
        assertEquals(master.getString(R.string.my_clinic), text(master, R.id.tvFeed));
        assertEquals(master.getString(R.string.setting), text(master, R.id.tvProfile));

        // The item labelled Journal opens AddJunaralFr, which loads goal progress, so a successful
        // progress GET must follow.
        assertTrue(tap(master, R.id.ll_home_view) instanceof AddJunaralFr);
        assertTrue(backend.calls().stream().anyMatch(c -> c.startsWith("GET /api/3.0/goal/progress") && c.endsWith("200")));
        assertTrue(tap(master, R.id.ll_progress_view) instanceof FragmentProgress);
        // The progress fragment is kept so that closing the "+" overlay can be shown to bring back
        // this same instance.
        Fragment progress = shown(master);
        assertTrue(tap(master, R.id.llAddView) instanceof FragmentAdd);
        // "+" again closes the overlay
        assertSame(progress, tap(master, R.id.llAddView));
        // ll_journal_view carries the "My clinic" label; it opens FragmentMyClinic, which requests
        // meetings.
        assertTrue(tap(master, R.id.ll_journal_view) instanceof FragmentMyClinic);
        assertTrue(backend.calls().stream().anyMatch(c -> c.startsWith("GET /api/2.0/meeting") && c.endsWith("200")));
        // ll_clinic_view carries the settings label; going home and then using the toolbar icon
        // shows that both routes reach SettingsActivity.
        assertTrue(tap(master, R.id.ll_clinic_view) instanceof SettingsActivity);
        tap(master, R.id.ll_home_view);
        assertTrue(tap(master, R.id.iv_settings) instanceof SettingsActivity);
        assertStillLoggedIn();
    }

    /**
     * The settle is needed between the click and the read: without it, fragment transactions and
     * requests would still be pending and the old fragment would be returned.
     */
    private Fragment tap(MasterActivity master, int id) {
        master.findViewById(id).performClick();
        settle();
        return shown(master);
    }

    @Test
    public void inPhaseZeroTheClinicTabOpensTheBlankClinic() {
        JsonObject account = backend.account(DIETER);
        // The account holds phase "0" before login, so the login stores userPhase "0" and the
        // clinic tab shows FragmentBlankClinic instead of FragmentMyClinic.
        account.addProperty("phase", "0");
        backend.putAccount(account);
        MasterActivity master = logIn();
        assertEquals("0", prefs().getStringFromSharedPreferce("userPhase"));
        assertTrue(tap(master, R.id.ll_journal_view) instanceof FragmentBlankClinic);
        assertStillLoggedIn();
    }

    @Test
    public void cartIconOpensTheClinicList() {
        MasterActivity master = logIn();
        master.findViewById(R.id.ivCard).performClick();
        Activity clinics = follow(master);
        assertTrue(clinics instanceof ClinicList);
        settle();
        // The exempt-clinics request is made once the clinic list has settled, which is why the
        // check comes after settle.
        assertTrue(backend.calls().contains("GET /api/1.0/ip/preorder/exemptClinics -> 200"));
        assertStillLoggedIn();
    }

    @Test
    public void aTabEventFromAnotherScreenSwitchesTheTab() {
        MasterActivity master = logIn();
        master.findViewById(R.id.profilePicIcon).performClick();
        Activity profile = follow(master);
        assertTrue(profile instanceof UserProfileActivity);
        // the profile's own bottom bar posts "progress" and closes
        profile.findViewById(R.id.ll_progress_view).performClick();
        assertTrue(profile.isFinishing());
        assertTrue(shown(master) instanceof FragmentProgress);
        assertStillLoggedIn();
    }

    @Test
    public void settingsShowEachRowInReadingOrderAndTheHomeIconReturnsToTheSummary() {
        MasterActivity master = logIn();
        assertTrue(tap(master, R.id.ll_clinic_view) instanceof SettingsActivity);
        View settings = shown(master).getView();
        List<String> texts = new ArrayList<>();
        collectTexts(settings, texts);
        // The expected list is the visible, non-empty texts in layout order, so adding, hiding or
        // moving a row changes it.
        assertEquals(Arrays.asList("Settings", "My profile & goals", "Select language", "Notifications", "Support",
                "Terms of use", "Privacy policy", "Version 1.0", "Log out"), texts);

        TextView privacy = withText(settings, "Privacy policy");
        privacy.performClick();
        // Privacy policy starts a separate activity, so it is checked by class name instead of by
        // the shown fragment.
        assertEquals(PrivacyPolicyActivity.class.getName(), started(master));

        // iv_home is looked up inside the settings view; tapping it puts SummaryFragment back in
        // master.
        settings.findViewById(R.id.iv_home).performClick();
        settle();
        assertTrue(shown(master) instanceof SummaryFragment);
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden view and everything under it is skipped, so only what the user can see is
        // collected.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out, and a view that is both a TextView and a ViewGroup is counted
        // and then also descended into.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
