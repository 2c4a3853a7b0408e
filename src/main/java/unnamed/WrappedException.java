package unnamed;

/**
 * Lets any Exception, checked or not, be thrown as a BaseException.
 */
public final class WrappedException extends NetworkError {
    public WrappedException(Exception e) {
        super(e);
    }
}
