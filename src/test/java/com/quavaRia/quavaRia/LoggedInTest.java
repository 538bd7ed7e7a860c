package com.quavaRia.quavaRia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Tests of the login screen and of the screens after login: they start on the main screen the
 * seeded dieter reaches by logging in through LoginActivity, wait for the app's calls to the
 * backend stand-in (answered on OkHttp's threads) to come back, and find text the app shows.
 */
public abstract class LoggedInTest extends AppTest {
    protected static final String DIETER = "dieter@example.com";

    protected static final String PASSWORD = "Secret123";

    /** The login screen as the app opens it once a language is chosen. */
    protected static LoginActivity loginScreen() {
        prefs().setStringInSharedPreference("Language", "en");
        return start(LoginActivity.class, new Intent());
    }

    /** Types the credentials and taps "Login". */
    protected static void submit(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.etUsername)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.textView_login).performClick();
    }

    /** Logs the dieter in through LoginActivity and starts the main screen it opens, once the summary is in. */
    protected MasterActivity logIn() {
        LoginActivity login = loginScreen();
        submit(login, DIETER, PASSWORD);
        until("login to open the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        MasterActivity master = (MasterActivity) follow(login);
        settle();
        return master;
    }

    /** The app is still logged in and every call it made found its route (a 404 logs the app out). */
    protected void assertStillLoggedIn() {
        assertTrue(Boolean.TRUE.equals(prefs().getBooleanFromSharedPreferce("session")));
        for (String call : backend.calls()) {
            assertFalse(call, call.endsWith("-> 404") || call.endsWith("-> 405"));
        }
    }

    /** The fragment shown in the main screen's container. */
    protected static Fragment shown(FragmentActivity activity) {
        idle(1);
        return activity.getSupportFragmentManager().findFragmentById(R.id.pager_container);
    }

    /**
     * Lets the screen's calls to the backend come back: runs the main looper until the backend has
     * seen no new call for a while.
     */
    protected void settle() {
        long start = System.currentTimeMillis();
        long quietSince = start;
        int seen = -1;
        while (true) {
            idle(1);
            sleep(50);
            long now = System.currentTimeMillis();
            int calls = backend.calls().size();
            if (calls != seen) {
                seen = calls;
                quietSince = now;
            }
            if (now - start > 800 && now - quietSince > 600 || now - start > 20000) break;
        }
        idle(1);
    }

    /** Runs the main looper until the condition holds. */
    protected void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            sleep(20);
        }
        settle();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The next app screen the activity has started, consuming it (system intents such as permission requests are passed over), or null. */
    protected static Intent startedScreen(Activity from) {
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            if (next.getComponent() != null) return next;
        }
        return null;
    }

    /** The class name of the next app screen the activity has started, or null. */
    protected static String started(Activity from) {
        Intent next = startedScreen(from);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Waits for the next app screen the activity starts and returns its Intent. */
    protected Intent nextScreen(Activity from) {
        Intent[] next = new Intent[1];
        until("a next screen", () -> (next[0] = startedScreen(from)) != null);
        return next[0];
    }

    /** Waits for a shown dialog holding this text and returns it. */
    protected Dialog dialogWith(String text) {
        Dialog[] found = new Dialog[1];
        until("a dialog with \"" + text + "\"", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && withText(d.getWindow().getDecorView(), text) != null) found[0] = d;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
