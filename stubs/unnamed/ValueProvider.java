// Stands in for javax.inject.Provider as Dagger uses it (shaded in Firebase datatransport, served only
// as an AAR): gives a value on demand.
package unnamed;

public interface ValueProvider {
    Object get();
}
