package com.quavaRia.quavaRia;

import android.app.Activity;
import android.content.Intent;

import com.quavaRia.quavaRia.ui.activity.coachType.CoachOrganizationActivity;
import com.quavaRia.quavaRia.ui.activity.coachType.MasterCoachActivity;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;

/**
 * Tests of coach mode: they start from the login screen, switch it to the coach login and sign the
 * seeded coach in through AppAuth, the browser stand-in (SignInBrowser) and the sign-in service
 * stand-in of the backend.
 */
public abstract class CoachTest extends LoggedInTest {
    protected static final String COACH = "coach@example.com";

    /** Signs in on the coach login as this account; returns the login screen, waiting for its next screen. */
    protected LoginActivity coachSignIn(String email) {
        SignInBrowser.install();
        LoginActivity login = loginScreen();
        login.findViewById(R.id.loginType).performClick();
        login.findViewById(R.id.textView_login).performClick();
        SignInBrowser.signIn(login, email);
        return login;
    }

    /** Signs the seeded coach in; returns the clinic chooser the app opens, once its list is in. */
    protected CoachOrganizationActivity coachLogIn() {
        CoachOrganizationActivity clinics = (CoachOrganizationActivity) open(nextScreen(coachSignIn(COACH)));
        settle();
        return clinics;
    }

    /** The dieter list of the seeded coach's only clinic, which the chooser opens by itself. */
    protected MasterCoachActivity dieterList() {
        MasterCoachActivity master = (MasterCoachActivity) open(nextScreen(coachLogIn()));
        settle();
        return master;
    }

    /** Starts the screen an intent names. */
    protected static Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return start(cls, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
