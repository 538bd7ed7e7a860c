/*
 * Tests importing daily step counts from Google Fit and Fitbit through the Steps entry of the main
 * screen's "+" menu. The Config registers TrackerChoiceTest.PlayServicesAccount as a shadow; a
 * test sets its static signedIn field to stand for a Google sign-in. FitnessStore and
 * ActivityService hold the steps the app reads, and the backend's activity and devices records
 * show what the app saved. All of these outlive a single test, so @Before clears them and
 * registers the Play services version tag.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.fitbit.api.services.ActivityService;
import com.fitbit.authentication.AuthenticationManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.FitnessStore;
import com.google.android.gms.fitness.data.DataType;
import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.fitbit.RootActivity;
import com.quavaRia.quavaRia.fitbit.UserDataActivity;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;

import java.sql.Date;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The days of steps of Google Fit and of Fitbit, chosen in the "+" menu. */
@Config(shadows = TrackerChoiceTest.PlayServicesAccount.class,
        instrumentedPackages = "com.google.android.gms.auth.api.signin")
public class StepAppsTest extends AddMenuFlow {

    @Before
    public void noGoogleOrFitbitSessionYet() {
        // These are static and shared across tests, so each test starts signed out of both
        // services with no stored steps.
        TrackerChoiceTest.PlayServicesAccount.signedIn = null;
        FitnessStore.clear();
        AuthenticationManager.logout(null);
        ActivityService.clearDailySummaries();
        // the app as installed: Gradle merges Play services' version tag into its manifest
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // metaData can be null on the installed package info, so a Bundle is created before the
        // version is put into it.
        if (installed.applicationInfo.metaData == null) installed.applicationInfo.metaData = new Bundle();
        installed.applicationInfo.metaData.putInt("com.google.android.gms.version",
                app.getResources().getInteger(R.integer.google_play_services_version));
    }

    /**
     * Maps each saved date to its steps; a later record for the same date replaces the earlier
     * one.
     */
    private Map<String, Integer> savedDays() {
        Map<String, Integer> days = new HashMap<>();
        for (JsonObject d : backend.records("activity", DIETER)) days.put(d.get("date").getAsString(), d.get("steps").getAsInt());
        return days;
    }

