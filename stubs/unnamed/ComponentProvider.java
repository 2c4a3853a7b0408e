// Stands in for Firebase's inject.Provider (served only as an AAR): gives a component on demand.
package unnamed;

public interface ComponentProvider {
    Object get();
}
