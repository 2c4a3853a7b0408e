// Stands in for kotlinx.coroutines.DefaultExecutor (kotlinx-coroutines, not in the pom) as
// MainDispatcherDelay picks it: the one shared instance.
package unnamed;

public final class DispatcherDefaults implements Delay {
    public static final DispatcherDefaults INSTANCE = new DispatcherDefaults();

    private DispatcherDefaults() {
    }
}
