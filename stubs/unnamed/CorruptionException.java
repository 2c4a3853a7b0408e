// Stands in for androidx.datastore's CorruptionException (served only as an AAR): the stored file
// could not be read back.
package unnamed;

import java.io.IOException;

public class CorruptionException extends IOException {
    public CorruptionException(String message, Throwable cause) {
        super(message, cause);
    }
}
