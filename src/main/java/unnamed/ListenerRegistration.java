/*
 * Links a listener to a BackEventDispatcher and tracks whether it is active, which holds only
 * while both its own enabled flag and the host's enabled flag are set. unregister detaches it from
 * the dispatcher and its processor. setEnabledState recomputes active and asks the processor to
 * refresh only when active changes.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class ListenerRegistration {
    public BackEventDispatcher owner;
    public final ListenerSource listener;
    public boolean active;
    public final EnabledCallback host;
    public boolean enabled;

    public ListenerRegistration(EnabledCallback host, ListenerSource listener) {
        boolean active = host.enabled;
        this.listener = listener;
        this.active = active;
        this.host = host;
        this.enabled = true;
    }

    public final void unregister() {
        BackEventDispatcher owner = this.owner;
        // remove returns false once the entry is gone, so a repeated unregister, or one with no
        // owner, does nothing. If this was the processor's current entry, that entry is reset
        // before the refresh.
        if (owner != null && ((LinkedHashSet) owner.handlers).remove(this)) {
            BackEventProcessor manager = (BackEventProcessor) owner.processor;
            if (this == manager.current) {
                if (manager.currentIndex == -1) {
                    this.host.getClass();
                }
                manager.current = null;
                manager.currentIndex = 0;
                manager.currentValue = null;
            }
            manager.pending.remove(this);
            manager.registered.remove(this);
            this.owner = null;
            manager.refresh();
        }
    }

    public final void setEnabledState(boolean enabled) {
        this.enabled = enabled;
        boolean shouldBeActive;
        if (enabled && this.host.enabled) {
            shouldBeActive = true;
        } else {
            shouldBeActive = false;
        }
        // Example: enabled true with host.enabled false gives inactive. No refresh happens if
        // active already matched, or if owner or processor is null.
        if (active != shouldBeActive) {
            active = shouldBeActive;
            BackEventDispatcher owner = this.owner;
            if (owner != null) {
                BackEventProcessor manager = (BackEventProcessor) owner.processor;
                if (manager != null) {
                    manager.refresh();
                }
            }
        }
    }
}
