/*
 * Holds a fixed array of twelve attribute resource ids, shared as one static constant.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] attributeIds = {16842948, 16842987, 16842993, 2130903559, 2130903560, 2130903561, 2130903562,
            2130903563, 2130903746, 2130904068, 2130904138, 2130904149};
}
