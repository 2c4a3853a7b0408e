package unnamed;

import android.graphics.Bitmap;

/** Gives bitmaps out and takes them back; AppHelper makes new ones and recycles returned ones. */
public interface BitmapEvictionListener {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap allocateBitmap(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);
}
