// Stands in for RecyclerView's OrientationHelper (served only as an AAR): a layout manager's children
// measured along its orientation; mLastTotalSpace is the space at the last layout (MIN_VALUE before).
package unnamed;

import android.view.View;

public abstract class OrientationHelper {
    public int mLastTotalSpace = Integer.MIN_VALUE;

    public abstract int getTotalSpace();

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getStartAfterPadding();

    public abstract int getEndAfterPadding();
}
