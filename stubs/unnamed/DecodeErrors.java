// Stands in for the failure Glide's AnimatedImageDecoder raises (served only as an AAR): the decoded
// drawable is not of the expected type.
package unnamed;

import java.io.IOException;

public final class DecodeErrors {
    private DecodeErrors() {
    }

    public static void unexpectedType(Object decoded, String message) throws IOException {
        throw new IOException(message + decoded);
    }
}
