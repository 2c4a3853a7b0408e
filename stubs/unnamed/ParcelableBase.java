// Stands in for Play services' AbstractSafeParcelable (served only as an AAR): a parcelable written with
// ParcelWriter; its contents describe no file descriptors.
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
