/*
 * Concrete BaseHolder built from a given array length and adding nothing to it.
 */
package unnamed;

public final class FixedSizeHolder extends BaseHolder {

    public FixedSizeHolder(int arrayLength) {
        super(arrayLength);
    }
}
