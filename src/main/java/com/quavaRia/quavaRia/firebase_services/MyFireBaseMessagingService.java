/*
 * Turns incoming Firebase push messages into a single system notification that opens
 * SplashActivity when tapped. onMessageReceived passes each message to sendNotification. It drops
 * any message whose notification payload lacks a non-empty title and body. commonPushCreate then
 * copies the data fields "action" and "notification_id" into the launch intent, makes sure the
 * notification channel exists on Android 8.0 and later, and builds and posts the notification. The
 * NotificationManager is looked up once and kept in notifManager for later messages.
 */
package com.quavaRia.quavaRia.firebase_services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.quavaRia.quavaRia.R;
import com.quavaRia.quavaRia.constants.AppConstants;
import com.quavaRia.quavaRia.ui.activity.common.SplashActivity;

public class MyFireBaseMessagingService extends FirebaseMessagingService {
    private NotificationManager notifManager;
    NotificationManager notificationManager;
    String channelId = "24235239jsa";
    private static final long VIBRATOR_DURATION = 200;//ms

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        sendNotification(remoteMessage);
    }

    /**
     * Data-only messages are ignored, as are messages whose title or body is null or empty, so
     * commonPushCreate can read the notification title and body without null checks.
     */
    private void sendNotification(RemoteMessage remoteMessage) {
        if (remoteMessage != null)
            if (remoteMessage.getNotification() != null && !TextUtils.isEmpty(remoteMessage.getNotification().getBody()) && !TextUtils.isEmpty(remoteMessage.getNotification().getTitle()))
                commonPushCreate(remoteMessage);


    }

    private void commonPushCreate(RemoteMessage remoteMessage) {

            // CLEAR_TOP closes any activities above an existing SplashActivity in the task instead
            // of stacking another copy on top of them.
            Intent intent = new Intent(this, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle bundle = new Bundle();
            // A missing data key becomes an empty string, so whenever getData() is non-null the
            // splash screen receives both extras.
            String action = "";
           try{
            if (remoteMessage.getData() != null) {
                String id;
              if (remoteMessage.getData().get("action") != null )
                      action=   remoteMessage.getData().get("action");

                if (remoteMessage.getData().get("notification_id") != null)
                    id=   remoteMessage.getData().get("notification_id");
               else
                   id = "";

                bundle.putString(AppConstants.ACTION, action);
                bundle.putString(AppConstants.ID, id);
                intent.putExtras(bundle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
            // Request code 0 is shared by every message, so FLAG_UPDATE_CURRENT replaces the
            // previous pending intent's extras with this message's action and id. FLAG_ONE_SHOT
            // lets that intent fire only once.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        if (notifManager == null) {
            notifManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                }
                int importance = NotificationManager.IMPORTANCE_HIGH;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // The channel is created only when this lookup returns null. Later messages
                    // reuse it, so its name stays the title of the message that first created it,
                    // and its vibration settings are not reapplied.
                    NotificationChannel notificationChannel = notifManager.getNotificationChannel(channelId);
                    if (notificationChannel == null) {
                        notificationChannel = new NotificationChannel(channelId, remoteMessage.getNotification().getTitle() != null ? remoteMessage.getNotification().getTitle() : "Ideal Smart", importance);
                        notificationChannel.enableVibration(true);
                        // A vibration pattern alternates off and on durations in milliseconds,
                        // starting with a pause.
                        notificationChannel.setVibrationPattern(new long[]{(100), (200), (300), (400), (500), (400), (300), (200), (400)});
                        notificationChannel.setShowBadge(true);
                        notifManager.createNotificationChannel(notificationChannel);
                    }
                }
        // The next setContentTitle replaces this body value, so the notification shows the message
        // title, with the body as expandable text.
        builder.setContentTitle(remoteMessage.getNotification().getBody())
                .setSmallIcon(getIcon())
                .setContentTitle(remoteMessage.getNotification().getTitle() != null ? remoteMessage.getNotification().getTitle() : "Ideal Smart")
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(remoteMessage.getNotification().getBody()))
                .setContentText(remoteMessage.getNotification().getBody())
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setTicker(remoteMessage.getNotification().getBody())
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setVibrate(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                Notification notification = builder.build();
                // The fixed id 1 makes each new push replace the notification still showing
                // instead of adding another.
                notifManager.notify(1, notification);
    }


    private void message_alert(NotificationCompat.Builder builder) {
        AudioManager audioManager;
        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        switch (audioManager.getRingerMode()) {
            case AudioManager.RINGER_MODE_SILENT:
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                builder.setVibrate(new long[]{(0), (VIBRATOR_DURATION)});
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_VIBRATE) {
                    builder.setVibrate(new long[]{(0), (VIBRATOR_DURATION)});
                }
                break;

        }

    }

    /**
     * Devices on API 21 or later get the drawable icon; older devices get the mipmap launcher
     * icon.
     */
    public int getIcon() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return R.drawable.ic_launcher;
        } else {
            return R.mipmap.ic_launcher;
        }
    }
}
