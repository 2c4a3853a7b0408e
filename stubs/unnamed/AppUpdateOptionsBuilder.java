// Stands in for com.google.android.play.core.appupdate.AppUpdateOptions.Builder (Play in-app update,
// served only as an AAR): builds the options of an immediate update.
package unnamed;

public final class AppUpdateOptionsBuilder {
    public byte flags;

    public AppUpdateOptionsImpl build() {
        return new AppUpdateOptionsImpl();
    }
}
