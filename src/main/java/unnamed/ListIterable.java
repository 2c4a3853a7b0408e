/*
 * Exposes an ArrayList as an Iterable. Each iterator walks the list itself, so changes made to it
 * later are seen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ListIterable implements Iterable {
    public final ArrayList mList;

    public ListIterable(ArrayList list) {
        mList = list;
    }

    @Override
    public Iterator iterator() {
        return mList.iterator();
    }
}
