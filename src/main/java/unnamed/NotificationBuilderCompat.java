/*
 * Collects notification settings in public fields and turns them into a platform Notification.
 * Setters write those fields or the shared notification object directly. build hands this builder
 * to SuspendFunction, lets an attached style apply itself there, builds from the platform builder
 * it exposes, and tags the result with the style's template name. setStyle links a style back to
 * this builder so the style can reach it during build.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import com.cloud.bsvspay.R;

import java.util.ArrayList;

public final class NotificationBuilderCompat {
    public final Context context;
    public String channelId;

    public final ArrayList actions = new ArrayList<>();
    public final ArrayList people = new ArrayList<>();
    public final ArrayList invisibleActions = new ArrayList<>();


    public CharSequence contentTitle;
    public CharSequence contentText;
    public int number;

    public PendingIntent contentIntent;



    public IconCompat largeIcon;

    public boolean showWhen = true;
    public boolean localOnly = false;

    public int color = 0;

    public int visibility = 0;

    /**
     * Holds values set before build, such as the creation time and the auto-cancel flag.
     */
    public final Notification notification = new Notification();
    public int priority;

    public Bundle extras;

    public final ArrayList tags;
    public NotificationStyle style;

    public final boolean isReady;

    public NotificationBuilderCompat(Context context, String channelId) {
        this.context =  context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
        notification.audioStreamType = Notification.STREAM_DEFAULT;
        priority = 0;
        tags = new ArrayList<>();
        isReady = true;
    }

    public static CharSequence truncate(CharSequence charSequence) {
        if (charSequence == null) {
            return null;
        } else {
            // Caps text at 5120 characters: a 6000-character title comes back as its first 5120,
            // and shorter text is returned unchanged.
            return charSequence.length() > 5120 ? charSequence.subSequence(0, 5120) : charSequence;
        }
    }

    public final Notification build() {
        SuspendFunction sf = new SuspendFunction(this);
        NotificationBuilderCompat builder = (NotificationBuilderCompat) sf.builder;
        NotificationStyle styleValue = builder.style;
        if (styleValue != null) {
            // The style works on sf before the platform builder is built, so its changes reach the
            // built notification.
            styleValue.apply(sf);
        }
        Notification.Builder nb = (Notification.Builder)sf.platformBuilder;
        Notification notification;
        if (Build.VERSION.SDK_INT >= 26) {
            notification = nb.build();
        } else if (Build.VERSION.SDK_INT >= 24) {
            notification = nb.build();
        } else {
            // Below API 24 the extras collected in sf are set on the platform builder before it is
            // built.
            nb.setExtras((Bundle)sf.extras);
            notification = nb.build();
        }

        if (styleValue != null) {
            builder.style.getClass();
        }

        if (styleValue != null) {
            BaseBundle extras = notification.extras;
            if (extras != null) {
                // Records the style's template name in the built notification's extras under the
                // compat template key.
                extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", styleValue.getTemplateName());
            }
        }

        return notification;
    }

    public final void setAutoCancel(boolean canceled) {
        Notification notification = this.notification;
        if (canceled) {
            // Only the FLAG_AUTO_CANCEL bit changes; every other flag keeps its value.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        } else {
            notification.flags &= ~Notification.FLAG_AUTO_CANCEL;
        }
    }

    public final void setLargeIcon(Bitmap bitmap) {
        IconCompat iconCompat;
        if (bitmap == null) {
            // A null bitmap clears the large icon.
            iconCompat = null;
        } else {
            // Before API 27 a bitmap larger than the compat max dimensions is scaled down; from
            // API 27 it keeps its own size.
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = context.getResources();
                int maxWidth = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(R.dimen.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                    // One scale for both sides keeps the aspect ratio: with 128x128 limits a
                    // 512x256 bitmap gets min(0.25, 0.5) = 0.25 and becomes 128x64. Math.max(1,
                    // ...) prevents division by zero.
                    double scale = Math.min((double) maxWidth / Math.max(1, bitmap.getWidth()),
                            (double) maxHeight / Math.max(1, bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap,
                            (int) Math.ceil((double) bitmap.getWidth() * scale),
                            (int) Math.ceil((double) bitmap.getHeight() * scale),
                            true);
                }
            }

            PorterDuff.Mode defaultTintMode = IconCompat.DEFAULT_TINT_MODE;
            bitmap.getClass();
            iconCompat = IconCompat.createWithBitmap(bitmap);
        }
        this.largeIcon = iconCompat;
    }

    public final void setStyle(NotificationStyle style) {
        if (this.style != style) {
            this.style = style;
            NotificationStyle localStyle = this.style;
            // Points the style's builder at this one; the recursive call then finds the same style
            // already set and returns at once.
            if (localStyle != null && ((NotificationBuilderCompat)localStyle.builder) != this) {
                localStyle.builder = this;
                setStyle(localStyle);
            }
        }
    }
}
