/*
 * Gathers the context, ActivityManager and screen measurements for memory sizing, plus
 * memoryFactor: 4 below API 26, 1 from API 26, and 0 on low-RAM devices from API 26.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

public final class MemoryConfig {
    public static final int BITMAP_POOL_SCALE = Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;

    public final Context context;
    public final ActivityManager activityManager;

    public final ScreenDimensions sizeCalculator;
    public float memoryFactor = BITMAP_POOL_SCALE;

    public MemoryConfig(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        sizeCalculator = new ScreenDimensions(
                28,
                context.getResources().getDisplayMetrics());

        // isLowRamDevice is only consulted from API 26, so older low-RAM devices keep the factor
        // 4.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityManager.isLowRamDevice()) {
            memoryFactor = 0f;
        }
    }
}
