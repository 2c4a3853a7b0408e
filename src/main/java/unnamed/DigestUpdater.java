/*
 * Declares one abstract method that takes a byte array, an untyped object and a MessageDigest, and
 * returns nothing.
 */
package unnamed;

import java.security.MessageDigest;

public interface DigestUpdater {
	public abstract void updateDigest(byte[] psb, Object spec, MessageDigest messageDigest);
}
