package unnamed;

/**
 * Builds a value on request.
 */
public interface ValueFactory {
    Object create();
}
