package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quavaRia.quavaRia.ui.activity.common.SplashActivity;
import com.quavaRia.quavaRia.ui.activity.others.NotificationActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A screen whose onCreate fails records the crash and restarts the app at the splash. */
public class CrashRecoveryTest extends AppTest {

    /**
     * Saved state the fragment manager cannot read (e.g. left by another version of the app):
     * its fragment state is a plain Bundle, so restoring it throws inside super.onCreate.
     */
    private static Bundle unreadableSavedState() {
        Bundle fragments = new Bundle();
        fragments.putParcelable("android:support:fragments", new Bundle());
        Bundle components = new Bundle();
        components.putBundle("android:support:fragments", fragments);
        Bundle saved = new Bundle();
        saved.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
        return saved;
    }

    @Test
    public void failedCreateIsRecordedAndTheSplashRestartsInANewTask() {
        FirebaseCrashlytics.getInstance().clear();
        NotificationActivity screen = Robolectric.buildActivity(NotificationActivity.class, new Intent())
                .create(unreadableSavedState()).get();

        List<Throwable> recorded = FirebaseCrashlytics.getInstance().getRecordedExceptions();
        assertEquals(1, recorded.size());
        assertTrue(recorded.get(0) instanceof ClassCastException);

        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        assertEquals(flags, restart.getFlags() & flags);
        // the screen's own set-up still ran after the failure
        assertEquals("Notifications", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
    }
}
