package unnamed;

/**
 * Throws for a call the caller can't go on with: i(message) for an argument that is not valid.
 */
public class DatePickerHelper {
    /** As a version source (ErrorListener map): 0 target SDK, 1 min SDK, 2 form factor, other installer. */
    public int type;

    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }

    // fail and report: the same check under the names the library fragments call it by.
    public static void fail(String message) {
        i(message);
    }

    public static void report(String message) {
        i(message);
    }

    /** A date selector was passed, and this build keeps no date selector class: the cast to it fails. */
    public static void handleDateSelector() {
        throw new ClassCastException("No date selector class in this build");
    }

    /** Logs a value the event store found missing. */
    public static void logError(String message) {
        android.util.Log.e("DatePickerHelper", message);
    }
}
