// Stands in for a library worker thread made by SwitchingThreadFactory kind 1 (library not identified;
// nothing in the app reaches it): a thread at normal priority.
package unnamed;

public final class PriorityThread extends Thread {
    public PriorityThread(Runnable task) {
        super(task);
    }
}
