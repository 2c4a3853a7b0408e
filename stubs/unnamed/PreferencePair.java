// Stands in for datastore's Preferences.Pair (androidx.datastore-preferences, served only as an AAR): a key with the value to put under it.
package unnamed;

public final class PreferencePair {
}
