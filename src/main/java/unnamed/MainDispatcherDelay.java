/*
 * Class whose DEFAULT_VALUE is fixed at 0 during static initialization. The initializer also reads
 * the kotlinx.coroutines.main.delay system property and, depending on it, touches either
 * DispatcherDefaults or the main dispatcher chain.
 */
package unnamed;

public abstract class MainDispatcherDelay {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        int settingsValue = RuntimeFlags.value;
        String str = null;
        // A SecurityException leaves str null, which takes the same branch as a missing property
        // or any value that does not parse as true.
        try {
            str = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
        }
        // The lookups below only load the dispatcher classes; their results are not kept.
        if (str != null ? !Boolean.parseBoolean(str) : true) {
            DispatcherDefaults instance = DispatcherDefaults.INSTANCE;
        } else {
            Delay defaultDelay = Defaults.DEFAULT_VALUE;
            MainCoroutineDispatcher mainCoroutineDispatcher = Dispatchers.main;
            MainCoroutineDispatcher delegate = mainCoroutineDispatcher != null ? mainCoroutineDispatcher.delegate : null;
            if (mainCoroutineDispatcher == null) {
                DispatcherDefaults instance = DispatcherDefaults.INSTANCE;
            }
        }
    }
}
