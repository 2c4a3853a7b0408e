/*
 * Contract for reading shorts, ints and byte runs, any of which may throw ReadException, plus
 * skipping bytes.
 */
package unnamed;

public interface ByteSource {
    short readShort() throws ReadException;
    int readInt() throws ReadException;
    int read(int length, byte[] dst) throws ReadException;
    long skip(long numBytes);
}
