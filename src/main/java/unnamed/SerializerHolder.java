/*
 * Holds one EntryMetadata, built once at class load from the STRING and MESSAGE field kinds and
 * MessageValue's default instance.
 */
package unnamed;

public abstract class SerializerHolder {
    public static final EntryMetadata serializer = new EntryMetadata(FieldKind.STRING, FieldKind.MESSAGE, MessageValue.getDefaultInstance());
}
