// Stands in for RecyclerView's FastScroller (served only as an AAR): the fast-scroll thumbs of a
// list.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The fast-scroll thumbs of a list (the shrinker's name for RecyclerView's fast scroller).
 * ReportScrollHandler kind 2 works out on each scroll which thumbs show, where and how long;
 * state is 0 hidden, 1 visible, 2 dragging.
 */
public final class FastScrollHelper {
    public final RecyclerView scrollView;
    public final int minLength;
    public int viewWidth;
    public int viewHeight;
    public boolean verticalVisible;
    public boolean horizontalVisible;
    public int verticalThumbPosition;
    public int verticalThumbLength;
    public int horizontalThumbPosition;
    public int horizontalThumbLength;
    public int state;

    public FastScrollHelper(RecyclerView scrollView, int minLength) {
        this.scrollView = scrollView;
        this.minLength = minLength;
    }

    public void setState(int state) {
        this.state = state;
        this.scrollView.invalidate();
    }
}
