// Stands in for datastore's PreferencesProto.StringSet (androidx.datastore-preferences, served only as an AAR): message StringSet { repeated
// string strings = 1; }.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Set;

public final class StringSetProto extends ProtoMessage {
    final StringList strings = new StringList();

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new StringSetProto());
    }

    public static void addAllStrings(StringSetProto message, Set values) {
        for (Object value : values) {
            message.strings.add((String) value);
        }
    }

    public StringList getStringsList() {
        return strings;
    }

    @Override
    void writeFields(ByteArrayOutputStream out) {
        for (String s : strings) {
            writeBytes(out, 1, s.getBytes(StandardCharsets.UTF_8));
        }
    }

    static StringSetProto parse(byte[] data) throws ProtoParseException {
        StringSetProto message = new StringSetProto();
        Reader reader = new Reader(data);
        while (reader.hasMore()) {
            int tag = (int) reader.readVarint();
            if (tag == (1 << 3 | 2)) {
                message.strings.add(new String(reader.readBytes(), StandardCharsets.UTF_8));
            } else {
                // Unknown fields are skipped here and dropped, so writeFields never writes them
                // back, unlike protobuf-lite, which keeps unknown fields and serializes them
                // again.
                reader.skip(tag & 7);
            }
        }
        return message;
    }
}
