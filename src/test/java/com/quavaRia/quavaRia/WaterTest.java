/*
 * Drives the app's water screens end to end on Robolectric, against the backend its base class
 * provides. Each test logs in, reaches the journal water card, the home water page or its sync
 * screen, taps or types amounts, then checks the texts shown and the hydration and devices records
 * the backend holds. The helpers open each next screen by the class name in its intent. logged
 * seeds a day total, so a save updates that record with PUT, where an empty day gets POST.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.fitbit.api.services.ActivityService;
import com.fitbit.authentication.AuthenticationManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.fitbit.RootActivity;
import com.quavaRia.quavaRia.ui.activity.SyncAddWaterActivity;
import com.quavaRia.quavaRia.ui.activity.addWater.AddWaterActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.fragments.homefragments.FragmentHomeBase;
import com.quavaRia.quavaRia.ui.fragments.journalsframgment.LiquidsFragment;

import java.time.LocalDate;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Water from the journal's water card (LiquidsFragment) and from the home water
 * card (AddWaterActivity by hand, SyncAddWaterActivity from Fitbit or the band). The seeded dieter
 * measures in ounces against a 1893 ml (64 oz) daily goal.
 */
public class WaterTest extends LoggedInTest {

    /**
     * Runs before each test. Signing out of Fitbit and clearing the summaries that
     * ActivityService.putDailySummary puts in keeps one test's tracker state from reaching the
     * next, since both are reached through static calls.
     */
    @Before
    public void noTrackerSignedIn() {
        AuthenticationManager.logout(null);
        ActivityService.clearDailySummaries();
    }

    /**
     * Starts the screen an intent names: the class comes by reflection from the intent's
     * component, then start and settle run it. An unknown class name fails the test through
     * AssertionError.
     */
    private Activity open(Intent next) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity activity = start(cls, next);
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reaches the journal's water screen through ll_home_view, then the cvAddWater card, then the
     * screen the master started. The cast means the test expects that screen to be a
     * LiquidsFragment.
     */
    private LiquidsFragment journalWater(MasterActivity master) {
        master.findViewById(R.id.ll_home_view).performClick();
        settle();
        master.findViewById(R.id.cvAddWater).performClick();
        return (LiquidsFragment) open(nextScreen(master));
    }

