package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Holds closeables and tagged values. onCleared() is an empty hook for subclasses.
 */
public abstract class TaggedCloseables {
    public final LinkedHashSet mCloseables = new LinkedHashSet();
    public final HashMap mTaggedValues = new HashMap();

    // Closes the object if it is Closeable; a failure is passed to ErrorLogger.
    public static void closeQuietly(Object obj) {
        // Null and non-Closeable objects are ignored.
        if (obj instanceof Closeable) {
            try {
                ((Closeable) obj).close();
            } catch (IOException e) {
                // Only IOException is caught here; runtime exceptions from close() propagate.
                ErrorLogger.log(e);
            }
        }
    }

    public void onCleared() {
    }
}
