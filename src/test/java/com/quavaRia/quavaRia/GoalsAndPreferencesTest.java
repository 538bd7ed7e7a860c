package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.activity.profile.UserProfileActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The goals and preferences tabs of the profile. */
public class GoalsAndPreferencesTest extends LoggedInTest {
    private MasterActivity master;

    /** From the summary's avatar to a tab of the profile, through the profile page's links. */
    private UserProfileActivity openTab(int link) {
        master = logIn();
        master.findViewById(R.id.profilePicIcon).performClick();
        UserProfileActivity profile = (UserProfileActivity) follow(master);
        settle();
        profile.findViewById(link).performClick();
        idle(2);
        return profile;
    }

    /** Taps the row with this text in the shown choice dialog. */
    private static void choose(String row) {
        idle(1);
        Dialog choices = ShadowDialog.getLatestDialog();
        RecyclerView list = choices.findViewById(R.id.recycler_category);
        withText(list, row).performClick();
        idle(1);
    }

    @Test
    public void aChangedGoalIsSavedAndShownOnTheSummary() {
        UserProfileActivity profile = openTab(R.id.btn_my_goals);
        // 9072 g and 1893 ml in the dieter's US units
        assertEquals("20.0 pound", text(profile, R.id.text_view_weight));
        assertEquals("64.0 oz", text(profile, R.id.text_view_hydration));
        profile.findViewById(R.id.iv_plus_button_weight).performClick();
        profile.findViewById(R.id.iv_plus_button_steps).performClick();
        profile.findViewById(R.id.tv_save_goal).performClick();
        settle();

        JsonObject goals = backend.records("goals", DIETER).get(backend.records("goals", DIETER).size() - 1);
        assertEquals(9525, goals.get("weight").getAsInt());
        assertEquals(8100, goals.get("dailyStep").getAsInt());
        assertTrue(backend.calls().contains("PUT /api/1.0/goal -> 200"));

        profile.onBackPressed();
        master.findViewById(R.id.ll_clinic_view).performClick();
        idle(1);
        master.findViewById(R.id.iv_home).performClick();
        settle();
        assertEquals("21.0 lbs", text(master, R.id.weightLossGoal));
    }

    @Test
    public void sleepOverADayIsRefused() {
        UserProfileActivity profile = openTab(R.id.btn_my_goals);
        idle(2);
        ((EditText) profile.findViewById(R.id.text_view_sleep)).setText("25 hrs");
        profile.findViewById(R.id.tv_save_goal).performClick();
        assertShows(profile, profile.getString(R.string.sleep_must_be_24));
        assertFalse(backend.calls().contains("PUT /api/1.0/goal -> 200"));
    }

    @Test
    public void trackerUnitsTimeZoneAndScaleAreChanged() {
        JsonObject fitbit = new JsonObject();
        fitbit.addProperty("owner", "5001");
        fitbit.addProperty("address", "FB-1");
        fitbit.addProperty("device", 8);
        fitbit.addProperty("deviceName", "FitBit");
        fitbit.addProperty("active", true);
        backend.put("devices", fitbit);
        UserProfileActivity profile = openTab(R.id.btn_my_preferences);
        assertEquals("Fitbit", text(profile, R.id.tv_change_band));

        profile.findViewById(R.id.btn_edit_device).performClick();
        choose("Google Fit");
        settle();
        List<JsonObject> devices = backend.records("devices", DIETER);
        assertFalse(devices.get(0).get("active").getAsBoolean());
        assertEquals("GoogleFit", devices.get(1).get("deviceName").getAsString());
        assertEquals("Google Fit", prefs().getStringFromSharedPreferce("devices"));
        profile.findViewById(R.id.btn_done_device).performClick();

        profile.findViewById(R.id.btn_edit_measurment).performClick();
        choose(profile.getString(R.string.metric_kg));
        profile.findViewById(R.id.btn_done_measurment).performClick();
        settle();
        assertEquals("metric", backend.account(DIETER).get("measurement_preference").getAsString());
        assertEquals("metric", prefs().getStringFromSharedPreferce("MEASUREMENT_PREFERENCE"));

        profile.findViewById(R.id.btn_edit_timezone).performClick();
        choose("(GMT-08:00) Los Angeles");
        profile.findViewById(R.id.btn_done_timezone).performClick();
        settle();
        assertEquals("America/Los_Angeles", backend.account(DIETER).get("timezone").getAsString());

        profile.findViewById(R.id.btn_edit_scale).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_new).performClick();
        assertEquals("new_scale", prefs().getStringFromSharedPreferce("scale_type"));
        assertEquals(profile.getString(R.string.new_scale), text(profile, R.id.tv_scale));
        assertStillLoggedIn();
    }
}