    /** The home pager's water page, with the dialog its edit text opens. */
    private Dialog homeWaterChoice(MasterActivity master) {
        // A fresh FragmentHomeBase is put in place and settled before tab_layout_ is looked up.
        // Tab 1 is the water page, and each settle lets one change finish before the next lookup.
        master.replaceFragment(new FragmentHomeBase());
        settle();
        ((TabLayout) master.findViewById(R.id.tab_layout_)).getTabAt(1).select();
        settle();
        master.findViewById(R.id.tvEdit).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Clicks the same view the given number of times in a row; with 0 it clicks nothing.
     */
    private static void tap(Activity activity, int id, int times) {
        for (int i = 0; i < times; i++) activity.findViewById(id).performClick();
    }

    private List<JsonObject> water() {
        return backend.records("hydration", DIETER);
    }

    /**
     * Seeds one hydration record of ml millilitres for account 5001, at 08:00 UTC on today's local
     * date. The screens then open with a day total, and a save updates that record (PUT) instead
     * of creating one (POST).
     */
    private void logged(int ml) {
        JsonObject h = new JsonObject();
        h.addProperty("account", "5001");
        h.addProperty("quantity", ml);
        h.addProperty("unit", "ml");
        h.addProperty("date", LocalDate.now() + "T08:00:00+0000");
        backend.put("hydration", h);
    }

    @Test
    public void journalWaterIsAddedThenEditedAndShowsTheDaysTotal() {
        MasterActivity master = logIn();
        LiquidsFragment water = journalWater(master);
        assertEquals("64.0", text(water, R.id.tv_goal));
        assertEquals("0.0 oz", text(water, R.id.tv_achieve_goal));

        // Each tap of ivAdd adds 2 oz, so three taps give 6.0 oz, and 6 / 64 = 9.4, shown as 9%.
        tap(water, R.id.ivAdd, 3);
        assertEquals("6.0 oz", text(water, R.id.tv_achieve_goal));
        assertEquals("9%", text(water, R.id.tv_goal_percentage));
        water.findViewById(R.id.button_save).performClick();
        settle();
        // The first save of the day creates the record with POST. 6 oz is stored as 177 ml (6 ×
        // 29.57 = 177.4).
        assertTrue(backend.calls().contains("POST /api/3.0/hydration -> 200"));
        assertEquals(177, water().get(0).get("quantity").getAsInt()); // 6 oz in ml
        assertTrue(water.isFinishing());

        // Reopening shows the saved 6.0 oz, and one more tap gives 8 oz. The save now updates the
        // same record with PUT, so there is still one record of 177 + 59 = 236 ml. 8 / 64 = 12.5
        // is expected as "13 %", with a space, unlike the "9%" before.
        LiquidsFragment again = journalWater(master);
        assertEquals("6.0 oz", text(again, R.id.tv_achieve_goal));
        tap(again, R.id.ivAdd, 1);
        again.findViewById(R.id.button_save).performClick();
        settle();
        assertTrue(backend.calls().contains("PUT /api/3.0/hydration -> 200"));
        assertEquals(1, water().size());
        assertEquals(236, water().get(0).get("quantity").getAsInt()); // 177 ml + 2 oz
        assertEquals("8.0 oz", text(again, R.id.tv_achieve_goal));
        assertEquals("13 %", text(again, R.id.tv_goal_percentage));
        // Unlike after the first save, this screen is expected to close only after idle(2), not
        // straight after settle.
        idle(2);
        assertTrue(again.isFinishing());
        assertStillLoggedIn();
    }

    @Test
    public void anAmountTakenBackToZeroIsRefusedBeforeAnyCall() {
        MasterActivity master = logIn();
        LiquidsFragment water = journalWater(master);
        // One tap up and one down bring the amount back to 0 oz. Save must show
        // this_value_must_greater before settle, and no hydration call or record follows while the
        // screen stays open.
        tap(water, R.id.ivAdd, 1);
        tap(water, R.id.iv_minus, 1);
        water.findViewById(R.id.button_save).performClick();
        assertShows(water, water.getString(R.string.this_value_must_greater));
        settle();
        assertTrue(water().isEmpty());
        // The trailing space makes the pattern match only call lines whose path ends at hydration,
        // as in "POST /api/3.0/hydration -> 200".
        assertFalse(backend.calls().stream().anyMatch(c -> c.contains("3.0/hydration ")));
        assertFalse(water.isFinishing());
    }

    @Test
    public void theHomeCardShowsTheDayAndAddsWaterByHand() {
        logged(500);
        MasterActivity master = logIn();
        Dialog choice = homeWaterChoice(master);
        // 500 ml is 16.9 oz (500 / 29.57), and 16.9 / 64 = 26.4 %, shown as 26%.
        assertEquals("16.9 oz", text(master, R.id.tv_achieve_goal));
        assertEquals("26%", text(master, R.id.tv_goal_percentage));

        choice.findViewById(R.id.button_manual_water).performClick();
        Activity add = open(nextScreen(master));
        assertTrue(add instanceof AddWaterActivity);
        assertEquals("16.9 oz", text(add, R.id.tv_achieve_goal));
        // Two taps of iv_add add 4 oz (118 ml), so the seeded record is updated with PUT to 618 ml
        // and the day shows 20.9 oz.
        tap(add, R.id.iv_add, 2);
        add.findViewById(R.id.button_save).performClick();
        settle();
        assertTrue(backend.calls().contains("PUT /api/3.0/hydration -> 200"));
        assertEquals(618, water().get(0).get("quantity").getAsInt()); // 500 ml + 4 oz
        assertEquals("20.9 oz", text(add, R.id.tv_achieve_goal));
        idle(2);
        assertTrue(add.isFinishing());
    }

    @Test
    public void fitbitWaterBeyondWhatIsLoggedIsSavedAndTheTrackerRegistered() {
        logged(500);
        // Fitbit's summary for today carries 750, which later shows in tv_steps_count. Being above
        // the 500 ml already logged, it updates the one record with PUT.
        ActivityService.putDailySummary(new Date(), 0, 750);
        MasterActivity master = logIn();
        homeWaterChoice(master).findViewById(R.id.button_sync_water).performClick();
        SyncAddWaterActivity sync = (SyncAddWaterActivity) open(nextScreen(master));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The second band option registers Fitbit as the dieter's tracker (device "8") before any
        // Fitbit sign-in.
        dialog.findViewById(R.id.tv_band_two).performClick();
        settle();
        JsonObject device = backend.records("devices", DIETER).get(0);
        assertEquals("8", device.get("device").getAsString());
        assertEquals("FitBit", device.get("deviceName").getAsString());

        // Fitbit's sign-in, then its water summary of today
        Intent fitbit = startedScreen(sync);
        assertEquals(RootActivity.class.getName(), fitbit.getComponent().getClassName());
        RootActivity root = (RootActivity) open(fitbit);
        root.findViewById(R.id.loginButton).performClick();
        // Robolectric does not pass results between started screens, so each is handed back by
        // hand. The browser returns RESULT_OK with no data, and the loading screen runs until it
        // finishes. Its result goes to RootActivity, whose result goes to the sync screen.
        Intent browser = shadowOf(root).getNextStartedActivity();
        shadowOf(root).receiveResult(browser, Activity.RESULT_OK, null);
        Intent load = shadowOf(root).getNextStartedActivity();
        Activity userData = open(load);
        until("Fitbit's water", userData::isFinishing);
        shadowOf(root).receiveResult(load, shadowOf(userData).getResultCode(), shadowOf(userData).getResultIntent());
        assertTrue(root.isFinishing());
        shadowOf(sync).receiveResult(fitbit, shadowOf(root).getResultCode(), shadowOf(root).getResultIntent());
        settle();

        assertEquals("750", ((TextView) dialog.findViewById(R.id.tv_steps_count)).getText().toString());
        assertTrue(backend.calls().contains("PUT /api/3.0/hydration -> 200"));
        assertEquals(1, water().size());
        assertEquals(750, water().get(0).get("quantity").getAsInt());
    }

    @Test
    public void theBandReplacesTheTrackerAndReportsWhenNoBandAnswers() {
        // Seeds a GoogleFit tracker so the test can check that choosing the band marks it inactive
        // and adds the band (device "4") as a second record.
        JsonObject googleFit = new JsonObject();
        googleFit.addProperty("owner", "5001");
        googleFit.addProperty("address", "googlefit-1");
        googleFit.addProperty("device", "8");
        googleFit.addProperty("deviceName", "GoogleFit");
        backend.put("devices", googleFit);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MasterActivity master = logIn();
        homeWaterChoice(master).findViewById(R.id.button_sync_water).performClick();
        SyncAddWaterActivity sync = (SyncAddWaterActivity) open(nextScreen(master));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_band_one).performClick();
        settle();
        List<JsonObject> devices = backend.records("devices", DIETER);
        assertFalse(devices.get(0).get("active").getAsBoolean());
        assertEquals("4", devices.get(1).get("device").getAsString());
        assertEquals("QuavaRiaBand", devices.get(1).get("deviceName").getAsString());

        // No peripheral is in reach here, so after idle(61) the dialog shows
        // error_while_connecting and nothing is saved.
        idle(61);
        assertEquals(sync.getString(R.string.error_while_connecting), ((TextView) dialog.findViewById(R.id.tv_error)).getText().toString());
        assertTrue(water().isEmpty());
    }

    @Test
    public void waterEnteredByHandOnTheSyncScreenIsSavedAndCloses() {
        MasterActivity master = logIn();
        homeWaterChoice(master).findViewById(R.id.button_sync_water).performClick();
        SyncAddWaterActivity sync = (SyncAddWaterActivity) open(nextScreen(master));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_manual_steps).performClick();
        Dialog manual = ShadowDialog.getLatestDialog();
        // Saving with the field empty shows please_enter_water and keeps the dialog open. The 400
        // typed next is stored as 400 unchanged, and the sync screen closes with RESULT_OK.
        manual.findViewById(R.id.btn_save).performClick();
        assertShows(sync, sync.getString(R.string.please_enter_water));
        assertTrue(manual.isShowing());

        ((EditText) manual.findViewById(R.id.et_water_manual)).setText("400");
        manual.findViewById(R.id.btn_save).performClick();
        settle();
        assertEquals(400, water().get(0).get("quantity").getAsInt());
        assertTrue(sync.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sync).getResultCode());
    }
}
