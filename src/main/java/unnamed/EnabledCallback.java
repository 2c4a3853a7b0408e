package unnamed;

import java.util.ArrayList;

/**
 * A Back callback: while enabled and added to a started owner's BackPressedDispatcher, a Back
 * press runs it instead of finishing the activity.
 */
public abstract class EnabledCallback {
    public boolean enabled;
    public final ArrayList<ListenerRegistration> listeners = new ArrayList<>();
    public final ArrayList<AutoCloseable> cleanups = new ArrayList<>();

    public EnabledCallback(boolean enabled) {
        this.enabled = enabled;
    }

    /** Handles the Back press. */
    public abstract void run();
}
