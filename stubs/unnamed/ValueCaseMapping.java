// Stands in for the when-mapping of datastore's PreferencesSerializer (androidx.datastore-preferences, served only as an AAR): by the ordinal of a
// value case (boolean, float, integer, long, string, string_set, double, bytes, not set), the branch
// readPreferences takes (1 boolean, 2 float, 3 double, 4 integer, 5 long, 6 string, 7 string set,
// 8 bytes, 9 not set).
package unnamed;

public final class ValueCaseMapping {
    public static final int[] cases = {1, 2, 4, 5, 6, 7, 3, 8, 9};
}
