// Stands in for the element side of kotlinx.coroutines.Job (kotlinx-coroutines, not in the pom): a
// piece of work that can be cancelled; CancellableJob and CancellableTask extend it.
package unnamed;

public interface Cancellable {
}
