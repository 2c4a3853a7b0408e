// Stands in for Firebase datatransport-runtime's SQLiteEventStore.Function (served only as an AAR):
// work done with the event store's database, giving a result.
package unnamed;

public interface IntentHandler {
    Object apply(Object database);
}
