// Stands in for a library executor that ExecutorUtils closes (library not identified; nothing in the
// app reaches it): the ExecutorService calls it makes.
package unnamed;

import java.util.List;
import java.util.concurrent.TimeUnit;

public interface ManagedExecutor {
    boolean isTerminated();

    void shutdown();

    boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException;

    List<Runnable> shutdownNow();
}
