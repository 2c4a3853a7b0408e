/*
 * Starts a repeating task on the scheduler held by an ExecutorHolder, choosing its timing style
 * from mode. Each run goes through a DispatchRunnable that carries the holder, the task and the
 * caller's ResultCallback.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedRateScheduler implements ScheduleRequest {
    public final int mode;
    public final ExecutorHolder executor;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public FixedRateScheduler(ExecutorHolder executorHolder, Runnable runnable, long initialDelay, long period, TimeUnit timeUnit, int i) {
        this.mode = i;
        this.executor = executorHolder;
        this.task = runnable;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(ResultCallback callback) {
        // Mode 0 counts each period from the start of the previous run. Any other mode counts it
        // from the end of the previous run. Each branch passes its own flag (0 or 2) to
        // DispatchRunnable.
        switch (this.mode) {
            case 0:
                return this.executor.scheduler.scheduleAtFixedRate(new DispatchRunnable(this.executor, this.task, callback, 0), this.initialDelay, this.period, this.unit);
            default:
                return this.executor.scheduler.scheduleWithFixedDelay(new DispatchRunnable(this.executor, this.task, callback, 2), this.initialDelay, this.period, this.unit);
        }
    }
}
