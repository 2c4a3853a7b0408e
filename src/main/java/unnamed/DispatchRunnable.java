/*
 * Defers work onto the executor held by an ExecutorHolder: when run, it wraps the stored task and
 * callback in a TaskRunnable and submits it, translating its own mode into the TaskRunnable's
 * mode.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final ResultCallback callback;
    public final ExecutorHolder dispatcher;
    public final Runnable task;
    public final int mode;

    public DispatchRunnable(
            ExecutorHolder executorHolder, Runnable runnable, ResultCallback resultCallback, int mode
    ) {
        this.mode = mode;
        this.dispatcher = executorHolder;
        this.task = runnable;
        this.callback = resultCallback;
    }

    @Override
    public final void run() {
        // Mode 0 passes mode 0 on, mode 1 passes mode 2, and every other value passes mode 1.
        switch (mode){
            case 0: {
                this.dispatcher.executor.execute(new TaskRunnable(this.task, this.callback,0));
                return;
            }
            case 1: {
                this.dispatcher.executor.execute(new TaskRunnable(this.task, this.callback,2));
                return;
            }
            default: {
                this.dispatcher.executor.execute(new TaskRunnable(this.task, this.callback,1));
                return;
            }
        }
    }
}
