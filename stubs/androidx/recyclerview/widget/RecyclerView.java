// Stands in for androidx.recyclerview.widget.RecyclerView (AndroidX, served only as an AAR).
// A vertical scroll view holding one view per adapter item, created and bound in order and
// rebuilt on notifyDataSetChanged(); the layout manager arranges them (column, row or grid).
// Scroll listeners hear the drag state (a touch move is DRAGGING) and every scroll offset change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AndroidX RecyclerView, which extends ViewGroup and leaves scrolling to its layout
 * manager, this stub is a ScrollView around one vertical LinearLayout, so its scroll offsets and
 * ranges come from ScrollView.
 */
public class RecyclerView extends ScrollView {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;

    final LinearLayout content;
    final List<ViewHolder> holders = new ArrayList<>();
    final List<OnScrollListener> scrollListeners = new ArrayList<>();
    Adapter adapter;
    LayoutManager layoutManager;
    int scrollState = SCROLL_STATE_IDLE;
    boolean itemsChanged;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        addView(content, new ScrollView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerViews.remove(this);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerViews.add(this);
        }
        rebuildItems();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            // There is no check here: RecyclerView throws IllegalArgumentException when the
            // manager is already attached to another list, while this stub just repoints it and
            // leaves the previous manager pointing at this list.
            layoutManager.recyclerView = this;
        }
        rebuildItems();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    // Every item has its own view here, so there is no cache to size.
    public void setItemViewCacheSize(int size) {
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    // Creates and binds one view per adapter item and hands them to the layout manager.
    @SuppressWarnings("unchecked")
    void rebuildItems() {
        content.removeAllViews();
        holders.clear();
        if (adapter == null || layoutManager == null) {
            return;
        }
        List<View> views = new ArrayList<>();
        int count = adapter.getItemCount();
        // Unlike RecyclerView, which creates and binds views only for the items in view and
        // recycles them as it scrolls, this stub creates and binds every item once per rebuild, so
        // a holder is never bound again.
        for (int i = 0; i < count; i++) {
            int viewType = adapter.getItemViewType(i);
            ViewHolder holder = adapter.onCreateViewHolder(this, viewType);
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
            holders.add(holder);
            views.add(holder.itemView);
        }
        layoutManager.arrange(content, views);
        itemsChanged = true;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (itemsChanged) {
            itemsChanged = false;
            for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, 0, 0);
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrolled(this, l - oldl, t - oldt);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            setScrollState(SCROLL_STATE_DRAGGING);
        }
        boolean handled = super.dispatchTouchEvent(ev);
        // RecyclerView reports DRAGGING only after a move past the touch slop and goes to SETTLING
        // while a fling runs on; this stub reports DRAGGING on any move and drops straight to IDLE
        // on lift or cancel.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setScrollState(SCROLL_STATE_IDLE);
        }
        return handled;
    }

    void setScrollState(int state) {
        if (state == scrollState) {
            return;
        }
        scrollState = state;
        for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return super.computeHorizontalScrollOffset();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return super.computeHorizontalScrollRange();
    }

    // True when the item view lies at least partly inside the visible window of this list.
    boolean isInWindow(View itemView) {
        if (itemView.getHeight() == 0 || itemView.getWidth() == 0) {
            return false;
        }
        int top = 0;
        int left = 0;
        View v = itemView;
        while (v != content && v.getParent() instanceof View) {
            top += v.getTop();
            left += v.getLeft();
            View parent = (View) v.getParent();
            if (parent != content) {
                top -= parent.getScrollY();
                left -= parent.getScrollX();
            }
            v = parent;
        }
        int windowTop = getScrollY();
        int windowBottom = windowTop + getHeight() - getPaddingTop() - getPaddingBottom();
        return top + itemView.getHeight() > windowTop && top < windowBottom
                && left + itemView.getWidth() > 0 && left < getWidth();
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> recyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            for (RecyclerView recyclerView : new ArrayList<>(recyclerViews)) {
                recyclerView.rebuildItems();
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        // Places the bound item views into the list's content column.
        abstract void arrange(LinearLayout content, List<View> views);

        // Number of item views showing (wholly or partly) in the list's window.
        public int getChildCount() {
            if (recyclerView == null) {
                return 0;
            }
            int count = 0;
            for (ViewHolder holder : recyclerView.holders) {
                if (recyclerView.isInWindow(holder.itemView)) {
                    count++;
                }
            }
            return count;
        }

        public int getItemCount() {
            if (recyclerView == null || recyclerView.adapter == null) {
                return 0;
            }
            return recyclerView.adapter.getItemCount();
        }

        /** Asks the list this manager lays out to lay out again. */
        public void requestLayout() {
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
