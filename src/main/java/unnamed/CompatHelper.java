/*
 * Static helpers that use newer platform APIs only on devices that have them. getRoundedCorner
 * turns a display corner into a RoundedCornerInfo, adjustTypefaceWeight rebuilds a typeface with
 * the configuration's weight adjustment, and the last helper clears a notification action's
 * authentication requirement.
 */
package unnamed;

import android.app.Notification;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Display;
import android.view.RoundedCorner;

public abstract class CompatHelper {
    public static RoundedCornerInfo getRoundedCorner(Display display, int i) {
        int i2;
        // Below API 31 callers get null, just as they do when the display reports no corner at
        // that position.
        if (Build.VERSION.SDK_INT < 31) {
            return null;
        }
        RoundedCorner roundedCorner = display.getRoundedCorner(i);
        if (roundedCorner == null) {
            return null;
        }
        int position = roundedCorner.getPosition();
        // Positions 0 to 3 pass through unchanged as the info's position. Any other value is
        // reported with an "Invalid position: " message and yields null.
        if (position != 0) {
            if (position != 1) {
                i2 = 2;
                if (position == 2) {
                    return new RoundedCornerInfo(i2, roundedCorner.getRadius(), roundedCorner.getCenter());
                }
                if (position == 3) {
                    i2 = 3;
                    return new RoundedCornerInfo(i2, roundedCorner.getRadius(), roundedCorner.getCenter());
                }
                DatePickerHelper.report(StringUtils.prefixed("Invalid position: ", position));
                return null;
            }
            i2 = 1;
            return new RoundedCornerInfo(i2, roundedCorner.getRadius(), roundedCorner.getCenter());
        }
        i2 = 0;
        return new RoundedCornerInfo(i2, roundedCorner.getRadius(), roundedCorner.getCenter());
    }

    public static Typeface adjustTypefaceWeight(Configuration configuration, Typeface typeface) {
        if (Build.VERSION.SDK_INT >= 31) {
            int a = ErrorLogger.getFontWeightAdjustment(configuration);
            // Null is returned below API 31, for a null typeface, or when the adjustment is 0 or
            // Integer.MAX_VALUE. Otherwise the summed weight is clamped to 1..1000: for example,
            // weight 900 with adjustment +300 becomes 1000.
            if (a != Integer.MAX_VALUE && a != 0 && typeface != null) {
                return Typeface.create(typeface,
                        MathUtils.clamp(typeface.getWeight() + ErrorLogger.getFontWeightAdjustment(configuration), 1, 1000),
                        typeface.isItalic());
            }
        }
        return null;
    }

    public static void disableAuthenticationRequirement(Notification.Action.Builder builder) {
        builder.setAuthenticationRequired(false);
    }
}
