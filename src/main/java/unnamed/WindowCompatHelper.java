/*
 * Sets whether a window's content fits inside the system bars. On API 30 and later it uses the
 * platform call; on older versions it uses system UI visibility flags.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public final class WindowCompatHelper {
    private WindowCompatHelper() {
    }

    /**
     * false lets the page draw behind the status and navigation bars; true keeps it inside them.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
            return;
        }
        View decorView = window.getDecorView();
        // Below API 30, fitting clears these three layout flags and drawing behind the bars sets
        // them. Every other visibility bit keeps its current value.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        int visibility = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(decorFitsSystemWindows ? visibility & ~flags : visibility | flags);
    }
}
