// Stands in for Firebase datatransport-runtime's EventStoreConfig (served only as an AAR) as
// ErrorListener uses it: how many events one load may return.
package unnamed;

public final class QueryLimit {
    public final int count;

    public QueryLimit(int count) {
        this.count = count;
    }
}