    private static long noonOf(LocalDate day) {
        // Samples that end at local noon and start an hour before lie wholly inside that local
        // day.
        return day.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /**
     * Returns the latest device record, the one the step-app choice registered. It fails if no
     * device was registered.
     */
    private JsonObject device() {
        List<JsonObject> devices = backend.records("devices", DIETER);
        return devices.get(devices.size() - 1);
    }

    /** "+" → Steps → Google Fit; returns Google's consent screen the app opened. */
    private Intent googleFitChosen(Dialog steps) {
        // tv_band_three is the Google Fit choice. With no signed-in account, the app opens
        // Google's SignInHubActivity.
        steps.findViewById(R.id.tv_band_three).performClick();
        settle();
        Intent consent = startedScreen(master);
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", consent.getComponent().getClassName());
        return consent;
    }

    @Test
    public void googleFitsDaysAreSummedAndSaved() {
        LocalDate today = LocalDate.now();
        long now = System.currentTimeMillis();
        // The two recent samples sum to 1200 + 800 = 2000 for today. The sample 40 days back
        // (9999) is out of range, so only two days are expected.
        FitnessStore.insertSteps(now - 120_000, now - 60_000, 1200);
        FitnessStore.insertSteps(now - 60_000, now - 30_000, 800);
        FitnessStore.insertSteps(noonOf(today.minusDays(2)) - 3_600_000, noonOf(today.minusDays(2)), 5400);
        FitnessStore.insertSteps(noonOf(today.minusDays(40)) - 3_600_000, noonOf(today.minusDays(40)), 9999);
        openAddMenu();
        Dialog steps = entry(R.id.ll_add_steps);
        Intent consent = googleFitChosen(steps);
        // the user signs in to Google and allows step access
        TrackerChoiceTest.PlayServicesAccount.signedIn = GoogleSignInAccount.fromAccount(new Account(DIETER, "com.google"));
        // signedIn is set before the result is delivered, so the app finds an account when it
        // handles the consent result.
        shadowOf(master).receiveResult(consent, Activity.RESULT_OK, new Intent());
        until("Google Fit's days saved", () -> savedDays().size() == 2);

        // Map equality also proves no third day, such as the 40-day-old one, was saved.
        assertEquals(Map.of(today.toString(), 2000, today.minusDays(2).toString(), 5400), savedDays());
        assertEquals("2000", text(steps, R.id.tv_steps_count));
        assertTrue(FitnessStore.getSubscriptions().contains(DataType.TYPE_STEP_COUNT_CUMULATIVE));
        // Google Fit is registered as device code 7 under the name GoogleFit.
        assertEquals("7", device().get("device").getAsString());
        assertEquals("GoogleFit", device().get("deviceName").getAsString());
        assertEquals("Google Fit", prefs().getStringFromSharedPreferce("devices"));
        assertStillLoggedIn();
    }

    @Test
    public void moreThanFifteenDaysOfGoogleFitAreAllSaved() {
        LocalDate today = LocalDate.now();
        // Days 1 to 20 each get 1000 + d steps, so day 20 holds 1020. All twenty must be saved,
        // not just fifteen.
        for (int d = 1; d <= 20; d++) FitnessStore.insertSteps(noonOf(today.minusDays(d)) - 3_600_000, noonOf(today.minusDays(d)), 1000 + d);
        openAddMenu();
        Intent consent = googleFitChosen(entry(R.id.ll_add_steps));
        TrackerChoiceTest.PlayServicesAccount.signedIn = GoogleSignInAccount.fromAccount(new Account(DIETER, "com.google"));
        shadowOf(master).receiveResult(consent, Activity.RESULT_OK, new Intent());
        until("twenty days saved", () -> savedDays().size() == 20);
        assertEquals(1020, (int) savedDays().get(today.minusDays(20).toString()));
    }

    @Test
    public void googleAccessRefusedSavesNothing() {
        openAddMenu();
        Intent consent = googleFitChosen(entry(R.id.ll_add_steps));
        // A cancelled consent with no data shows the cancel message and saves nothing.
        shadowOf(master).receiveResult(consent, Activity.RESULT_CANCELED, null);
        assertShows(master, master.getString(R.string.cancel_by_user));
        assertTrue(savedDays().isEmpty());
    }

    /** "+" → Steps → Fitbit; returns the Fitbit screen the app opened. */
    private Intent fitbitChosen(Dialog steps) {
        // tv_band_two is the Fitbit choice, which opens RootActivity.
        steps.findViewById(R.id.tv_band_two).performClick();
        settle();
        Intent fitbit = startedScreen(master);
        assertEquals(RootActivity.class.getName(), fitbit.getComponent().getClassName());
        return fitbit;
    }

    @Test
    public void fitbitsWeekIsSavedAndTheMainScreenKeepsItsSummary() {
        LocalDate today = LocalDate.now();
        ActivityService.putDailySummary(Date.valueOf(today), 8200, 750);
        ActivityService.putDailySummary(Date.valueOf(today.minusDays(3)), 6100, 0);
        openAddMenu();
        Dialog steps = entry(R.id.ll_add_steps);
        Intent fitbit = fitbitChosen(steps);

        // Fitbit's screen: log in (Fitbit's page in the browser), then the day's summary loads
        RootActivity root = Robolectric.buildActivity(RootActivity.class, fitbit).setup().get();
        root.findViewById(R.id.loginButton).performClick();
        Intent browser = shadowOf(root).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        shadowOf(root).receiveResult(browser, Activity.RESULT_OK, null);
        Intent load = shadowOf(root).getNextStartedActivity();
        assertEquals(UserDataActivity.class.getName(), load.getComponent().getClassName());
        UserDataActivity data = Robolectric.buildActivity(UserDataActivity.class, load).setup().get();
        until("the summary loaded", data::isFinishing);
        // Results are handed back in order: UserDataActivity's to RootActivity, which then
        // finishes, and RootActivity's to the main screen.
        shadowOf(root).receiveResult(load, shadowOf(data).getResultCode(), shadowOf(data).getResultIntent());
        assertTrue(root.isFinishing());
        shadowOf(master).receiveResult(fitbit, shadowOf(root).getResultCode(), shadowOf(root).getResultIntent());
        // Six days are saved, including days with no summary, which carry 0 steps, as the check on
        // yesterday shows.
        until("Fitbit's days saved", () -> savedDays().size() == 6);

        assertEquals(8200, (int) savedDays().get(today.toString()));
        assertEquals(6100, (int) savedDays().get(today.minusDays(3).toString()));
        assertEquals(0, (int) savedDays().get(today.minusDays(1).toString()));
        // The steps dialog shows today's count, 8200, and Fitbit is registered as device code 8.
        assertEquals("8200", text(steps, R.id.tv_steps_count));
        assertEquals("8", device().get("device").getAsString());
        assertEquals("Fitbit", prefs().getStringFromSharedPreferce("devices"));

        // with the Fitbit session, the main screen keeps the day's summary when it opens
        start(MasterActivity.class, new Intent());
        until("the summary kept", () -> prefs().getStringFromSharedPreferce("fit_bit_response") != null);
        assertTrue(prefs().getStringFromSharedPreferce("fit_bit_response").contains("\"steps\":8200"));
    }

    @Test
    public void fitbitLeftWithBackShowsTheFailure() {
        openAddMenu();
        Dialog steps = entry(R.id.ll_add_steps);
        Intent fitbit = fitbitChosen(steps);
        RootActivity root = Robolectric.buildActivity(RootActivity.class, fitbit).setup().get();
        // Leaving Fitbit's screen with back returns a result that the main screen turns into the
        // auth-failure text in tv_error. Nothing is saved.
        root.onBackPressed();
        shadowOf(master).receiveResult(fitbit, shadowOf(root).getResultCode(), shadowOf(root).getResultIntent());
        idle(1);
        assertEquals(master.getString(R.string.fitbit_auth_failure), text(steps, R.id.tv_error));
        assertTrue(savedDays().isEmpty());
    }
}
