package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/** The signing certificates of an installed package. */
public interface SignatureProvider {
    Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;
}
