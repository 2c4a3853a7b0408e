// Stands in for RecyclerView's RecycledViewPool.ScrapData (served only as an AAR): the spare views of
// one view type and how many may be kept.
package unnamed;

import java.util.ArrayList;

public final class CacheEntry {
    public final ArrayList<Object> scrapHeap = new ArrayList<>();
    public int maxScrap = 5;
}
