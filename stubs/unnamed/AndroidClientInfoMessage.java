// Stands in for Firebase datatransport-cct's AutoValue_ClientInfo (served only as an AAR): an Android
// client and its device details.
package unnamed;

public final class AndroidClientInfoMessage extends ClientInfoMessage {
    public final AndroidClientInfo androidClientInfo;

    public AndroidClientInfoMessage(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }
}
