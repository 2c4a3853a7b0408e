/*
 * Client-side Binder proxy that asks a remote app-update service for update info. The caller's
 * string, its Bundle and a callback binder are written into a Parcel under the service's interface
 * token, then sent to the remote binder without waiting for a reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AppUpdateServiceProxy implements AppUpdateService, IInterface {
    public final IBinder remote;

    public AppUpdateServiceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final void requestUpdateInfo(String str, Bundle bundle, AppUpdateCallback callback) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
        obtain.writeString(str);
        int i = ParcelHelper.flag;
        // Writes 1 before the Bundle as the usual marker that a non-null parcelable follows, so
        // the receiver knows to read it.
        obtain.writeInt(1);
        bundle.writeToParcel(obtain, 0);
        obtain.writeStrongBinder(callback);
        try {
            // Transaction code 2 with flag 1 (IBinder.FLAG_ONEWAY) returns without a reply, so no
            // reply Parcel is passed and only the request Parcel is recycled.
            this.remote.transact(2, obtain, (Parcel) null, 1);
        } finally {
            obtain.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
