/*
 * Pairs an int code with a byte array, both set once in the constructor.
 */
package unnamed;

public final class CodedBytes {
    public final byte[] data;
    public final int code;

    public CodedBytes(int code, byte[] data) {
        this.code = code;
        this.data = data;
    }
}
