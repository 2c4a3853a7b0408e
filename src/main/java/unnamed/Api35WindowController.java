package unnamed;

import android.view.Window;

/**
 * API 35 and later: as on API 30.
 */
public final class Api35WindowController extends Api30WindowController {
    public Api35WindowController(Window window, DecorViewWrapper decorView) {
        super(window, decorView);
    }
}
