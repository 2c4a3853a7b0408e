// Stands in for com.google.android.play.core.appupdate.AppUpdateInfo (Play in-app update, served only
// as an AAR): type is the update availability (1 none, 2 available, 3 an update already running),
// availableVersion the version code offered, pendingIntent the immediate-update flow (null when
// that flow is not allowed).
package unnamed;

import android.app.PendingIntent;

public final class UpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public static final int DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS = 3;

    public final int type;
    public final int availableVersion;
    public final PendingIntent pendingIntent;

    public UpdateInfo(int type, int availableVersion, PendingIntent pendingIntent) {
        this.type = type;
        this.availableVersion = availableVersion;
        this.pendingIntent = pendingIntent;
    }
}
