// Stands in for datastore's PreferencesProto.Value (androidx.datastore-preferences, served only as an AAR): one preference value, a oneof of
// boolean = 1, float = 2, integer = 3, long = 4, string = 5, string_set = 6, double = 7,
// bytes = 8; getValueCase() gives the field number set, 0 for none.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class PreferenceValueProto extends ProtoMessage {
    int valueCase;
    Object value;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(new PreferenceValueProto());
    }

    private static void set(PreferenceValueProto message, int valueCase, Object value) {
        message.valueCase = valueCase;
        message.value = value;
    }

    public static void setBoolean(PreferenceValueProto message, boolean value) {
        set(message, 1, value);
    }

    public static void setFloat(PreferenceValueProto message, float value) {
        set(message, 2, value);
    }

    public static void setInteger(PreferenceValueProto message, int value) {
        set(message, 3, value);
    }

    public static void setLong(PreferenceValueProto message, long value) {
        set(message, 4, value);
    }

    public static void setString(PreferenceValueProto message, String value) {
        set(message, 5, value);
    }

    public static void setStringSet(PreferenceValueProto message, StringSetProto value) {
        set(message, 6, value);
    }

    public static void setDouble(PreferenceValueProto message, double value) {
        set(message, 7, value);
    }

    public static void setBytes(PreferenceValueProto message, ProtoBytes value) {
        set(message, 8, value);
    }

    public int getValueCase() {
        return valueCase;
    }

    public boolean getBoolean() {
        return valueCase == 1 && (Boolean) value;
    }

    public float getFloat() {
        return valueCase == 2 ? (Float) value : 0f;
    }

    public int getInteger() {
        return valueCase == 3 ? (Integer) value : 0;
    }

    public long getLong() {
        return valueCase == 4 ? (Long) value : 0L;
    }

    public String getString() {
        return valueCase == 5 ? (String) value : "";
    }

    public StringSetProto getStringSet() {
        return valueCase == 6 ? (StringSetProto) value : new StringSetProto();
    }

    public double getDouble() {
        return valueCase == 7 ? (Double) value : 0d;
    }

    public ProtoBytes getBytes() {
        return valueCase == 8 ? (ProtoBytes) value : ProtoBytes.copyFrom(ProtoInternal.EMPTY_BYTES, 0, 0);
    }

    @Override
    void writeFields(ByteArrayOutputStream out) {
        switch (valueCase) {
            case 1:
                writeTag(out, 1, 0);
                writeVarint(out, (Boolean) value ? 1 : 0);
                break;
            case 2:
                writeTag(out, 2, 5);
                writeFixed(out, Float.floatToIntBits((Float) value), 4);
                break;
            case 3:
                writeTag(out, 3, 0);
                writeVarint(out, (Integer) value);
                break;
            case 4:
                writeTag(out, 4, 0);
                writeVarint(out, (Long) value);
                break;
            case 5:
                writeBytes(out, 5, ((String) value).getBytes(StandardCharsets.UTF_8));
                break;
            case 6:
                writeBytes(out, 6, ((StringSetProto) value).toBytes());
                break;
            case 7:
                writeTag(out, 7, 1);
                writeFixed(out, Double.doubleToLongBits((Double) value), 8);
                break;
            case 8:
                writeBytes(out, 8, ((ProtoBytes) value).bytes);
                break;
            default:
                break;
        }
    }

    static PreferenceValueProto parse(byte[] data) throws ProtoParseException {
        PreferenceValueProto message = new PreferenceValueProto();
        Reader reader = new Reader(data);
        while (reader.hasMore()) {
            int tag = (int) reader.readVarint();
            switch (tag) {
                case 1 << 3:
                    set(message, 1, reader.readVarint() != 0);
                    break;
                case 2 << 3 | 5:
                    set(message, 2, Float.intBitsToFloat((int) reader.readFixed(4)));
                    break;
                case 3 << 3:
                    set(message, 3, (int) reader.readVarint());
                    break;
                case 4 << 3:
                    set(message, 4, reader.readVarint());
                    break;
                case 5 << 3 | 2:
                    set(message, 5, new String(reader.readBytes(), StandardCharsets.UTF_8));
                    break;
                case 6 << 3 | 2:
                    set(message, 6, StringSetProto.parse(reader.readBytes()));
                    break;
                case 7 << 3 | 1:
                    set(message, 7, Double.longBitsToDouble(reader.readFixed(8)));
                    break;
                case 8 << 3 | 2: {
                    byte[] bytes = reader.readBytes();
                    set(message, 8, ProtoBytes.copyFrom(bytes, 0, bytes.length));
                    break;
                }
                default:
                    // A field with an unknown number, or a known number with another wire type, is
                    // skipped and dropped, so writeFields leaves it out; protobuf-lite, which the
                    // library's generated class uses, keeps such fields as unknown fields and
                    // writes them back.
                    reader.skip(tag & 7);
                    break;
            }
        }
        return message;
    }
}
