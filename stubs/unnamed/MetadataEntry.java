// Stands in for a metadata row of Firebase datatransport-runtime's SQLiteEventStore (served only as
// an AAR): one name and value of an event.
package unnamed;

public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
