// Stands in for kotlin's CollectionsKt.toSet as datastore uses it (androidx.datastore-preferences, served only as an AAR).
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class CollectionUtils {
    public static Set toSet(StringList strings) {
        return new LinkedHashSet(strings);
    }
}
