// Stands in for protobuf-lite's MapEntryLite (shaded in androidx.datastore, served only as an AAR):
// the key type, value type and default value of a protobuf map's entries.
package unnamed;

public final class EntryMetadata {
    public final FieldKind keyType;
    public final FieldKind valueType;
    public final Object defaultValue;

    public EntryMetadata(FieldKind keyType, FieldKind valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }
}
