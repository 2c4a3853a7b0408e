// Stands in for Play services' ConnectionTelemetryConfiguration (served only as an AAR): the telemetry
// settings of one connection; parcels are read by ServiceRequestCreator kind 6.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelOptions extends ParcelableBase {
    public static final Parcelable.Creator<ParcelOptions> CREATOR = new ServiceRequestCreator(6);

    public final ConnectionOptions rootTelemetryConfiguration;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int[] methodInvocationMethodKeyAllowlist;
    public final int maxMethodInvocationsLogged;
    public final int[] methodInvocationMethodKeyDisallowlist;

    public ParcelOptions(ConnectionOptions rootTelemetryConfiguration, boolean methodInvocationTelemetryEnabled,
            boolean methodTimingTelemetryEnabled, int[] allowlist, int maxMethodInvocationsLogged, int[] disallowlist) {
        this.rootTelemetryConfiguration = rootTelemetryConfiguration;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.methodInvocationMethodKeyAllowlist = allowlist;
        this.maxMethodInvocationsLogged = maxMethodInvocationsLogged;
        this.methodInvocationMethodKeyDisallowlist = disallowlist;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, rootTelemetryConfiguration, flags);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(methodInvocationTelemetryEnabled ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(methodTimingTelemetryEnabled ? 1 : 0);
        if (methodInvocationMethodKeyAllowlist != null) {
            int field = ParcelWriter.beginObjectHeader(parcel, 4);
            parcel.writeIntArray(methodInvocationMethodKeyAllowlist);
            ParcelWriter.finishObjectHeader(parcel, field);
        }
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(maxMethodInvocationsLogged);
        if (methodInvocationMethodKeyDisallowlist != null) {
            int field = ParcelWriter.beginObjectHeader(parcel, 6);
            parcel.writeIntArray(methodInvocationMethodKeyDisallowlist);
            ParcelWriter.finishObjectHeader(parcel, field);
        }
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
