// Stands in for the library holder FixedSizeHolder extends (unidentified library; nothing in the app
// reaches it): an int array of the length given at construction.
package unnamed;

public class BaseHolder {
    public final int[] values;

    public BaseHolder(int length) {
        this.values = new int[length];
    }
}
