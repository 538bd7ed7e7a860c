package com.quavaRia.quavaRia;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fitbit.authentication.AuthenticationManager;
import com.google.android.gms.fitness.FitnessStore;
import com.quavaRia.quavaRia.pojo.ProfileSetupBean;
import com.quavaRia.quavaRia.ui.activity.login.SignUpActivity;
import com.quavaRia.quavaRia.ui.activity.profilesetUp.ActivitySetupProfile;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Base of the sign-up tests. The device is in downtown Toronto (a GPS fix through Robolectric's
 * location shadows) with location permission granted; the helpers fill the profile wizard's pages
 * the way a user does and tap its Next button, and wait for the backend's answers.
 */
public abstract class SignUpFlow extends AppTest {
    protected static final String EMAIL = "new.dieter@example.com";
    protected static final String PASSWORD = "Fresh2024";
    protected static final double LATITUDE = 43.6465;
    protected static final double LONGITUDE = -79.3807;

    /** Wizard pages, in SignupPagerAdapter's order. */
    protected static final int NAME = 0, PHONE = 1, GENDER = 2, HEARD = 3, UNITS = 4, HEIGHT = 5, PHOTO = 6,
            CLINIC = 7, BIRTH = 8, TRACKER = 9;

    @Before
    public void freshDevice() throws ReflectiveOperationException {
        // The height page's tooltip bounces for ever; with frames tied to the clock, idling runs
        // the frames of the time it advances instead of chasing the animation endlessly.
        ShadowChoreographer.setPaused(true);
        // a new process: the wizard's answers and the Fitbit / Google Fit state live in statics
        ProfileSetupBean bean = ProfileSetupBean.getInstance();
        ProfileSetupBean blank = new ProfileSetupBean();
        for (Field f : ProfileSetupBean.class.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) f.set(bean, f.get(blank));
        }
        AuthenticationManager.logout(null);
        FitnessStore.clear();

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Each screen has its own LocationManager; every one knows the device's GPS fix.
        app.registerActivityLifecycleCallbacks(new GpsFix());
    }

    private static final class GpsFix implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
            LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(LATITUDE);
            fix.setLongitude(LONGITUDE);
            fix.setTime(System.currentTimeMillis());
            shadowOf(locationManager).setLocationEnabled(true);
            shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    @After
    public void forgetTrackers() {
        AuthenticationManager.logout(null);
        FitnessStore.clear();
    }

    // ---- sign-up screen and wizard ------------------------------------------------------

    /** Types the email and password (twice) on the sign-up screen and taps "Sign Up". */
    protected static void submit(SignUpActivity signUp, String email, String password) {
        ((EditText) signUp.findViewById(R.id.etUsername)).setText(email);
        ((EditText) signUp.findViewById(R.id.etPassword)).setText(password);
        ((EditText) signUp.findViewById(R.id.etConfPassword)).setText(password);
        signUp.findViewById(R.id.textView_sign_up).performClick();
    }

    /** Signs up with a free email and returns the profile wizard the sign-up screen opens. */
    protected static ActivitySetupProfile wizard() {
        SignUpActivity signUp = start(SignUpActivity.class, new Intent());
        submit(signUp, EMAIL, PASSWORD);
        until("the wizard opens", () -> shadowOf(signUp).peekNextStartedActivity() != null);
        return (ActivitySetupProfile) follow(signUp);
    }

    protected static int currentPage(ActivitySetupProfile wizard) {
        return ((ViewPager) wizard.findViewById(R.id.nsv_container)).getCurrentItem();
    }

    /** The view of the page the wizard shows. */
    protected static View page(ActivitySetupProfile wizard) {
        return wizard.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.nsv_container + ":" + currentPage(wizard)).requireView();
    }

    protected static void tap(ActivitySetupProfile wizard, int id) {
        page(wizard).findViewById(id).performClick();
        idle(1);
    }

    protected static void next(ActivitySetupProfile wizard) {
        wizard.findViewById(R.id.fab_next_button).performClick();
        idle(1);
    }

    /** Fills the pages before the given one with a dieter's answers and taps Next on each. */
    protected static void fillUpTo(ActivitySetupProfile wizard, int lastPage) {
        while (currentPage(wizard) < lastPage) {
            int page = currentPage(wizard);
            View v = page(wizard);
            switch (page) {
                case NAME:
                    ((EditText) v.findViewById(R.id.et_first_name)).setText("Ada");
                    ((EditText) v.findViewById(R.id.et_last_name)).setText("Lovelace");
                    break;
                case PHONE:
                    firstEditText(v.findViewById(R.id.edt_mobile_no)).setText("4165550123");
                    break;
                case GENDER:
                    tap(wizard, R.id.tv_female);
                    break;
                case HEARD:
                    ((Spinner) v.findViewById(R.id.llMainLayout)).setSelection(1);
                    break;
                case UNITS:
                    tap(wizard, R.id.tv_metric);
                    break;
                case HEIGHT:
                    ((RecyclerView) v.findViewById(R.id.recyclerview)).scrollBy(0, 60);
                    break;
                case PHOTO:
                    wizard.findViewById(R.id.tv_skip).performClick();
                    idle(1);
                    continue;
                case CLINIC:
                    wizard.findViewById(R.id.tv_clinic_skip).performClick();
                    idle(1);
                    continue;
                case BIRTH:
                    tap(wizard, R.id.etDay);
                    DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
                    picker.updateDate(1985, 4, 17);
                    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    break;
                default:
                    throw new AssertionError("no answer for page " + page);
            }
            idle(1);
            next(wizard);
            if (currentPage(wizard) == page) throw new AssertionError("page " + page + " refused its answer");
        }
    }

    /** Chooses the band on the last page and taps Next; waits for the account to be set up. */
    protected static void finishWithTheBand(ActivitySetupProfile wizard) {
        fillUpTo(wizard, TRACKER);
        tap(wizard, R.id.rel_quava_ria);
        next(wizard);
        until("the welcome screen opens", () -> shadowOf(wizard).peekNextStartedActivity() != null);
    }

    private static EditText firstEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    // ---- waiting and looking ------------------------------------------------------------

    /** Runs the main looper until the condition holds (the backend answers on other threads). */
    protected static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("Timed out waiting for: " + what + "; backend calls: " + Backend.get().calls());
    }

    /** Taps the visible text (a list row, a dialog item) and runs what the tap posts. */
    protected static void tapText(Activity activity, String text) {
        // as a user does, scrolls a list down until the text comes into view
        for (int i = 0; i < 40 && !shows(activity, text); i++) {
            RecyclerView list = scrollableList(activity);
            if (list == null) break;
            list.scrollBy(0, list.getHeight() / 2);
            idle(1);
        }
        clickShown(activity, text);
        idle(1);
    }

    private static RecyclerView scrollableList(Activity activity) {
        RecyclerView list = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) list = scrollable(d.getWindow().getDecorView());
        }
        return list != null ? list : scrollable(activity.getWindow().getDecorView());
    }

    private static RecyclerView scrollable(View v) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof RecyclerView && v.canScrollVertically(1)) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = scrollable(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible texts of the activity's window, to explain a failed expectation. */
    protected static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) collect(d.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        if (v == null || v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append('[').append(((TextView) v).getText()).append("] ");
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
