/*
 * Reads one value from a TaskResult, possibly failing with IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueReader {
    Object read(TaskResult reader) throws IOException;
}
