// Stands in for the shaded protobuf-lite GeneratedMessageLite (androidx.datastore-preferences, served only as an AAR): a message that knows
// its wire-format bytes. Helpers write and read the protobuf wire format.
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Serializes each message to a byte array and measures or writes it from that; getSerializedSize
 * ignores its argument. The Reader rejects group wire types 3 and 4, which protobuf skips, and
 * reports a negative length as truncated input rather than as a negative size.
 */
public abstract class ProtoMessage {
    abstract void writeFields(ByteArrayOutputStream out);

    public final byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeFields(out);
        return out.toByteArray();
    }

    public int getSerializedSize(Object unused) {
        return toBytes().length;
    }

    public void writeTo(CodedOutput output) throws IOException {
        output.write(toBytes());
    }

    static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    static void writeTag(ByteArrayOutputStream out, int field, int wireType) {
        writeVarint(out, (field << 3) | wireType);
    }

    static void writeBytes(ByteArrayOutputStream out, int field, byte[] bytes) {
        writeTag(out, field, 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    static void writeFixed(ByteArrayOutputStream out, long value, int size) {
        for (int i = 0; i < size; i++) {
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    /** Reads fields one after another from a message's bytes. */
    static final class Reader {
        final byte[] data;
        int pos;

        Reader(byte[] data) {
            this.data = data;
        }

        boolean hasMore() {
            return pos < data.length;
        }

        long readVarint() throws ProtoParseException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= data.length) {
                    throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
                }
                byte b = data[pos++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new ProtoParseException("CodedInputStream encountered a malformed varint.");
        }

        long readFixed(int size) throws ProtoParseException {
            if (pos + size > data.length) {
                throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
            }
            long result = 0;
            for (int i = 0; i < size; i++) {
                result |= (long) (data[pos++] & 0xFF) << (8 * i);
            }
            return result;
        }

        byte[] readBytes() throws ProtoParseException {
            long length = readVarint();
            if (length < 0 || pos + length > data.length) {
                throw new ProtoParseException("While parsing a protocol message, the input ended unexpectedly.");
            }
            byte[] bytes = new byte[(int) length];
            System.arraycopy(data, pos, bytes, 0, bytes.length);
            pos += bytes.length;
            return bytes;
        }

        /** Skips a field this message does not know. */
        void skip(int wireType) throws ProtoParseException {
            switch (wireType) {
                case 0:
                    readVarint();
                    return;
                case 1:
                    readFixed(8);
                    return;
                case 2:
                    readBytes();
                    return;
                case 5:
                    readFixed(4);
                    return;
                default:
                    throw new ProtoParseException("Protocol message tag had invalid wire type.");
            }
        }
    }
}
