/*
 * Holds a result code, an array of items, a payload and a bundle, and writes them into a parcel as
 * one headed object whose fields carry ids 1 to 4. Reading is left to CREATOR.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundledParcelable extends ParcelableBase {
    public static final Parcelable.Creator<BundledParcelable> CREATOR = new ServiceRequestCreator(5);

    public int resultCode;

    public RolloutInfo[] items;

    public ParcelOptions payload;

    public Bundle extras;

    // Each field is written under its numbered id inside one object header
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBundle(parcel, 1, this.extras);
        ParcelWriter.writeTypedArray(parcel, 2, this.items, i);
        int code = this.resultCode;
        // The int has no helper writer, so its field header is written by hand with id 3 and a
        // 4-byte length to match the writeInt that follows.
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(code);
        ParcelWriter.writeParcelable(parcel, 4, this.payload, i);
        // This must run last so the header started at headerStart can cover every field written
        // after it.
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
