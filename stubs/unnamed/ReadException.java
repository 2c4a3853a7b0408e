// Stands in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (served only as an AAR):
// the image header ended before the bytes asked for.
package unnamed;

import java.io.IOException;

public final class ReadException extends IOException {
    public ReadException() {
        super("Unexpectedly reached end of a file");
    }
}
