/*
 * Holds a FieldMap of extra fields, writes single field values as tag and wire-type encoded
 * output, and can be frozen. makeImmutable freezes nested c60 values through their schema before
 * it freezes the map. When the map is not yet frozen, the map is wrapped as unmodifiable and both
 * flags are set only if it holds no entries in either part; otherwise DatePickerHelper.fail runs.
 * clone follows the same entry check. equals and hashCode depend on the FieldMap alone.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class MessageWithFields {

	public static final int DEFAULT_TAG;
	public boolean immutable;
	public final FieldMap fields;

	static {
		DEFAULT_TAG = 0;
		// The instance built here freezes its empty map in its constructor.
		new MessageWithFields(0);
	}

	public MessageWithFields(int i) {
		this.fields = FieldMap.create();
		// The second call returns at once, because the first one has already set immutable.
		this.makeImmutable();
		this.makeImmutable();
	}

	public MessageWithFields() {
		this.fields = FieldMap.create();
	}

	public static void writeField(CodedOutput output, FieldKind fieldKind, int index, Object value) throws IOException {
		// A group is framed by a start tag with wire type 3 and an end tag with wire type 4, both
		// using the same index, around the nested message's own output. It does not use a single
		// tag with the kind's wire type.
		if (fieldKind == FieldKind.GROUP) {
			p message = (p) value;
			output.writeTag(index, 3);
			message.b(output);
			output.writeTag(index, 4);
		} else {
			output.writeTag(index, fieldKind.wireType);

			// cases follow the declaration order of the field kinds
			switch (fieldKind.ordinal()) {
				case 0:
					output.writeFixed64(Double.doubleToRawLongBits((Double) value));
					break;
				case 1:
					output.writeFixed32(Float.floatToRawIntBits((Float) value));
					break;
				case 2:
					output.writeInt64((Long) value);
					break;
				case 3:
					output.writeInt64((Long) value);
					break;
				case 4:
					output.writeInt32((Integer) value);
					break;
				case 5:
					output.writeFixed64((Long) value);
					break;
				case 6:
					output.writeFixed32((Integer) value);
					break;
				case 7:
					// A boolean is written as a single 0 or 1 value.
					output.writeBool((byte) ((Boolean) value ? 1 : 0));
					break;
				case 8:
					if (value instanceof pe) {
						output.writeBytes((pe) value);
					} else {
						output.writeString((String) value);
					}
					break;
				case 9:
					((p) value).b(output);
					break;
				case 10: {
					// The nested message's size from a(null) is written first as a length prefix,
					// and then the message bytes follow.
					p message = (p) value;
					output.writeUInt32(((c60) message).a(null));
					message.b(output);
					break;
				}
				case 11:
					if (value instanceof pe) {
						output.writeBytes((pe) value);
					} else {
						// A raw byte array is written as its length followed by the bytes. A
						// 3-byte array gives 3, then those 3 bytes.
						byte[] bytes = (byte[]) value;
						int length = bytes.length;
						output.writeUInt32(length);
						output.writeRawBytes(bytes, 0, length);
					}
					break;
				case 12:
					output.writeUInt32((Integer) value);
					break;
				case 13:
					output.writeInt32((Integer) value);
					break;
				case 14:
					output.writeFixed32((Integer) value);
					break;
				case 15:
					output.writeFixed64((Long) value);
					break;
				case 16: {
					int intValue = (Integer) value;
					// Zigzag mapping keeps small negative numbers small as unsigned values. -1
					// gives (-1 ^ -2) = 1, 1 gives 2, and -2 gives (-1 ^ -4) = 3.
					output.writeUInt32(intValue >> 31 ^ intValue << 1);
					break;
				}
				case 17: {
					long longValue = (Long) value;
					// Same zigzag mapping for 64-bit values, using the sign spread by a shift of
					// 63.
					output.writeInt64(longValue >> 63 ^ longValue << 1);
					break;
				}
				default:
					break;
			}
		}
	}

	public final void makeImmutable() {
		if (!this.immutable) {

			FieldMap fm = this.fields;
			int size = fm.entries.size();

			for (int i = 0; i < size; ++i) {
				Map.Entry entry = fm.getEntry(i);
				// Nested c60 messages are frozen through their schema and then h() before the map
				// itself is frozen.
				if (entry.getValue() instanceof c60) {
					c60 message = (c60) entry.getValue();
					SchemaRegistry.INSTANCE.schemaFor(message.getClass()).makeImmutable(message);
					message.h();
				}
			}

			// If the map holds any entry, in the indexed part or the overflow part, fail runs and
			// the method returns with both flags left false.
			if (!fm.immutable) {
				if (fm.entries.size() > 0) {
					fm.getEntry(0).getKey().getClass();
					DatePickerHelper.fail();
					return;
				} else {
					Iterator iterator = fm.overflowEntries().iterator();
					if (iterator.hasNext()) {
						((Map.Entry) iterator.next()).getKey().getClass();
						DatePickerHelper.fail();
						return;
					}
				}
			}

			if (!fm.immutable) {
				// An empty map is swapped for the shared empty map instead of being wrapped.
				fm.map = fm.map.isEmpty() ? Collections.emptyMap() : DesugarCollections.unmodifiableMap(fm.map);
				fm.extraMap = fm.extraMap.isEmpty() ? Collections.emptyMap() : DesugarCollections.unmodifiableMap(fm.extraMap);
				fm.immutable = true;
			}

			this.immutable = true;
		}
	}

	@Override
	public final Object clone() {
		MessageWithFields copy = new MessageWithFields();
		FieldMap fm = this.fields;
		// The copy is returned only when both parts of the map are empty; otherwise fail runs and
		// null is returned.
		if (fm.entries.size() > 0) {
			fm.getEntry(0).getKey().getClass();
			DatePickerHelper.fail();
			return null;
		} else {
			Iterator iterator = fm.overflowEntries().iterator();
			if (iterator.hasNext()) {
				((Map.Entry) iterator.next()).getKey().getClass();
				DatePickerHelper.fail();
				return null;
			}
		}

		return copy;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof MessageWithFields)) {
			return false;
		} else {
			MessageWithFields that = (MessageWithFields) other;
			// Equality looks only at the field maps; the immutable flag plays no part.
			return this.fields.equals(that.fields);
		}
	}

	@Override
	public final int hashCode() {
		return this.fields.hashCode();
	}
}
