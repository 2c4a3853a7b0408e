// Stands in for datastore's MutablePreferences (androidx.datastore-preferences, served only as an AAR): preference values by key; once frozen
// (handed back from the store) it refuses changes.
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class PreferencesMap {
    final Map map;
    final boolean frozen;

    public PreferencesMap(boolean frozen) {
        this(new LinkedHashMap(), frozen);
    }

    public PreferencesMap(Map map, boolean frozen) {
        this.map = map;
        this.frozen = frozen;
    }

    public void checkNotFrozen() {
        if (frozen) {
            throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
        }
    }

    public void set(PreferenceKey key, Object value) {
        checkNotFrozen();
        if (value == null) {
            map.remove(key);
        } else if (value instanceof Set) {
            map.put(key, Collections.unmodifiableSet(new LinkedHashSet((Set) value)));
        } else {
            map.put(key, value);
        }
    }

    public Map asMap() {
        return Collections.unmodifiableMap(map);
    }
}
