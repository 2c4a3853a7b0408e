package unnamed;

/**
 * Throws for a call the caller can't go on with: i(message) for an argument that is not valid.
 */
public class DatePickerHelper {

    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }
}
