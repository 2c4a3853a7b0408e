package unnamed;

import android.content.Intent;

/** The notification Intent a push message carries ("notification_data"). */
public final class NotificationPayload {
    public final Intent intent;

    public NotificationPayload(Intent intent) {
        this.intent = intent;
    }
}
