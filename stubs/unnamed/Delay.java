// Stands in for kotlinx.coroutines.Delay (kotlinx-coroutines, not in the pom): a dispatcher that can
// resume work after a delay; here only its name is used.
package unnamed;

public interface Delay {
}
