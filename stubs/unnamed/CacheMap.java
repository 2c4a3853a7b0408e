// Stands in for androidx.collection's ArrayMap (served only as an AAR) as TaskCache uses it.
package unnamed;

import java.util.HashMap;

public final class CacheMap extends HashMap<Object, Object> {
}
