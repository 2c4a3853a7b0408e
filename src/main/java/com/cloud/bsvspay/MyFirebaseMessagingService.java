/*
 * Receives push messages and shows them as notifications. onMessageReceived takes "title" and
 * "text" from the data payload and passes them to showNotification, and any exception there is
 * swallowed. showNotification builds a notification with the default notification sound that opens
 * MainActivity when tapped. On Android O and above it first creates the "Notification" channel,
 * since notifications there need a channel. Each notification is posted under the same id.
 */
package com.cloud.bsvspay;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;

import unnamed.NotificationBuilderCompat;
import unnamed.NotificationStyle;
import unnamed.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        try {
            String title = (String) remoteMessage.getData().get("title");
            String message = (String) remoteMessage.getData().get("text");
            showNotification(title, message);
        } catch (Exception e) {
        }
    }

    public final void showNotification(String title, String description) {
        // Create the pendingIntent
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP reuses an existing MainActivity in the task and removes the activities above
        // it, instead of stacking a new copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE stops other apps from changing the intent. Apps targeting Android 12 and
        // later must state mutability.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String channelId = "Notification";
        // The builder's channel id must match the channel created below, or the notification will
        // not show on Android O and above.
        NotificationBuilderCompat notificationBuilder = new NotificationBuilderCompat(this, channelId);
        notificationBuilder.notification.icon = R.drawable.nicon;
        notificationBuilder.color = getColor(R.color.colorRed);
        notificationBuilder.contentTitle = NotificationBuilderCompat.truncate(title);
        notificationBuilder.contentText = NotificationBuilderCompat.truncate(description);
        notificationBuilder.setAutoCancel(false);
        notificationBuilder.priority = 2;
        notificationBuilder.setStyle(new NotificationStyle());
        notificationBuilder.notification.sound = alarmSound;
        notificationBuilder.notification.audioStreamType = -1;
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build();
        notificationBuilder.notification.audioAttributes = audioAttributes;
        notificationBuilder.contentIntent = pendingIntent;

        // Create the NotificationChannel
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel's id and its user-visible name are both "Notification". Creating a
            // channel that already exists does not make a new one.
            NotificationChannel channel = new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // Posting with the fixed id 999 replaces any notification already shown under that id, so
        // only the latest message stays visible.
        notificationManager.notify(999 /* ID of notification */, notificationBuilder.build());
    }
}
