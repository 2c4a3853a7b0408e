// Stands in for PreferencesProto.Value.ValueCase.ordinal() (androidx.datastore-preferences, served only as an AAR): the ordinal of a value case
// given by its field number (cases 1 to 8 in order, then "not set", number 0).
package unnamed;

public final class EnumOrdinals {
    public static int ordinalOf(int valueCase) {
        return valueCase == 0 ? 8 : valueCase - 1;
    }
}
