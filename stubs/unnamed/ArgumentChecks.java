// Stands in for Play services' Preconditions (served only as an AAR): argument checks that throw
// IllegalArgumentException with the given message.
package unnamed;

import android.text.TextUtils;

public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static String checkNotEmpty(String value, String message) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }
}
