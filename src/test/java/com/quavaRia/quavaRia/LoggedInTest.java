package com.quavaRia.quavaRia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.activity.login.LoginActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * Tests of the screens after login: they start on the main screen the seeded dieter reaches by
 * logging in through LoginActivity, and wait for the app's calls to the backend stand-in (answered
 * on OkHttp's threads) to come back.
 */
public abstract class LoggedInTest extends AppTest {
    protected static final String DIETER = "dieter@example.com";

    protected static AppPreferences prefs() {
        return AppPreferences.Companion.getMIntance();
    }

    /** Logs the dieter in through LoginActivity and starts the main screen it opens, once the summary is in. */
    protected MasterActivity logIn() {
        prefs().setStringInSharedPreference("Language", "en");
        LoginActivity login = start(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.etUsername)).setText(DIETER);
        ((EditText) login.findViewById(R.id.etPassword)).setText("Secret123");
        login.findViewById(R.id.textView_login).performClick();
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

    /** The shown view under root whose text is exactly this, or null. */
    protected static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The class name of the screen the activity started last, consuming it (system intents such as permission requests are passed over). */
    protected static String started(Activity from) {
        for (Intent next = shadowOf(from).getNextStartedActivity(); next != null; next = shadowOf(from).getNextStartedActivity()) {
            if (next.getComponent() != null) return next.getComponent().getClassName();
        }
        return null;
    }
}
