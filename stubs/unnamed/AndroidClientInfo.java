// Stands in for Firebase datatransport-cct's AndroidClientInfo (served only as an AAR): the device
// details sent with a log batch.
package unnamed;

public final class AndroidClientInfo {
    public final String model;
    public final String manufacturer;

    public AndroidClientInfo(String model, String manufacturer) {
        this.model = model;
        this.manufacturer = manufacturer;
    }
}
