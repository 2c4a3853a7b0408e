// Stands in for Play services' GetServiceRequest (served only as an AAR): what a client asks a Play
// service for (the service, the caller, scopes, extras, account and features); written by
// ServiceRequestCreator.writeServiceRequest and read by its default kind.
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/**
 * Null scopes, features or optional features become the shared empty arrays, and null extras a new
 * Bundle. Parceling goes through ServiceRequestCreator.writeServiceRequest, and CREATOR is
 * ServiceRequestCreator kind 7.
 */
public final class ServiceRequest extends ParcelableBase {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ServiceRequestCreator(7);
    public static final Scope[] defaultScopes = new Scope[0];
    public static final RolloutInfo[] defaultFeatures = new RolloutInfo[0];

    public final int protocolVersion;
    public final int sessionId;
    public final int requestType;
    public final String packageName;
    public final IBinder callbackBinder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final RolloutInfo[] features;
    public final RolloutInfo[] optionalFeatures;
    public final boolean requireConnection;
    public final int sessionFlags;
    public final boolean useCache;
    public final String attributionTag;

    public ServiceRequest(int protocolVersion, int sessionId, int requestType, String packageName, IBinder callbackBinder,
            Scope[] scopes, Bundle extras, Account account, RolloutInfo[] features, RolloutInfo[] optionalFeatures,
            boolean requireConnection, int sessionFlags, boolean useCache, String attributionTag) {
        this.protocolVersion = protocolVersion;
        this.sessionId = sessionId;
        this.requestType = requestType;
        this.packageName = packageName;
        this.callbackBinder = callbackBinder;
        this.scopes = scopes == null ? defaultScopes : scopes;
        this.extras = extras == null ? new Bundle() : extras;
        this.account = account;
        this.features = features == null ? defaultFeatures : features;
        this.optionalFeatures = optionalFeatures == null ? defaultFeatures : optionalFeatures;
        this.requireConnection = requireConnection;
        this.sessionFlags = sessionFlags;
        this.useCache = useCache;
        this.attributionTag = attributionTag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ServiceRequestCreator.writeServiceRequest(this, parcel, flags);
    }
}
