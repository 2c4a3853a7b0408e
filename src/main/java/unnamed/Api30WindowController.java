/*
 * Switches the status bar between light and dark appearance through the window's
 * WindowInsetsController.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/**
 * API 30 and later: the window's WindowInsetsController.
 */
public class Api30WindowController extends WindowController {
    public Api30WindowController(Window window, DecorViewWrapper decorView) {
        super(window, decorView);
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        WindowInsetsController controller = window.getInsetsController();
        // With no controller the call does nothing.
        if (controller == null) {
            return;
        }
        // Using the light-status-bar bit as the mask changes only that bit: true sets it, false
        // clears it, and all other appearance flags stay as they were.
        int mask = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        controller.setSystemBarsAppearance(light ? mask : 0, mask);
    }
}
