// Stands in for Glide's load.Transformation (served only as an AAR): changes a decoded resource and
// writes itself into the cache key.
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public interface Transformation {
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);

    void updateDiskCacheKey(MessageDigest messageDigest);
}
