package unnamed;

/**
 * Lets any Exception, checked or not, be thrown as a BaseException.
 */
public final class WrappedException extends BaseException {
    public WrappedException(Exception e) {
        super(e);
    }
}
