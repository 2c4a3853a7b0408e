// Stands in for protobuf's CodedOutputStream (androidx.datastore-preferences, served only as an AAR) as datastore uses it: bytes are gathered in
// a buffer of the given size and passed on to the sink when it fills and on flush().
package unnamed;

import java.io.IOException;
import java.util.logging.Logger;

public final class CodedOutput {
    public static final Logger logger = Logger.getLogger(CodedOutput.class.getName());

    final OutputSink output;
    final byte[] buffer;
    public int position;

    public CodedOutput(OutputSink output, int bufferSize) {
        this.output = output;
        this.buffer = new byte[Math.max(bufferSize, 1)];
    }

    public void write(byte[] bytes) throws IOException {
        for (byte b : bytes) {
            if (position == buffer.length) {
                flush();
            }
            buffer[position++] = b;
        }
    }

    public void flush() throws IOException {
        output.write(buffer, 0, position);
        position = 0;
    }
}
