// Stands in for the javax.inject.Provider a Dagger DoubleCheck wraps (shaded in Firebase datatransport,
// served only as an AAR): the provider whose value ScopedProvider keeps.
package unnamed;

public interface DelegateProvider extends ValueProvider {
}
