package com.quavaRia.quavaRia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Base of the login, password-reset and logout tests: waits for the app's requests to the
 * backend (they run on OkHttp threads and answer on the main looper), logs in through the login
 * screen, and finds text the app shows.
 */
public abstract class SessionTest extends AppTest {
    protected static final String EMAIL = "dieter@example.com";
    protected static final String PASSWORD = "Secret123";

    protected static AppPreferences prefs() {
        return AppPreferences.Companion.getMIntance();
    }

    /** Runs the main looper until the condition holds (the backend answers in real time). */
    protected static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("Timed out waiting for: " + what);
    }

    /** The login screen as the app opens it once a language is chosen. */
    protected static LoginActivity loginScreen() {
        prefs().setStringInSharedPreference("Language", "en");
        return start(LoginActivity.class, new Intent());
    }

    /** Types the credentials and taps "Login". */
    protected static void submit(LoginActivity login, String email, String password) {
        ((TextView) login.findViewById(R.id.etUsername)).setText(email);
        ((TextView) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.textView_login).performClick();
    }

    /** Logs in through the login screen and returns the screen it opens next (MasterActivity). */
    protected Activity logIn() {
        LoginActivity login = loginScreen();
        submit(login, EMAIL, PASSWORD);
        until("the login to open the next screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login);
    }

    /**
     * Waits for the next app screen the activity starts and returns its Intent; intents without
     * a component (e.g. the system's permission request) are skipped.
     */
    protected static Intent nextScreen(Activity from) {
        Intent[] next = new Intent[1];
        until("a next screen", () -> (next[0] = startedScreen(from)) != null);
        return next[0];
    }

    /** The next app screen the activity has started, or null. */
    protected static Intent startedScreen(Activity from) {
        Intent i;
        while ((i = shadowOf(from).getNextStartedActivity()) != null) {
            if (i.getComponent() != null) return i;
        }
        return null;
    }

    /** Whether the activity's window or a dialog it shows holds a visible text view with this text. */
    protected static boolean shows(Activity activity, String text) {
        if (find(activity.getWindow().getDecorView(), text)) return true;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && find(d.getWindow().getDecorView(), text)) return true;
        }
        return false;
    }

    protected static void assertShows(Activity activity, String text) {
        until("\"" + text + "\" on screen", () -> shows(activity, text));
        assertTrue(shows(activity, text));
    }

    /** Waits for a shown dialog holding this text and returns it. */
    protected static Dialog dialogWith(String text) {
        Dialog[] found = new Dialog[1];
        until("a dialog with \"" + text + "\"", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && find(d.getWindow().getDecorView(), text)) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static boolean find(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (find(g.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
