package unnamed;

import android.view.WindowInsets;

/**
 * A window's insets as handed to an OnApplyWindowInsetsListener; read them with
 * impl.getInsets(typeMask).
 */
public final class WindowInsetsCompat {
    public final WindowInsetsImpl impl;

    public WindowInsetsCompat(WindowInsets insets) {
        this.impl = new WindowInsetsImpl(insets);
    }

    public WindowInsets toWindowInsets() {
        return impl.insets;
    }
}
