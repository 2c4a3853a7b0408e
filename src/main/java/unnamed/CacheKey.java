/*
 * Contract for cache keys: value equality and hashing, plus writing the key into a digest for disk
 * caching.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {

  Charset UTF8 = Charset.forName( "UTF-8" );

  @Override
  public abstract boolean equals( Object o );

  @Override
  public abstract int hashCode();

  public abstract void updateDiskCacheKey( MessageDigest ctx );
}
