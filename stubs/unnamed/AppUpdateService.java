// Stands in for Play Core's IAppUpdateService (served only as an AAR): asks the store for update info.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public interface AppUpdateService {
    void requestUpdateInfo(String packageName, Bundle options, AppUpdateCallback callback) throws RemoteException;
}
