/*
 * Drives the app's push handling from message to backend under Robolectric. A bundle shaped like
 * an FCM message is handed to the messaging service, and the posted notification is read from the
 * shadow NotificationManager. Its content intent is fired to start the splash screen, which the
 * test follows to the screen the message's action names. Deletion on the backend is checked in the
 * recorded call log and polled, because a WorkManager worker performs it. Before each test the
 * WorkManager singletons are reset and the startup provider is run as in a new process, and the
 * network is set online; one test makes it unvalidated to hold the work back.
 */
package com.quavaRia.quavaRia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.messaging.RemoteMessage;
import com.quavaRia.quavaRia.firebase_services.MyFireBaseMessagingService;
import com.quavaRia.quavaRia.ui.activity.common.MasterActivity;
import com.quavaRia.quavaRia.ui.activity.common.SplashActivity;
import com.quavaRia.quavaRia.ui.fragments.journalsframgment.LiquidsFragment;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** A push notification, its tap, the screen it opens and its deletion on the backend. */
public class PushNotificationTest extends LoggedInTest {

    /**
     * A new process: the app's startup provider (androidx.startup with WorkManagerInitializer in
     * the manifest) initializes WorkManager. Robolectric installs no content providers and keeps
     * library singletons between tests, so the earlier test's instances are dropped first.
     */
    @Before
    public void startWorkManagerTheWayTheAppDoes() throws ReflectiveOperationException {
        // These statics must be null before the provider runs, or AppInitializer and
        // WorkManagerImpl would keep the instances built for the earlier test's application.
        clearStatic(AppInitializer.class, "sInstance");
        clearStatic(WorkManagerImpl.class, "sDelegatedInstance");
        clearStatic(WorkManagerImpl.class, "sDefaultInstance");
        // Creating the provider runs its onCreate, which runs the initializers the manifest
        // declares, WorkManager's among them.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.quavaRia.quavaRia.androidx-startup");
        // Every test starts on a validated network, so connectivity-gated work can run unless the
        // test turns validation off.
        online(true);
    }

    /** The device's network: validated (online) or connected without a validated internet link. */
    private static void online(boolean validated) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The capabilities are rebuilt from empty on each call, so online(false) really drops
        // VALIDATED instead of keeping the earlier set.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (validated) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Attached to the current active network, so code that asks for the active network's
        // capabilities sees this set.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /**
     * Throws NoSuchFieldException if the class declares no field by that name.
     */
    private static void clearStatic(Class<?> cls, String field) throws ReflectiveOperationException {
        Field f = cls.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /** Hands a message to the app's messaging service the way FCM does. */
    private static void push(String title, String body, String action, String notificationId) {
        Bundle b = new Bundle();
        // RemoteMessage builds its notification part from the "gcm.n." keys, with "gcm.n.e"
        // marking the message as a notification. Without a title only the data keys remain, which
        // the last test relies on.
        if (title != null) {
            b.putString("gcm.n.e", "1");
            b.putString("gcm.n.title", title);
            b.putString("gcm.n.body", body);
        }
        if (action != null) b.putString("action", action);
        if (notificationId != null) b.putString("notification_id", notificationId);
        // Each push uses a new service instance, created through its lifecycle so that onCreate
        // runs before the message is handled.
        Robolectric.buildService(MyFireBaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(b));
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** Taps the shown notification and starts the splash screen its intent names. */
    private static Activity tap(Notification n) throws PendingIntent.CanceledException {
        // Sending the PendingIntent records the started activity on the shadow application instead
        // of launching it, so the next line can read it back.
        n.contentIntent.send();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), sent.getComponent().getClassName());
        return start(SplashActivity.class, sent);
    }

    private boolean deleted(String id) {
        // Matches the exact recorded call string, so a different path or status code counts as not
        // deleted.
        return backend.calls().contains("DELETE /api/3.0/notification/" + id + " -> 200");
    }

    @Test
    public void tappedPushOpensItsScreenAndDeletesItOnTheBackend() throws Exception {
        logIn();
        push("Time for water", "Log the water you drank today.", "LogWater", "7001");

        // The service is expected to post under id 1; any other id gives null here and the
        // assertion fails.
        Notification shown = shadowOf(notifications()).getNotification(1);
        assertNotNull(shown);
        assertEquals("24235239jsa", shown.getChannelId());
        assertEquals("Time for water", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Log the water you drank today.", shown.extras.getString(Notification.EXTRA_TEXT));

        Activity master = follow(tap(shown));
        assertTrue(master instanceof MasterActivity);
        Intent next = shadowOf(master).getNextStartedActivity();
        // The "LogWater" action carried through the tap is expected to make MasterActivity start
        // the liquids screen next.
        assertEquals(LiquidsFragment.class.getName(), next.getComponent().getClassName());

        // The tap only schedules the deletion, so the test polls instead of asserting right away.
        until("the worker deletes the notification", () -> deleted("7001"));
        assertTrue(backend.records("notifications").stream().noneMatch(n -> n.get("id").getAsString().equals("7001")));
    }

    @Test
    public void deletionWaitsForTheNetwork() throws Exception {
        logIn();
        push("Log your breakfast", "Add what you ate this morning to your journal.", "LogMeal", "7002");
        // The network goes unvalidated after the push and before the tap, so only the deletion
        // work meets it.
        online(false);
        follow(tap(shadowOf(notifications()).getNotification(1)));
        // Real time passes and the looper runs, so any work that could run would have run; the
        // DELETE must still be absent.
        Thread.sleep(2000);
        idle(1);
        assertFalse(deleted("7002"));

        // Restoring validation releases the queued work with no further tap.
        online(true);
        until("the worker deletes the notification once online", () -> deleted("7002"));
    }

    @Test
    public void messageWithoutTitleAndBodyShowsNothing() {
        // With no title there is no notification part, so nothing is posted even though an action
        // and an id are present.
        push(null, null, "LogWater", "7001");
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }
}
