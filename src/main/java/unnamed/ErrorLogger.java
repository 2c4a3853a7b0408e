package unnamed;

import android.util.Log;

/**
 * Records an exception the screens catch but do not show (for example a receipt image that could
 * not be written), in the system log.
 */
public final class ErrorLogger {

    public static void log(Throwable error) {
        Log.e("ErrorLogger", String.valueOf(error.getMessage()), error);
    }

    /** The user's font weight adjustment from the system settings (API 31+). */
    public static int getFontWeightAdjustment(android.content.res.Configuration configuration) {
        return configuration.fontWeightAdjustment;
    }
}
