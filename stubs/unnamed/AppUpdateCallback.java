// Stands in for Play Core's IAppUpdateServiceCallback stub (served only as an AAR): the binder the
// update service answers on. The update service is not here; nothing answers.
package unnamed;

import android.os.Binder;

public class AppUpdateCallback extends Binder {
}
