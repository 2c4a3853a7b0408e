package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * The order of the back callbacks (newest first) and the one handling a Back press just now.
 */
public final class BackEventProcessor {
    public final ArrayDeque<ListenerRegistration> handlerQueue = new ArrayDeque<>();
    public final ArrayList<ListenerRegistration> pending = new ArrayList<>();
    public final ArrayList<ListenerRegistration> registered = new ArrayList<>();
    public ListenerRegistration current;
    public int currentIndex;
    public Object currentValue;
    public boolean hasActiveHandler;

    /**
     * Drops registrations that left their dispatcher and notes whether any active one is left.
     */
    public final void refresh() {
        handlerQueue.removeIf(registration -> registration.owner == null);
        boolean active = false;
        for (ListenerRegistration registration : handlerQueue) {
            active |= registration.active;
        }
        hasActiveHandler = active;
    }
}
