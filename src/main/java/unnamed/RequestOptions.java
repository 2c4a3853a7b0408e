/*
 * Keeps option keys mapped to values as a cache key: equality and hash come from the map. The
 * digest receives each key's bytes and its value through that key's own codec, in map order.
 * getValue falls back to the key's default when no entry exists.
 */
package unnamed;

import java.security.MessageDigest;

public final class RequestOptions implements CacheKey {
    public final ArrayMap<OptionKey, Object> options = new ArrayMap<OptionKey, Object>(0);

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        for (int i = 0; i < this.options.size; ++i) {
            OptionKey option = this.options.keyAt(i);
            Object obj = this.options.valueAt(i);
            DigestUpdater digestUpdater = option.codec;
            // The key string is encoded to UTF-8 once and kept on the option, so later digests
            // reuse those bytes.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(CacheKey.UTF8);
            }
            digestUpdater.updateDigest(option.keyBytes, obj, messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof RequestOptions) {
            RequestOptions other = (RequestOptions) o;
            return this.options.equals(other.options);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.options.hashCode();
    }

    @Override
    public String toString() {
        return "Options{values=" + this.options + '}';
    }

    public final Object getValue(OptionKey option) {
        return this.options.containsKey(option) ? this.options.get(option) : option.defaultValue;
    }
}
