package unnamed;

import android.content.Context;

import java.security.MessageDigest;

/**
 * Identity transformation: returns the resource unchanged and adds nothing to the disk cache key.
 */
public final class UnitTransformation implements Transformation {

  public static final UnitTransformation INSTANCE = new UnitTransformation();

  @Override
  public final Resource transform( Context context, Resource resource, int outWidth, int outHeight ) {
      return resource;
  }

  @Override
  public final void updateDiskCacheKey( MessageDigest ctx ) {}
}
