/*
 * Starts the notification screen on its own and checks its title, that its list has no items and
 * that no exception was recorded meanwhile, then leaves it through the close icon.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.quavaRia.quavaRia.ui.activity.others.NotificationActivity;

import org.junit.Test;

/** The notification screen, a titled list with no entries that the close icon leaves. */
public class NotificationScreenTest extends AppTest {

    @Test
    public void showsTheEmptyListAndCloses() {
        // Recorded exceptions are cleared first, so the later check sees only those from starting
        // this screen.
        FirebaseCrashlytics.getInstance().clear();
        NotificationActivity screen = start(NotificationActivity.class, new Intent());
        assertEquals("Notifications", ((TextView) screen.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recyclerNotification)).getAdapter().getItemCount());
        assertTrue(FirebaseCrashlytics.getInstance().getRecordedExceptions().isEmpty());

        screen.findViewById(R.id.ivClose).performClick();
        assertTrue(screen.isFinishing());
    }
}
