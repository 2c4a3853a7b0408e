// Stands in for Play services' RootTelemetryConfiguration (served only as an AAR): whether method
// telemetry is on, and how it is batched; parcels are read by ServiceRequestCreator kind 0.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the five telemetry settings into a parcel as int fields numbered 1 to 5 inside one object
 * header, with each boolean stored as 1 or 0.
 */
public final class ConnectionOptions extends ParcelableBase {
    public static final Parcelable.Creator<ConnectionOptions> CREATOR = new ServiceRequestCreator(0);

    public final int version;
    public final boolean methodInvocationTelemetryEnabled;
    public final boolean methodTimingTelemetryEnabled;
    public final int batchPeriodMillis;
    public final int maxMethodInvocationsInBatch;

    public ConnectionOptions(int version, boolean methodInvocationTelemetryEnabled, boolean methodTimingTelemetryEnabled,
            int batchPeriodMillis, int maxMethodInvocationsInBatch) {
        this.version = version;
        this.methodInvocationTelemetryEnabled = methodInvocationTelemetryEnabled;
        this.methodTimingTelemetryEnabled = methodTimingTelemetryEnabled;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxMethodInvocationsInBatch = maxMethodInvocationsInBatch;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(version);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(methodInvocationTelemetryEnabled ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(methodTimingTelemetryEnabled ? 1 : 0);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(batchPeriodMillis);
        ParcelWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeInt(maxMethodInvocationsInBatch);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
