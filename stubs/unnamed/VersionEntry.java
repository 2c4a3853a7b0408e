// Stands in for Firebase common's LibraryVersion (served only as an AAR): a name and the version or
// value found for it.
package unnamed;

public final class VersionEntry {
    public final String name;
    public final String version;

    public VersionEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
