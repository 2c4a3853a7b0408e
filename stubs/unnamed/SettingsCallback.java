// Stands in for com.google.android.gms.tasks.OnSuccessListener (Play services tasks, served only as
// an AAR): given the result of a task that succeeded (for the update check, the UpdateInfo).
package unnamed;

public interface SettingsCallback {
    void onUpdateAvailable(Object result);
}
