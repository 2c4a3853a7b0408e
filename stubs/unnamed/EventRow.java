// Stands in for Firebase datatransport-runtime's PersistedEvent (served only as an AAR): an event
// read from the store with its row id and context.
package unnamed;

public final class EventRow {
    public final long id;
    public final EventQuery query;
    public final StoredEvent builderFactory;

    public EventRow(long id, EventQuery query, StoredEvent event) {
        this.id = id;
        this.query = query;
        this.builderFactory = event;
    }
}
