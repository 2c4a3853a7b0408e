/*
 * Declares a job that can be cancelled with an explicit cancellation cause, and exposes a shared
 * default companion.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends Cancellable {

    JobCompanion DEFAULT = JobCompanion.INSTANCE;

    void cancel(CancellationException cancellationException);
}
