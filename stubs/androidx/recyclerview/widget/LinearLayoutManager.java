// Stands in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX, served only as an AAR):
// puts the item views of a RecyclerView in one column (VERTICAL) or one scrolling row (HORIZONTAL).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.List;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    final int orientation;
    final boolean reverseLayout;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    @Override
    void arrange(LinearLayout content, List<View> views) {
        ViewGroup target = content;
        if (orientation == HORIZONTAL) {
            HorizontalScrollView row = new HorizontalScrollView(content.getContext());
            LinearLayout line = new LinearLayout(content.getContext());
            line.setOrientation(LinearLayout.HORIZONTAL);
            row.addView(line);
            content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            target = line;
        }
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(reverseLayout ? views.size() - 1 - i : i);
            target.addView(view);
        }
    }

    // Adapter position of the first item view showing in the window, or -1 when none shows.
    public int findFirstVisibleItemPosition() {
        if (recyclerView == null) {
            return -1;
        }
        for (RecyclerView.ViewHolder holder : recyclerView.holders) {
            if (recyclerView.isInWindow(holder.itemView)) {
                return holder.position;
            }
        }
        return -1;
    }
}
