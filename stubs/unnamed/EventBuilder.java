// Stands in for Firebase datatransport-runtime's EventInternal.Builder (served only as an AAR).
package unnamed;

import java.util.Map;

public final class EventBuilder {
    public final Map<String, String> metadata;

    public EventBuilder(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public EventBuilder addMetadata(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public StoredEvent build() {
        return new StoredEvent(metadata);
    }
}
