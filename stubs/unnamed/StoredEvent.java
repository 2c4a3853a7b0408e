// Stands in for Firebase datatransport-runtime's EventInternal (served only as an AAR) as the event
// store uses it: an event and its metadata; create() gives a builder holding a copy.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class StoredEvent {
    public final Map<String, String> metadata;

    public StoredEvent(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public EventBuilder create() {
        return new EventBuilder(new HashMap<>(metadata));
    }
}
