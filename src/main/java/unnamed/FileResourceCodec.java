/*
 * Contract for a codec that names its data class, writes an object and reads one from a file.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileResourceCodec {
    Class getDataClass();

    void write(Object data) throws IOException;

    Object readFile(File file) throws FileNotFoundException;
}
