// Stands in for kotlinx.coroutines.MainCoroutineDispatcher (kotlinx-coroutines, not in the pom): the
// dispatcher of the main thread and the one it hands work to (delegate, or null).
package unnamed;

public class MainCoroutineDispatcher implements Delay {
    public MainCoroutineDispatcher delegate;
}
