// Stands in for datastore's PreferencesProto.PreferenceMap (androidx.datastore-preferences, served only as an AAR): message PreferenceMap {
// map<string, Value> preferences = 1; }, each entry a message of key = 1 and value = 2.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PreferenceMapProto extends ProtoMessage {
    final LinkedHashMap<String, PreferenceValueProto> preferences = new LinkedHashMap<>();

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PreferenceMapProto());
    }

    public static Map mutablePreferencesMap(PreferenceMapProto message) {
        return message.preferences;
    }

    public Map getPreferencesMap() {
        return java.util.Collections.unmodifiableMap(preferences);
    }

    public static PreferenceMapProto parseFrom(InputStream stream) throws IOException {
        return parse(stream.readAllBytes());
    }

    @Override
    void writeFields(ByteArrayOutputStream out) {
        for (Map.Entry<String, PreferenceValueProto> entry : preferences.entrySet()) {
            ByteArrayOutputStream pair = new ByteArrayOutputStream();
            writeBytes(pair, 1, entry.getKey().getBytes(StandardCharsets.UTF_8));
            writeBytes(pair, 2, entry.getValue().toBytes());
            writeBytes(out, 1, pair.toByteArray());
        }
    }

    static PreferenceMapProto parse(byte[] data) throws ProtoParseException {
        PreferenceMapProto message = new PreferenceMapProto();
        Reader reader = new Reader(data);
        while (reader.hasMore()) {
            int tag = (int) reader.readVarint();
            if (tag != (1 << 3 | 2)) {
                // A field other than a map entry is skipped here and not kept, so writeFields
                // leaves it out when the message is written again; protobuf-lite, which the
                // library's generated class uses, keeps unknown fields and writes them back.
                reader.skip(tag & 7);
                continue;
            }
            Reader pair = new Reader(reader.readBytes());
            String key = "";
            PreferenceValueProto value = new PreferenceValueProto();
            while (pair.hasMore()) {
                int pairTag = (int) pair.readVarint();
                if (pairTag == (1 << 3 | 2)) {
                    key = new String(pair.readBytes(), StandardCharsets.UTF_8);
                } else if (pairTag == (2 << 3 | 2)) {
                    value = PreferenceValueProto.parse(pair.readBytes());
                } else {
                    pair.skip(pairTag & 7);
                }
            }
            message.preferences.put(key, value);
        }
        return message;
    }
}
