package unnamed;

/**
 * Lets any Exception, checked or not, be thrown as a NetworkError.
 */
public final class WrappedException extends NetworkError {
    public WrappedException(Exception e) {
        super(e);
    }
}
