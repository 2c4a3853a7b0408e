package unnamed;

/**
 * Holds the event dispatcher behind a BackPressedDispatcher.
 */
public final class DispatcherHolder {
    public final BackPressedDispatcher owner;
    public final BackEventDispatcher dispatcher = new BackEventDispatcher();

    public DispatcherHolder(BackPressedDispatcher owner) {
        this.owner = owner;
    }
}
