// Stands in for androidx.datastore's PreferencesProto.Value (served only as an AAR): one stored
// preference value; the default instance holds none.
package unnamed;

public final class MessageValue {
    private static final MessageValue DEFAULT_INSTANCE = new MessageValue();

    public static MessageValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
