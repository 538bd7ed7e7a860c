/*
 * Covers the tracker page of the sign-up wizard, where the chosen tracker becomes the new
 * account's device. A Robolectric shadow of Google sign-in returns whatever account a test sets,
 * and it is reset before each test. The Fitbit tests run the client activity by hand, answer its
 * browser step and pass its result back to the wizard. The Google Fit test seeds today's steps in
 * the fake fitness store, answers the consent screen and checks the step message and subscription.
 * Registering then reads the account's device from the backend.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import android.content.Context;

import com.fitbit.authentication.AuthenticationManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.FitnessStore;
import com.google.android.gms.fitness.data.DataType;
import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.ui.activity.FitBitClientActivity;
import com.quavaRia.quavaRia.ui.activity.profilesetUp.ActivitySetupProfile;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** Choosing the step tracker on the wizard's last page; the choice becomes the account's device. */
@Config(shadows = TrackerChoiceTest.PlayServicesAccount.class,
        instrumentedPackages = "com.google.android.gms.auth.api.signin")
public class TrackerChoiceTest extends SignUpFlow {

    /** Google Play services' record of the Google account signed in to the app. */
    @Implements(GoogleSignIn.class)
    public static class PlayServicesAccount {
        static GoogleSignInAccount signedIn;

        /**
         * Robolectric routes GoogleSignIn.getLastSignedInAccount here, so the app sees only what
         * signedIn holds, and null until a test signs in.
         */
        @Implementation
        protected static GoogleSignInAccount getLastSignedInAccount(Context context) {
            return signedIn;
        }
    }

    @Before
    public void noGoogleAccountYet() {
        PlayServicesAccount.signedIn = null;
        // the app as installed: Gradle merges Play services' version tag into its manifest
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // The package's meta-data Bundle may be null, and putInt on null would throw, so an empty
        // one is created first.
        if (installed.applicationInfo.metaData == null) installed.applicationInfo.metaData = new Bundle();
        installed.applicationInfo.metaData.putInt("com.google.android.gms.version",
                app.getResources().getInteger(R.integer.google_play_services_version));
    }

    private static ActivitySetupProfile trackerPage() {
        ActivitySetupProfile wizard = wizard();
        fillUpTo(wizard, TRACKER);
        return wizard;
    }

    /** Taps Next on the tracker page and returns the device the new account was given. */
    private JsonObject register(ActivitySetupProfile wizard) {
        // Next on the tracker page registers the account; the welcome screen starting marks
        // registration as done, after which the first devices record for the new email is the one
        // created.
        next(wizard);
        until("the welcome screen opens", () -> shadowOf(wizard).peekNextStartedActivity() != null);
        return backend.records("devices", EMAIL).get(0);
    }

    @Test
    public void fitbitIsAuthorisedThroughFitbitAndRegistered() {
        ActivitySetupProfile wizard = trackerPage();
        tap(wizard, R.id.tv_fit_bit);
        Intent fitbit = shadowOf(wizard).getNextStartedActivity();
        assertEquals(FitBitClientActivity.class.getName(), fitbit.getComponent().getClassName());
        // The intent carries Fitbit's OAuth authorize URL under "auth" for the client activity to
        // open.
        assertEquals("https://www.fitbit.com/oauth2/authorize", fitbit.getStringExtra("auth"));

        // Fitbit's authorisation page opens in the browser; the user allows access and comes back
        FitBitClientActivity client = Robolectric.buildActivity(FitBitClientActivity.class, fitbit).setup().get();
        Intent browser = shadowOf(client).getNextStartedActivity();
        assertTrue(browser.getDataString().startsWith("https://www.fitbit.com/oauth2/authorize"));
        // RESULT_OK from the browser makes the client finish; its result code and intent are then
        // handed to the wizard as if the client had returned.
        shadowOf(client).receiveResult(browser, Activity.RESULT_OK, null);
        assertTrue(client.isFinishing());
        shadowOf(wizard).receiveResult(fitbit, shadowOf(client).getResultCode(), shadowOf(client).getResultIntent());
        idle(1);
        // The wizard acknowledges the Fitbit result with a "working..." toast after one looper
        // step.
        assertEquals("working...", ShadowToast.getTextOfLatestToast());

        JsonObject device = register(wizard);
        assertEquals("8", device.get("device").getAsString());
        assertEquals("Fitbit", device.get("deviceName").getAsString());
        // Besides the device record, the device name is saved in the preferences under "devices".
        assertEquals("Fitbit", prefs().getStringFromSharedPreferce("devices"));
    }

    @Test
    public void fitbitsPageLeftWithBackFailsTheSignIn() {
        ActivitySetupProfile wizard = trackerPage();
        tap(wizard, R.id.tv_fit_bit);
        Intent fitbit = shadowOf(wizard).getNextStartedActivity();
        FitBitClientActivity client = Robolectric.buildActivity(FitBitClientActivity.class, fitbit).setup().get();
        // A canceled browser result stands for the user leaving Fitbit's page with Back. The
        // client must then finish with RESULT_CANCELED, show the failure toast and leave Fitbit
        // logged out.
        shadowOf(client).receiveResult(shadowOf(client).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(client.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(client).getResultCode());
        assertEquals(client.getString(R.string.fitbit_auth_failure), ShadowToast.getTextOfLatestToast());
        assertFalse(AuthenticationManager.isLoggedIn());
    }

    @Test
    public void googleFitAsksForStepAccessThenReadsTodaysSteps() {
        // Only the hour and minute are zeroed, so seconds and milliseconds keep the current
        // values; the seeded interval still runs from the start of today to now.
        Calendar midnight = Calendar.getInstance();
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        FitnessStore.insertSteps(midnight.getTimeInMillis(), System.currentTimeMillis(), 4321);
        ActivitySetupProfile wizard = trackerPage();
        tap(wizard, R.id.tv_google_fit);
        Intent consent = shadowOf(wizard).getNextStartedActivity();    // Google's sign-in and consent screen
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                consent.getComponent().getClassName());

        // the user signs in to Google and allows step access; Play services keeps the account
        PlayServicesAccount.signedIn = GoogleSignInAccount.fromAccount(new Account(EMAIL, "com.google"));
        // The signed-in account is set before the consent result arrives, because the wizard reads
        // it through the shadowed getLastSignedInAccount once the result comes in.
        shadowOf(wizard).receiveResult(consent, Activity.RESULT_OK, new Intent());
        // The 4321 seeded steps are read back and shown ahead of the success text, and the wizard
        // subscribes to cumulative step counts.
        assertShows(wizard, "4321 " + wizard.getString(R.string.steps_get_suc));
        assertTrue(FitnessStore.getSubscriptions().contains(DataType.TYPE_STEP_COUNT_CUMULATIVE));

        JsonObject device = register(wizard);
        assertEquals("7", device.get("device").getAsString());
        assertEquals("GoogleFit", device.get("deviceName").getAsString());
    }

    @Test
    public void appleHealthIsNotATrackerTheWizardAccepts() {
        ActivitySetupProfile wizard = trackerPage();
        // Apple Health can be tapped but does not count as a choice: Next shows the select-device
        // message, keeps the tracker page and sends no register request.
        tap(wizard, R.id.tv_apple_health);
        next(wizard);
        assertShows(wizard, wizard.getString(R.string.please_select_device));
        assertEquals(TRACKER, currentPage(wizard));
        assertFalse(backend.calls().stream().anyMatch(c -> c.startsWith("POST /api/1.1/register")));
    }
}
