// Stands in for a library worker thread made by SwitchingThreadFactory's other kinds (library not
// identified; nothing in the app reaches it): a daemon thread at the lowest priority.
package unnamed;

public final class BackgroundThread extends Thread {
    public BackgroundThread(Runnable task) {
        super(task);
        setDaemon(true);
        setPriority(Thread.MIN_PRIORITY);
    }
}
