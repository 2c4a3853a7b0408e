// Stands in for kotlinx.coroutines.NotCompleted (kotlinx-coroutines, not in the pom): the marker of a
// job state that has not completed yet (ActiveState is one).
package unnamed;

public interface StateLabel {
}
