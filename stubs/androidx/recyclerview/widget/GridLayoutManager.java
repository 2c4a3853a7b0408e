// Stands in for androidx.recyclerview.widget.GridLayoutManager (AndroidX, served only as an AAR):
// puts the item views of a RecyclerView in rows of spanCount equal-width cells.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

public class GridLayoutManager extends LinearLayoutManager {
    final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    @Override
    void arrange(LinearLayout content, List<View> views) {
        LinearLayout row = null;
        for (int i = 0; i < views.size(); i++) {
            // Unlike AndroidX, which places item views directly inside the RecyclerView, this stub
            // wraps each run of spanCount items in a weighted horizontal LinearLayout row.
            if (i % spanCount == 0) {
                row = new LinearLayout(content.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(spanCount);
                content.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            LinearLayout.LayoutParams cell = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            ViewGroup.LayoutParams given = views.get(i).getLayoutParams();
            if (given instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) given;
                cell.setMargins(m.leftMargin, m.topMargin, m.rightMargin, m.bottomMargin);
            }
            row.addView(views.get(i), cell);
        }
    }
}
