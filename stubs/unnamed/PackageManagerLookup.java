// Stands in for Play services' Wrappers / PackageManagerWrapper (served only as an AAR): the
// application context whose package manager is asked about other packages.
package unnamed;

import android.content.Context;

public final class PackageManagerLookup {
    public final Context context;

    private PackageManagerLookup(Context context) {
        this.context = context;
    }

    public static PackageManagerLookup of(Context context) {
        Context app = context.getApplicationContext();
        return new PackageManagerLookup(app != null ? app : context);
    }
}
