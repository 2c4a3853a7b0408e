// Stands in for kotlin's error() as datastore's PreferencesSerializer uses it (androidx.datastore-preferences, served only as an AAR).
package unnamed;

public final class ErrorReporter {
    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
