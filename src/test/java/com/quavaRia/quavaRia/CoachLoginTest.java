/*
 * Tests the coach's sign-in through the browser sign-in page started from the login screen. The
 * tests check three things: the backend's recorded calls, written as "METHOD path -> status", the
 * shared preferences the app writes, and which screen the login starts. A successful sign-in
 * stores the token and coach details, and a later start from the splash skips the login. A refused
 * account and a page closed without signing in both leave the coach preferences unset and start no
 * screen.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.quavaRia.quavaRia.ui.activity.coachType.CoachOrganizationActivity;
import com.quavaRia.quavaRia.ui.activity.coachType.MasterCoachActivity;
import com.quavaRia.quavaRia.ui.activity.common.SplashActivity;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;

import org.junit.Test;

/** The coach signs in through the sign-in service; the next start goes straight to the clinics. */
public class CoachLoginTest extends CoachTest {

    /**
     * The stored token must equal the one the backend issued for COACH, and both the is_coach and
     * the azurelogin flags are set.
     */
    @Test
    public void coachSignsInAndTheNextStartSkipsTheLogin() {
        LoginActivity login = coachSignIn(COACH);
        Intent next = nextScreen(login);
        assertEquals(CoachOrganizationActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(backend.calls().contains("POST /api/1.0/token/azurelogin -> 200"));
        assertEquals(backend.tokenOf(COACH), prefs().getStringFromSharedPreferce("1.0/token"));
        assertEquals("9001", prefs().getStringFromSharedPreferce("coach_id"));
        assertEquals(COACH, prefs().getStringFromSharedPreferce("coach_email"));
        assertTrue(prefs().getBooleanFromSharedPreferce("is_coach"));
        assertTrue(prefs().getBooleanFromSharedPreferce("1.0/token/azurelogin"));

        // A fresh splash with an empty intent is followed to the clinic chooser, showing that the
        // stored session is read on start.
        Activity splash = start(SplashActivity.class, new Intent());
        Activity clinics = follow(splash);
        assertTrue(clinics instanceof CoachOrganizationActivity);
        settle();
        // the seeded coach has one clinic with the lead panel: its dieters open at once
        Intent dieters = nextScreen(clinics);
        assertEquals(MasterCoachActivity.class.getName(), dieters.getComponent().getClassName());
        assertEquals("101", dieters.getStringExtra("id"));
        assertTrue(dieters.getBooleanExtra("isOnly", false));
    }

    /**
     * A dieter's email gets a 401 from the sign-in endpoint; the test waits for that call and then
     * finds no coach preference written and no screen started.
     */
    @Test
    public void anAccountThatIsNoCoachIsRefused() {
        LoginActivity login = coachSignIn(DIETER);
        until("the refusal", () -> backend.calls().contains("POST /api/1.0/token/azurelogin -> 401"));

        assertFalse(prefs().getBooleanFromSharedPreferce("is_coach"));
        assertEquals("", prefs().getStringFromSharedPreferce("coach_id"));
        assertNull(started(login));
    }

    /**
     * Tapping loginType switches the button text to the coach login; closing the page makes no
     * backend call and leaves the button clickable.
     */
    @Test
    public void closingTheSignInPageLeavesTheLoginAsItWas() {
        SignInBrowser.install();
        LoginActivity login = loginScreen();
        login.findViewById(R.id.loginType).performClick();
        assertEquals(login.getString(R.string.coach_login), text(login, R.id.textView_login));
        login.findViewById(R.id.textView_login).performClick();
        SignInBrowser.closeWithoutSigningIn(login);
        settle();

        assertTrue(backend.calls().isEmpty());
        assertTrue(login.findViewById(R.id.textView_login).isClickable());
        assertNull(started(login));
        assertFalse(prefs().getBooleanFromSharedPreferce("is_coach"));
    }
}
