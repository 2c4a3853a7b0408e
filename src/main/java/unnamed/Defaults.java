package unnamed;

public abstract class Defaults {

    /**
     * The default dispatcher is always MainDispatcher.INSTANCE.
     */
    public static final MainDispatcher DEFAULT_VALUE = MainDispatcher.INSTANCE;

    static {
        // Reading the flag makes RuntimeFlags initialize along with this class
        int flag = RuntimeFlags.value;
    }
}
