// Stands in for Glide's load.Option (served only as an AAR): a named option with a default value and
// the updater that writes its value into a cache key digest.
package unnamed;

public final class OptionKey {
    public final String key;
    public final Object defaultValue;
    public final DigestUpdater codec;
    public byte[] keyBytes;

    public OptionKey(String key, Object defaultValue, DigestUpdater codec) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.codec = codec;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OptionKey && key.equals(((OptionKey) o).key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{key='" + key + "'}";
    }
}
