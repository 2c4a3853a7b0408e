// Stands in for protobuf-lite's GeneratedMessageLite.Builder (androidx.datastore-preferences, served only as an AAR): changes go to
// instance after copyOnWrite(); a message handed out by build() is never changed afterwards.
package unnamed;

public final class ProtoBuilder {
    public ProtoMessage instance;
    private boolean built;

    public ProtoBuilder(ProtoMessage instance) {
        this.instance = instance;
    }

    public void copyOnWrite() {
        if (built) {
            instance = copy(instance);
            built = false;
        }
    }

    public ProtoMessage build() {
        built = true;
        return instance;
    }

    private static ProtoMessage copy(ProtoMessage message) {
        try {
            if (message instanceof PreferenceMapProto) {
                return PreferenceMapProto.parse(message.toBytes());
            }
            if (message instanceof PreferenceValueProto) {
                return PreferenceValueProto.parse(message.toBytes());
            }
            return StringSetProto.parse(message.toBytes());
        } catch (ProtoParseException e) {
            throw new IllegalStateException(e);
        }
    }
}
