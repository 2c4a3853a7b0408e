// Stands in for the stream datastore writes its file through (androidx.datastore-preferences, served only as an AAR).
package unnamed;

import java.io.IOException;

public interface OutputSink {
    void write(byte[] bytes, int offset, int length) throws IOException;
}
