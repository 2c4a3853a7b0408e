// Stands in for com.google.android.play.core.appupdate.AppUpdateManager (Play in-app update, served
// only as an AAR). The app store is not here: it answers "no update available" unless a test's own
// call to setUpdateAvailable says otherwise.
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;

public final class AppUpdateManager {
    static UpdateInfo offeredUpdate;

    final Context context;

    public AppUpdateManager(Context context) {
        this.context = context;
    }

    // For tests: from now on the store offers this version, with this intent as the update flow.
    public static synchronized void setUpdateAvailable(int availableVersionCode, PendingIntent updateFlow) {
        offeredUpdate = new UpdateInfo(UpdateInfo.UPDATE_AVAILABLE, availableVersionCode, updateFlow);
    }

    // For tests: back to "no update available".
    public static synchronized void setUpdateNotAvailable() {
        offeredUpdate = null;
    }

    public TaskResult getAppUpdateInfo() {
        UpdateInfo info;
        synchronized (AppUpdateManager.class) {
            info = offeredUpdate;
        }
        if (info == null) {
            info = new UpdateInfo(UpdateInfo.UPDATE_NOT_AVAILABLE, 0, null);
        }
        TaskSource source = new TaskSource();
        source.setResult(info);
        return source.task;
    }

    // Starts the update flow of the info through the launcher; false when the info offers no flow.
    public boolean startUpdateFlowForResult(UpdateInfo info, UpdateSubscription launcher, AppUpdateOptionsImpl options)
            throws IntentSender.SendIntentException {
        if (info.pendingIntent == null) {
            return false;
        }
        launcher.activity.startIntentSenderForResult(info.pendingIntent.getIntentSender(), launcher.requestCode,
                null, 0, 0, 0);
        return true;
    }
}
