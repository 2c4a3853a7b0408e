/*
 * Shuts down executors and waits for them to finish, with three near-identical waiting variants
 * and one variant that works on a holder. Each method leaves the ForkJoin common pool alone on API
 * levels above 23, comparing the pool by identity. The waiting variants call shutdown and then
 * loop on awaitTermination in one-day slices until termination is reported.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

/* loaded from: classes.dex */
public abstract class ExecutorUtils {
    public static void shutdownOrFail(ExecutorHolder executorHolder) {
        // On API 23 and below the common-pool exemption does not apply; only an executor that has
        // not yet terminated is shut down through its holder.
        if (Build.VERSION.SDK_INT <= 23 || (Object) executorHolder != ForkJoinPool.commonPool()) {
            if (!executorHolder.executor.isTerminated()) {
                executorHolder.shutdown();
                throw null;
            }
        }
    }

    public static void awaitTerminationOf(ManagedExecutor managedExecutor) {
        if (Build.VERSION.SDK_INT > 23 && (Object) managedExecutor == ForkJoinPool.commonPool()) {
            return;
        }
        // An executor that has already terminated returns at once, without shutdown being called.
        boolean isTerminated = managedExecutor.isTerminated();
        if (!isTerminated) {
            managedExecutor.shutdown();
            boolean z = false;
            // Waiting continues after an interrupt: the first interrupt triggers shutdownNow,
            // which interrupts running tasks, and any later interrupts are absorbed.
            while (!isTerminated) {
                try {
                    isTerminated = managedExecutor.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException unused) {
                    if (!z) {
                        managedExecutor.shutdownNow();
                        z = true;
                    }
                }
            }
            // The swallowed interrupt is set again on the current thread once waiting ends, so
            // callers can still see it.
            if (z) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Applies the same procedure as awaitTerminationOf directly to an ExecutorService.
     */
    public static void shutdownAndAwait(ExecutorService executorService) {
        if (Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = executorService.isTerminated();
        if (!isTerminated) {
            executorService.shutdown();
            boolean z = false;
            while (!isTerminated) {
                try {
                    isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException unused) {
                    if (!z) {
                        executorService.shutdownNow();
                        z = true;
                    }
                }
            }
            if (z) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Identical in behaviour to shutdownAndAwait.
     */
    public static void shutdownAndAwaitService(ExecutorService executorService) {
        if (Build.VERSION.SDK_INT > 23 && executorService == ForkJoinPool.commonPool()) {
            return;
        }
        boolean isTerminated = executorService.isTerminated();
        if (!isTerminated) {
            executorService.shutdown();
            boolean z = false;
            while (!isTerminated) {
                try {
                    isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException unused) {
                    if (!z) {
                        executorService.shutdownNow();
                        z = true;
                    }
                }
            }
            if (z) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
