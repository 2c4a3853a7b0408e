/*
 * Pairs an index with the enabled flag handed to EnabledCallback. run reads that index into a
 * local and returns.
 */
package unnamed;

public final class BackPressCallback extends EnabledCallback {
    public final int index;

    public BackPressCallback(int index, boolean enabled) {
        super(enabled);
        this.index = index;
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
