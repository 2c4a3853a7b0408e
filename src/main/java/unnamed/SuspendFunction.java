/*
 * Builds a platform Notification.Builder once, in the constructor, from a compat builder. Values
 * set on the compat builder and the flags and fields of its notification are copied across, and
 * the result is kept in platformBuilder with its own extras bundle.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

/**
 * Turns a NotificationBuilderCompat into the platform's Notification.Builder: the fields the app
 * sets on the compat builder and on its notification are copied onto the platform builder.
 */
public final class SuspendFunction {
    public final NotificationBuilderCompat builder;
    public final Notification.Builder platformBuilder;
    public final Bundle extras = new Bundle();

    public SuspendFunction(NotificationBuilderCompat builder) {
        this.builder = builder;
        Context context = builder.context;
        Notification n = builder.notification;
        // From API 26 the builder is created with the compat builder's channel id, since
        // notifications there post to a channel; earlier levels use the plain constructor.
        Notification.Builder nb = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, builder.channelId)
                : new Notification.Builder(context);
        nb.setWhen(n.when)
                .setSmallIcon(n.icon, n.iconLevel)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(n.defaults)
                .setContentTitle(builder.contentTitle)
                .setContentText(builder.contentText)
                .setContentIntent(builder.contentIntent)
                .setDeleteIntent(n.deleteIntent)
                .setNumber(builder.number)
                .setShowWhen(builder.showWhen)
                .setLocalOnly(builder.localOnly)
                .setPriority(builder.priority)
                .setColor(builder.color)
                .setVisibility(builder.visibility)
                .setSound(n.sound, n.audioAttributes);
        // Extras are copied into this object's own bundle, so a null compat bundle leaves it
        // empty.
        if (builder.extras != null) {
            this.extras.putAll(builder.extras);
        }
        nb.setExtras(this.extras);
        this.platformBuilder = nb;
    }
}
