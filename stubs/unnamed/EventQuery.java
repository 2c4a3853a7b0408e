// Stands in for Firebase datatransport-runtime's TransportContext (served only as an AAR): the
// backend (source), priority and extras (category) events are sent under.
package unnamed;

public final class EventQuery {
    public final String source;
    public final EventPriority priority;
    public final byte[] category;

    public EventQuery(String source, EventPriority priority, byte[] category) {
        this.source = source;
        this.priority = priority;
        this.category = category;
    }

    public static EventQueryBuilder builder() {
        return new EventQueryBuilder();
    }
}
