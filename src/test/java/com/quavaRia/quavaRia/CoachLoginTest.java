package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quavaRia.quavaRia.ui.activity.coachType.CoachOrganizationActivity;
import com.quavaRia.quavaRia.ui.activity.coachType.MasterCoachActivity;
import com.quavaRia.quavaRia.ui.activity.common.SplashActivity;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;

import org.junit.Test;

/** Job 4: the coach signs in through the sign-in service; the next start goes straight to the clinics. */
public class CoachLoginTest extends LoggedInTest {

    @Test
    public void coachSignsInAndTheNextStartSkipsTheLogin() {
        SignInBrowser.install();
        LoginActivity login = loginScreen();
        login.findViewById(R.id.loginType).performClick();
        login.findViewById(R.id.textView_login).performClick();
        SignInBrowser.signIn(login, "coach@example.com");
        Intent next = nextScreen(login);
        assertEquals(CoachOrganizationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(backend.tokenOf("coach@example.com"), prefs().getStringFromSharedPreferce("1.0/token"));
        assertEquals("9001", prefs().getStringFromSharedPreferce("coach_id"));
        assertEquals("coach@example.com", prefs().getStringFromSharedPreferce("coach_email"));
        assertTrue(prefs().getBooleanFromSharedPreferce("is_coach"));

        Activity splash = start(SplashActivity.class, new Intent());
        Activity clinics = follow(splash);
        assertTrue(clinics instanceof CoachOrganizationActivity);
        settle();
        assertEquals(MasterCoachActivity.class.getName(), started(clinics));
    }
}
