// Stands in for Play services' zzs (served only as an AAR): a service connection ConnectionTracker
// binds and unbinds without keeping it in its map.
package unnamed;

import android.content.ServiceConnection;

public interface UntrackedConnection extends ServiceConnection {
}
