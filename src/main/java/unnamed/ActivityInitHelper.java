package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

/**
 * Run by every screen right after super.onCreate: edge to edge, i.e. transparent status and
 * navigation bars with the page drawn behind them (each page pads itself by the system bars in
 * its insets listener).
 */
public final class ActivityInitHelper {
    private ActivityInitHelper() {
    }

    public static void init(Activity activity) {
        Window window = activity.getWindow();
        WindowCompatHelper.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
