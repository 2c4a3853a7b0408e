// Stands in for Play Core's binder Codecs (served only as an AAR): the flag written before a parcelable.
package unnamed;

public final class ParcelHelper {
    public static final int flag = 1;

    private ParcelHelper() {
    }
}
