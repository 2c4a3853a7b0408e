package unnamed;

import android.app.Notification;

/**
 * The expanded layout of a notification: the big-text style. With no big text of its own, the
 * expanded notification shows the whole content text.
 */
public final class NotificationStyle {
    public NotificationBuilderCompat builder;
    public CharSequence bigContentTitle;
    public CharSequence bigText;

    public final void apply(SuspendFunction sf) {
        new Notification.BigTextStyle((Notification.Builder) sf.platformBuilder)
                .setBigContentTitle(this.bigContentTitle)
                .bigText(this.bigText);
    }

    public final String getTemplateName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
