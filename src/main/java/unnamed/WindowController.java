package unnamed;

import android.view.Window;

/**
 * Controls the look of a window's system bars; one implementation per range of API levels.
 */
public abstract class WindowController {
    public final Window window;
    public final DecorViewWrapper decorView;

    public WindowController(Window window, DecorViewWrapper decorView) {
        this.window = window;
        this.decorView = decorView;
    }

    /** true: dark status-bar icons for a light bar; false: light icons for a dark bar. */
    public abstract void setAppearanceLightStatusBars(boolean light);
}
