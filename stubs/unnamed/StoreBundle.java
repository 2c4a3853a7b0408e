// Stands in for the two stores Firebase datatransport-runtime's uploader works on (served only as
// an AAR): the event store and the store that counts dropped events.
package unnamed;

public final class StoreBundle {
    public final EventStore primaryStore;
    public final EventStore secondaryStore;

    public StoreBundle(EventStore primaryStore, EventStore secondaryStore) {
        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
    }
}
