// Stands in for Firebase datatransport-cct's ClientInfo.ClientType (served only as an AAR).
package unnamed;

public enum ClientType {
    UNKNOWN, ANDROID_FIREBASE
}
