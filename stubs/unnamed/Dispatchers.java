// Stands in for kotlinx.coroutines.Dispatchers (kotlinx-coroutines, not in the pom): the main thread's
// dispatcher.
package unnamed;

public final class Dispatchers {
    public static final MainCoroutineDispatcher main = new MainCoroutineDispatcher();

    private Dispatchers() {
    }
}
