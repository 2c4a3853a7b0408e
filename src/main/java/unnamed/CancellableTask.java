/*
 * A cancellable task that reports cancellation and takes a cancellation cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface CancellableTask extends Cancellable {

  boolean isCancelled();

  void cancel( CancellationException cause );
}
