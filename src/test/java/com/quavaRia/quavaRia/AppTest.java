package com.quavaRia.quavaRia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import com.quavaRia.quavaRia.hardwareDevicesManager.WeightProtocolManager;
import com.quavaRia.quavaRia.preferences.AppPreferences;
import com.quavaRia.quavaRia.preferences.AppPreferencesSleep;
import com.quavaRia.quavaRia.ui.controlAPI.AppViewModel;
import com.quavaRia.quavaRia.ui.activity.syncweight.BluetoothController;
import com.quavaRia.quavaRia.utils.AppUtils;

import backend.Backend;

/**
 * Base of the tests: the backend stand-in runs on this machine and is reset before each test, so
 * every test starts from a fresh install and the seed data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static {
        // before any app class reads AppConstants' base URLs
        Backend.get();
        // Retrofit delivers callbacks on the main thread only when it sees the Android VM; as on a
        // device, the app's callbacks touch views and must run on the main looper
        System.setProperty("java.vm.name", "Dalvik");
    }

    protected final Backend backend = Backend.get();

    @Before
    public void resetBackend() throws ClassNotFoundException {
        backend.reset();
        // a new process: the app's preference stores and Bluetooth singletons live in statics that outlast one test
        forget(AppPreferences.class, "mPreferencesIntance");
        forget(AppPreferencesSleep.class, "mPreferencesIntance");
        forget(AppViewModel.class, "viewModel");
        forget(BluetoothController.class, "instance");
        forget(WeightProtocolManager.class, "sIntance");
        // a session-expired dialog that an earlier test left showing would keep the next one from showing
        forget(AppUtils.class, "logoutDialog");
        // nor may a snackbar that an earlier test left current keep the next ones waiting
        forget(Class.forName("com.google.android.material.snackbar.SnackbarManager"), "snackbarManager");
        System.clearProperty("playcore.update");
    }

    /**
     * Lets the answers to calls the test left under way come back and runs what is due, so that
     * none of them reaches the next test's main looper (Robolectric idles it before each test).
     */
    @After
    public void letLeftCallsComeBack() throws InterruptedException {
        int seen = -1;
        long quietSince = 0;
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            int calls = backend.calls().size();
            long now = System.currentTimeMillis();
            if (calls != seen) {
                seen = calls;
                quietSince = now;
            } else if (now - quietSince >= 300) {
                break;
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static void forget(Class<?> cls, String field) {
        try {
            java.lang.reflect.Field f = cls.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts an activity the way the system does and runs what it posts in the next seconds. */
    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle(2);
        return activity;
    }

    protected static void idle(int seconds) {
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /** The screen an activity opened, started in turn, or null if it opened none. */
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) return null;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return start(cls, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static AppPreferences prefs() {
        return AppPreferences.Companion.getMIntance();
    }

    /** The shown view under root whose text is exactly this, or null. */
    protected static TextView withText(View root, String text) {
        if (root == null || root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible text view with this text in the activity's window or a dialog it shows, or null. */
    protected static TextView shown(Activity activity, String text) {
        TextView found = withText(activity.getWindow().getDecorView(), text);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (found == null && d.isShowing()) found = withText(d.getWindow().getDecorView(), text);
        }
        return found;
    }

    /** Clicks the shown view with this text, or its nearest parent that listens to clicks. */
    protected static void clickShown(Activity activity, String text) {
        TextView view = shown(activity, text);
        if (view == null) throw new AssertionError("\"" + text + "\" is not on screen");
        View clickable = view;
        while (!clickable.hasOnClickListeners() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        clickable.performClick();
    }

    /** Taps the screen where the view shows, as a finger does, and runs what the tap posts. */
    protected static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle(1);
    }

    protected static boolean shows(Activity activity, String text) {
        return shown(activity, text) != null;
    }

    /** Waits for the text to be shown (a snackbar shows once laid out, and leaves again). */
    protected static void assertShows(Activity activity, String text) {
        long end = System.currentTimeMillis() + 20_000;
        while (!shows(activity, text)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("\"" + text + "\" not shown");
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
