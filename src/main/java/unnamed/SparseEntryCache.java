/*
 * Returns one CacheEntry per int id from a SparseArray, creating and storing it on the first
 * lookup; entries must be assigned before use.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseEntryCache {

    public SparseArray entries;

    public int size;

    public final CacheEntry getOrCreate(int id) {
        SparseArray array = entries;
        CacheEntry cacheEntry = (CacheEntry) array.get(id);
        if (cacheEntry == null) {
            cacheEntry = new CacheEntry();
            array.put(id, cacheEntry);
        }
        return cacheEntry;
    }

}
