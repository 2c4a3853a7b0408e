package unnamed;

import android.os.Build;
import android.view.WindowInsets;

/**
 * Reads a window's insets by type mask (the types of WindowInsetsCompat: 1 status bars, 2
 * navigation bars, 4 caption bar, 8 ime, 16 system gestures, 32 mandatory system gestures, 64
 * tappable element, 128 display cutout, 512 system overlays; 519 is the system bars).
 */
public final class WindowInsetsImpl {
    public final WindowInsets insets;
    /** Insets set per type (index = bit of the type) by a builder; read back by whoever built them. */
    public Insets[] overriddenInsets;
    public WindowInsetsCompat rootWindowInsets;

    public WindowInsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    public void setOverriddenInsets(Insets[] insetsByType) {
        this.overriddenInsets = insetsByType;
    }

    public void setRootWindowInsets(WindowInsetsCompat rootWindowInsets) {
        this.rootWindowInsets = rootWindowInsets;
    }

    public Insets getInsets(int typeMask) {
        android.graphics.Insets platform;
        if (Build.VERSION.SDK_INT >= 30) {
            platform = insets.getInsets(platformTypes(typeMask));
        } else {
            platform = insets.getSystemWindowInsets();
        }
        return new Insets(platform.left, platform.top, platform.right, platform.bottom);
    }

    private static int platformTypes(int typeMask) {
        int types = 0;
        if ((typeMask & 1) != 0) types |= WindowInsets.Type.statusBars();
        if ((typeMask & 2) != 0) types |= WindowInsets.Type.navigationBars();
        if ((typeMask & 4) != 0) types |= WindowInsets.Type.captionBar();
        if ((typeMask & 8) != 0) types |= WindowInsets.Type.ime();
        if ((typeMask & 16) != 0) types |= WindowInsets.Type.systemGestures();
        if ((typeMask & 32) != 0) types |= WindowInsets.Type.mandatorySystemGestures();
        if ((typeMask & 64) != 0) types |= WindowInsets.Type.tappableElement();
        if ((typeMask & 128) != 0) types |= WindowInsets.Type.displayCutout();
        if ((typeMask & 512) != 0 && Build.VERSION.SDK_INT >= 34) types |= WindowInsets.Type.systemOverlays();
        return types;
    }
}
