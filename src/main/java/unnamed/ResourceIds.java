/*
 * Holds two constant arrays of resource attribute identifiers, stored as raw integer values.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int[] secondAttrIds = {
        16842931,
        2130903747,
        2130903748,
        2130903749,
        2130903798,
        2130903808,
        2130903809
    };

    public static final int[] firstAttrIds = {
        2130903732,
        2130904169
    };
}
