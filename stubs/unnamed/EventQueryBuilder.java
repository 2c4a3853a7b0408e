// Stands in for Firebase datatransport-runtime's TransportContext.Builder (served only as an AAR).
package unnamed;

public final class EventQueryBuilder {
    public String source;
    public EventPriority priority;
    public byte[] category;

    public EventQueryBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    public EventQuery build() {
        return new EventQuery(source, priority, category);
    }
}
