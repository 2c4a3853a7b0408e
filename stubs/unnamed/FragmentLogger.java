// Stands in for androidx.fragment's FragmentManager logging switch (served only as an AAR).
package unnamed;

import android.util.Log;

public final class FragmentLogger {
    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
