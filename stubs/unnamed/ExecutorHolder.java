// Stands in for Firebase common's DelegatingScheduledExecutorService (served only as an AAR): runs
// work on a delegate executor, timed by a scheduler; it may not be shut down.
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorHolder {
    public final ExecutorService executor;
    public final ScheduledExecutorService scheduler;

    public ExecutorHolder(ExecutorService executor, ScheduledExecutorService scheduler) {
        this.executor = executor;
        this.scheduler = scheduler;
    }

    public void shutdown() {
        throw new UnsupportedOperationException("Shutting down is not allowed.");
    }
}
