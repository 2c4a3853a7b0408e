package unnamed;

import android.graphics.Bitmap;

/** Told when a bitmap has been decoded, with the pool it came from. */
public interface ResultLogger {
    void onBitmapEvicted(BitmapEvictionListener pool, Bitmap bitmap);
}
