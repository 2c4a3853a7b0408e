package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Keeps the registrations of the back callbacks and hands a Back press to the newest active one.
 */
public final class BackEventDispatcher {
    public final LinkedHashSet<ListenerRegistration> handlers = new LinkedHashSet<>();
    public final BackEventProcessor processor = new BackEventProcessor();
    public final ArrayList<OnBackInvokedInput> inputs = new ArrayList<>();

    public final void addInput(OnBackInvokedInput input, int priority) {
        inputs.add(input);
    }

    /**
     * Runs the newest registered callback that is enabled and whose owner is at least started.
     * Returns false when there is none, so the caller handles Back itself.
     */
    public final boolean dispatchBack() {
        for (ListenerRegistration registration : new ArrayList<>(processor.handlerQueue)) {
            if (registration.owner == this && registration.active) {
                processor.current = registration;
                try {
                    registration.host.run();
                } finally {
                    processor.current = null;
                }
                return true;
            }
        }
        return false;
    }
}
