// Stands in for Glide's CachedHashCodeArrayMap / androidx SimpleArrayMap (served only as AARs): a map
// kept as two parallel arrays, read by index (keyAt, valueAt) up to size.
package unnamed;

import java.util.ArrayList;

/**
 * Keeps keys and values in two parallel lists in insertion order, found by a linear equals search.
 */
public final class ArrayMap<K, V> {
    public final ArrayList<K> keys;
    public final ArrayList<V> values;
    public int size;

    public ArrayMap(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    /**
     * Indexes follow insertion order here; SimpleArrayMap orders entries by key hash code.
     */
    public K keyAt(int index) {
        return keys.get(index);
    }

    public V valueAt(int index) {
        return values.get(index);
    }

    public boolean containsKey(Object key) {
        return keys.indexOf(key) >= 0;
    }

    public V get(Object key) {
        int index = keys.indexOf(key);
        return index < 0 ? null : values.get(index);
    }

    public V put(K key, V value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size++;
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ArrayMap) || ((ArrayMap<?, ?>) o).size != size) {
            return false;
        }
        ArrayMap<?, ?> other = (ArrayMap<?, ?>) o;
        for (int i = 0; i < size; i++) {
            if (!other.containsKey(keys.get(i)) || !java.util.Objects.equals(values.get(i), other.get(keys.get(i)))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < size; i++) {
            hash += java.util.Objects.hashCode(keys.get(i)) ^ java.util.Objects.hashCode(values.get(i));
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            sb.append(i == 0 ? "" : ", ").append(keys.get(i)).append('=').append(values.get(i));
        }
        return sb.append('}').toString();
    }
}
