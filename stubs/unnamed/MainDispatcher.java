// Stands in for kotlinx.coroutines.DefaultExecutor as the default Delay (kotlinx-coroutines, not in
// the pom): the one shared instance.
package unnamed;

public final class MainDispatcher implements Delay {
    public static final MainDispatcher INSTANCE = new MainDispatcher();

    private MainDispatcher() {
    }
}
