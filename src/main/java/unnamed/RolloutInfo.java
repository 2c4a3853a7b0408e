/*
 * Immutable value holding a name, a version code, a version number and a fully-rolled-out flag,
 * sent across processes through a Parcel. getVersion works out the effective version. equals,
 * hashCode, toString and writeToParcel all use it rather than the raw version field, so objects
 * that store the same effective version in different ways compare equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class RolloutInfo extends ParcelableBase {
    public static final Parcelable.Creator<RolloutInfo> CREATOR = new ServiceRequestCreator(1);
    public final boolean fullyRolledOut;
    public final String name;
    public final int versionCode;
    public final long version;

    public RolloutInfo(String name) {
        // The single-argument form stores versionCode -1 and version 1, so getVersion returns 1
        // for such an object.
        this(name, -1, 1, false);
    }

    public RolloutInfo(String str, int i, long j, boolean z) {
        this.name = str;
        this.versionCode = i;
        this.version = j;
        this.fullyRolledOut = z;
    }

    // A version of -1 means the version code is used instead
    public final long getVersion() {
        long j = this.version;
        if (j == -1) {
            return (long) this.versionCode;
        }
        return j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof RolloutInfo) {
            RolloutInfo rolloutInfo = (RolloutInfo) obj;
            // Compares effective versions: (versionCode 5, version -1) equals (versionCode 9,
            // version 5) when name and flag match, because both resolve to 5. The raw versionCode
            // is never compared.
            if (java.util.Objects.equals(this.name, rolloutInfo.name) && getVersion() == rolloutInfo.getVersion() && this.fullyRolledOut == rolloutInfo.fullyRolledOut) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion()), Boolean.valueOf(this.fullyRolledOut)});
    }

    @Override
    public final String toString() {
        ToStringHelper toStringHelper = new ToStringHelper(this);
        toStringHelper.add(this.name, "name");
        toStringHelper.add(getVersion(), "version");
        toStringHelper.add(this.fullyRolledOut, "is_fully_rolled_out");
        return toStringHelper.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parameter i is reused to hold the position returned by beginObjectHeader, which
        // finishObjectHeader needs to close the object; the incoming flags value is not used.
        i = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.name);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.versionCode);
        // Field 3 carries the effective version, so a stored version of -1 is written as the
        // version code, while field 2 still carries the raw versionCode.
        long version = getVersion();
        ParcelWriter.writeFieldHeader(parcel, 3, 8);
        parcel.writeLong(version);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.fullyRolledOut ? 1 : 0);
        ParcelWriter.finishObjectHeader(parcel, i);
    }
}
