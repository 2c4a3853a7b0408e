// Stands in for com.google.android.play.core.appupdate.AppUpdateManagerFactory (Play in-app update,
// served only as an AAR).
package unnamed;

import android.content.Context;

public final class AppUpdateManagerFactory {

    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        return new AppUpdateManager(context);
    }
}
