// Stands in for Play services' BinderWrapper (served only as an AAR): a binder carried in a parcel;
// parcels are read by ServiceRequestCreator kind 2.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class ServiceBinderProxy implements Parcelable {
    public static final Parcelable.Creator<ServiceBinderProxy> CREATOR = new ServiceRequestCreator(2);

    public final IBinder binder;

    public ServiceBinderProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(binder);
    }
}
