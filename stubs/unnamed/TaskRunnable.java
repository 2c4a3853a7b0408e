// Stands in for the task wrapper of Firebase common's DelegatingScheduledExecutorService (served only
// as an AAR): runs the scheduled task on the delegate executor (kind 0 once, 1 and 2 periodically);
// the completer is kept for the future that waits on it.
package unnamed;

public final class TaskRunnable implements Runnable {
    public final Runnable task;
    public final ResultCallback completer;
    public final int kind;

    public TaskRunnable(Runnable task, ResultCallback completer, int kind) {
        this.task = task;
        this.completer = completer;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
