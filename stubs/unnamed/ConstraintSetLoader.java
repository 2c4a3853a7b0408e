// Stands in for ConstraintLayout's ConstraintSet (served only as an AAR): the layout parameters of each
// child of a ConstraintLayout, taken from a laid-out instance (loadFrom = clone); lookup maps the
// visibility attribute's values to View.VISIBLE, INVISIBLE and GONE.
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintSetLoader {
    public static final int[] lookup = {View.VISIBLE, View.INVISIBLE, View.GONE};

    public final SparseArray<ViewGroup.LayoutParams> constraints = new SparseArray<>();

    public void loadFrom(ConstraintLayout layout) {
        constraints.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child.getId() == View.NO_ID) {
                throw new RuntimeException("All children of ConstraintLayout must have ids to use ConstraintSet");
            }
            constraints.put(child.getId(), new ViewGroup.LayoutParams(child.getLayoutParams()));
        }
    }
}
