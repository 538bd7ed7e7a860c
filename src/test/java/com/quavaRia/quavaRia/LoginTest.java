/*
 * Checks dieter login from start to finish against the test backend. Each test seeds the backend,
 * drives the login screen (directly through loginScreen and submit, or through logIn) and then
 * reads shared preferences, the backend's call log and its stored records. Device associations
 * must be put before logging in, because the device list answers decide the scale and band
 * preferences. The failure tests check that nothing is stored and no activity starts. The
 * push-token test needs the token saved in preferences before the login is submitted.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.quavaRia.quavaRia.firebase_services.MyFirebaseInstanceIDService;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Dieter login with email and password, and the push token sent with it. */
public class LoginTest extends LoggedInTest {

    /** An active association of the dieter's, as the device list answers it. */
    private void associated(String device, String address, String deviceName) {
        // Builds one device-list entry for account 5001, the id the login stores as userId; device
        // "2" ends up under the scale preference and "4" under the band, as
        // theScaleAndTheBandAreBothKept shows.
        JsonObject d = new JsonObject();
        d.addProperty("account", "5001");
        d.addProperty("device", device);
        d.addProperty("address", address);
        d.addProperty("deviceName", deviceName);
        backend.put("devices", d);
    }

    @Test
    public void theScaleAndTheBandAreBothKept() {
        associated("2", "scale-5001", "Scale");
        associated("4", "gf-5001", "GoogleFit");

        // Both associations exist before the single login, so that login must keep both, not let
        // the later one replace the earlier.
        logIn();

        assertEquals("scale-5001", prefs().getStringFromSharedPreferce("associatedDeviceScale"));
        assertEquals("gf-5001", prefs().getStringFromSharedPreferce("associatedDeviceBand"));
    }

    @Test
    public void loginStoresTheSessionAndOpensMaster() {
        associated("4", "gf-5001", "GoogleFit");

        Activity master = logIn();

        assertTrue(master instanceof MasterActivity);
        assertTrue(prefs().getBooleanFromSharedPreferce("session"));
        // The session token is kept under the key "1.0/token" and must equal the token the backend
        // now holds for this dieter.
        assertEquals(backend.tokenOf(DIETER), prefs().getStringFromSharedPreferce("1.0/token"));
        assertEquals(PASSWORD, prefs().getStringFromSharedPreferce("MainPassword"));
        assertEquals("5001", prefs().getStringFromSharedPreferce("userId"));
        assertEquals(DIETER, prefs().getStringFromSharedPreferce("USER_EMAIL"));
        assertTrue(prefs().getStringFromSharedPreferce("user_data").contains(DIETER));
        assertEquals("gf-5001", prefs().getStringFromSharedPreferce("associatedDeviceBand"));
        // A band whose deviceName is GoogleFit is stored here as the label "Google Fit", so this
        // preference holds a shown name, not the raw deviceName.
        assertEquals("Google Fit", prefs().getStringFromSharedPreferce("devices"));
        // Exactly one preferences record must exist after login, so a repeated write would fail
        // this count.
        assertEquals(1, backend.records("preferences", DIETER).size());

        // Master sends the app language once after a login
        until("the language requests", () -> backend.calls().contains("POST /api/3.0/notification/language?lang=en -> 200")
                && backend.calls().contains("PATCH /api/2.0/account/5001 -> 200"));
        // The PATCH has to carry the language, so the account ends with "en" as its language_code.
        assertEquals("en", backend.account(DIETER).get("language_code").getAsString());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStoresNoSession() {
        LoginActivity login = loginScreen();
        submit(login, DIETER, "Wrong123");

        assertShows(login, login.getString(R.string.incurrect_username_password));
        // The 401 must be the only call: a refused login may not go on to fetch devices or
        // preferences.
        assertEquals(List.of("POST /api/1.0/token/login -> 401"), backend.calls());
        assertFalse(prefs().getBooleanFromSharedPreferce("session"));
        // An unwritten string preference reads back as "", so an empty token means none was
        // stored.
        assertEquals("", prefs().getStringFromSharedPreferce("1.0/token"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyCall() {
        LoginActivity login = loginScreen();
        submit(login, "", "");
        assertShows(login, login.getString(R.string.blank_email));

        submit(login, DIETER, "");
        assertShows(login, login.getString(R.string.enter_password));

        // Lets queued work run, so that a request posted after validation would appear in the log
        // before it is checked.
        idle(1);
        assertTrue(backend.calls().isEmpty());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void refreshedPushTokenIsSentWithTheLogin() {
        LoginActivity login = loginScreen();
        // the system hands the app a new FCM token while the login screen is open
        Robolectric.buildService(MyFirebaseInstanceIDService.class).create().get().onNewToken("fcm-token-42");
        // onNewToken saves the token in preferences at once, and the later login sends it from
        // there.
        assertEquals("fcm-token-42", prefs().getStringFromSharedPreferce("firebase_token"));

        submit(login, DIETER, PASSWORD);
        // Waits until an activity has been started, which marks the login round trip as finished
        // before the account is read.
        until("the login", () -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals("fcm-token-42", backend.account(DIETER).get("push_token").getAsString());
    }
}
