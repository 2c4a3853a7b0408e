package unnamed;

/** Turns bytes into a stream of the class getStreamClass() names; copyBytes copies a slice. */
public interface StreamProvider {
    Class getStreamClass();

    Object wrapStream(byte[] bytes);

    byte[] copyBytes(byte[] bytes, int offset, int length);
}
