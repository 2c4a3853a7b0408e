// Stands in for protobuf's Internal (androidx.datastore-preferences, served only as an AAR).
package unnamed;

public final class ProtoInternal {
    public static final byte[] EMPTY_BYTES = new byte[0];
}
