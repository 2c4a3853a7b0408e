// Stands in for protobuf's ByteString (androidx.datastore-preferences, served only as an AAR): bytes that do not change.
package unnamed;

import java.util.Arrays;

public final class ProtoBytes {
    final byte[] bytes;

    private ProtoBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ProtoBytes copyFrom(byte[] source, int offset, int size) {
        return new ProtoBytes(Arrays.copyOfRange(source, offset, offset + size));
    }

    public int size() {
        return bytes.length;
    }

    /** Copies the first size bytes into target. */
    public void copyInto(int size, byte[] target) {
        System.arraycopy(bytes, 0, target, 0, size);
    }
}
