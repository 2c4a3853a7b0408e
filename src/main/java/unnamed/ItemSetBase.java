/*
 * Base component that keeps its items in insertion order without duplicates.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class ItemSetBase extends BaseComponent {
    public final LinkedHashSet items = new LinkedHashSet();
}
