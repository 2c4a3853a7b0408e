package unnamed;

/**
 * Holds an index and passes the enabled flag up to EnabledCallback.
 */
public final class IndexedOperation extends EnabledCallback {
    public final int index;

    public IndexedOperation(int index, boolean enabled) {
        this.index = index;
        super(enabled);
    }

    @Override
    public final void run() {
        int index = this.index;
    }

    private final void releaseBuffer() {
    }

    private final void flushBuffer() {
    }

    private final void resetBuffer() {
    }
}
