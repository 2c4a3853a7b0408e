/*
 * Serves a fixed 25-byte certificate over a binder interface and compares such objects by content.
 * The constructor checks the length and caches an Arrays hash of the bytes, and subclasses supply
 * the bytes through getBytes. onTransact answers code 1 with the bytes wrapped as a binder and
 * code 2 with the cached hash. equals uses the cached hash as a quick filter before comparing the
 * bytes in full.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateDataStub extends BinderBase implements IInterface {

    public final int hash;

    public CertificateDataStub(byte[] certificate) {
        super("com.google.android.gms.common.internal.ICertData");
        // Any length other than 25, including an empty array, is rejected before the hash is
        // taken.
        if (certificate.length != 25) {
            throw new IllegalArgumentException();
        }
        hash = Arrays.hashCode(certificate);
    }

    public abstract byte[] getBytes();

    public static byte[] getBytesIso(String str) {
        try {
            return str.getBytes("ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if (code == 1) {
            byte[] bytes = getBytes();

            ObjectWrapper wrapper = new ObjectWrapper(bytes);

            reply.writeNoException();

            reply.writeStrongBinder(wrapper);

            return true;
        } else if (code != 2) {
            // Unknown codes return false and leave the reply untouched.
            return false;
        } else {
            reply.writeNoException();

            reply.writeInt(hash);

            return true;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if ((o instanceof CertificateDataStub)) {
            try {
                // keeps the handler for the remote interface's exception reachable
                if (false) {
                    throw (RemoteException) null;
                }
                CertificateDataStub cDS = (CertificateDataStub) o;
                // Unequal hashes end the check early without fetching either byte array.
                if (cDS.hash == hash) {
                    byte[] bytes = cDS.getBytes();

                    byte[] otherBytes = (byte[]) new ObjectWrapper(bytes).b;
                    return Arrays.equals(getBytes(), otherBytes);
                }
            } catch (RemoteException e) {
                // A failure while reading the other object's bytes is logged and treated as not
                // equal.
                Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
