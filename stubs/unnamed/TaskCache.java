// Stands in for Firebase messaging's RequestDeduplicator (served only as an AAR): the token requests
// in flight, by key; a finished one is taken out (ErrorListener.read).
package unnamed;

public final class TaskCache {
    public final CacheMap entries = new CacheMap();
}
