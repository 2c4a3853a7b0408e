// Stands in for Glide's MemorySizeCalculator.DisplayMetricsScreenDimensions (served only as an AAR):
// the screen's pixel size, read from the display metrics.
package unnamed;

import android.util.DisplayMetrics;

public final class ScreenDimensions {
    public final int kind;
    public final DisplayMetrics displayMetrics;

    public ScreenDimensions(int kind, DisplayMetrics displayMetrics) {
        this.kind = kind;
        this.displayMetrics = displayMetrics;
    }

    public int getWidthPixels() {
        return displayMetrics.widthPixels;
    }

    public int getHeightPixels() {
        return displayMetrics.heightPixels;
    }
}
