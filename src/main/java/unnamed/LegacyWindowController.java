/*
 * Toggles dark status-bar icons on windows older than API 30 by setting or clearing one flag in
 * the decor view's system UI visibility.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Before API 30: the decor view's SYSTEM_UI_FLAG_LIGHT_STATUS_BAR (API 23 and later).
 */
public class LegacyWindowController extends WindowController {
    public LegacyWindowController(Window window, DecorViewWrapper decorView) {
        super(window, decorView);
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        // The flag exists only from API 23, so older devices keep their status bar unchanged.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        View view = decorView.view;
        int flags = view.getSystemUiVisibility();
        view.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
