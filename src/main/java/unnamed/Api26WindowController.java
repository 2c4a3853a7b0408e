package unnamed;

import android.view.Window;

/**
 * API 26 to 29: the decor view's system UI flags.
 */
public final class Api26WindowController extends LegacyWindowController {
    public Api26WindowController(Window window, DecorViewWrapper decorView) {
        super(window, decorView);
    }
}
