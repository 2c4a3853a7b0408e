/*
 * Holds the anchor a layout pass starts from: an adapter position, a pixel coordinate along the
 * layout direction, and whether filling runs from the end. reset puts it in an unset state. Then
 * assignCoordinateFromPadding or assignFromView sets the coordinate. Both read mOrientationHelper,
 * which must be set before either is called.
 */
package unnamed;

import android.view.View;

public final class AnchorInfo {
    public OrientationHelper mOrientationHelper;
    public int mPosition;
    /**
     * Integer.MIN_VALUE after reset marks the coordinate as unset; mLayoutFromEnd decides which
     * edge it measures from.
     */
    public int mCoordinate;
    public boolean mLayoutFromEnd;
    public boolean mValid;

    public AnchorInfo() {
        reset();
    }

    public final void assignCoordinateFromPadding() {
        // Anchors at the padded end edge when laying out from the end, otherwise at the padded
        // start edge.
        this.mCoordinate = this.mLayoutFromEnd ? this.mOrientationHelper.getEndAfterPadding() : this.mOrientationHelper.getStartAfterPadding();
    }

    // When the layout has shrunk, the coordinate is adjusted so the view stays visible.
    public final void assignFromView(View view, int position) {
        OrientationHelper helper = this.mOrientationHelper;
        int spaceChange;
        // mLastTotalSpace at Integer.MIN_VALUE means no earlier size was recorded, so the change
        // is taken as zero.
        if (Integer.MIN_VALUE == helper.mLastTotalSpace) {
            spaceChange = 0;
        } else {
            spaceChange = helper.getTotalSpace() - helper.mLastTotalSpace;
        }
        if (spaceChange >= 0) {
            if (this.mLayoutFromEnd) {
                int childEnd = helper.getDecoratedEnd(view);
                // The bracketed term equals spaceChange, so the child's end moves by the growth.
                // With last space 1000, total 1200 and child end 900, the result is 1100.
                this.mCoordinate = (Integer.MIN_VALUE != helper.mLastTotalSpace ? helper.getTotalSpace() - helper.mLastTotalSpace : 0) + childEnd;
            } else {
                this.mCoordinate = helper.getDecoratedStart(view);
            }
            this.mPosition = position;
            return;
        }
        this.mPosition = position;
        if (this.mLayoutFromEnd) {
            // This is the gap the child had to the end before the shrink, and the new coordinate
            // keeps that gap. With end 900, change -100 and child end 850, the gap is 150 and the
            // coordinate 750.
            int previousEndMargin = (helper.getEndAfterPadding() - spaceChange) - helper.getDecoratedEnd(view);
            this.mCoordinate = helper.getEndAfterPadding() - previousEndMargin;
            if (previousEndMargin > 0) {
                int childSize = helper.getDecoratedMeasurement(view);
                int estimatedChildStart = this.mCoordinate - childSize;
                int layoutStart = helper.getStartAfterPadding();
                // If the child would now start before the start edge, the coordinate moves forward
                // by no more than the old gap. With size 800, start edge 0 and child start 50, the
                // estimated start is -50, which moves 750 to 800.
                int startMargin = estimatedChildStart - (Math.min(helper.getDecoratedStart(view) - layoutStart, 0) + layoutStart);
                if (startMargin < 0) {
                    this.mCoordinate += Math.min(previousEndMargin, -startMargin);
                }
            }
        } else {
            int childStart = helper.getDecoratedStart(view);
            int startMargin = childStart - helper.getStartAfterPadding();
            this.mCoordinate = childStart;
            if (startMargin > 0) {
                int estimatedEnd = helper.getDecoratedMeasurement(view) + childStart;
                int previousEndMargin = (helper.getEndAfterPadding() - spaceChange) - helper.getDecoratedEnd(view);
                int endMargin = (helper.getEndAfterPadding() - Math.min(0, previousEndMargin)) - estimatedEnd;
                if (endMargin < 0) {
                    // This mirrors the end case: the coordinate is pulled back, by no more than
                    // the start gap, when the child would run past the end edge.
                    this.mCoordinate -= Math.min(startMargin, -endMargin);
                }
            }
        }
    }

    public final void reset() {
        this.mPosition = -1;
        this.mCoordinate = Integer.MIN_VALUE;
        this.mLayoutFromEnd = false;
        this.mValid = false;
    }

    @Override
    public final String toString() {
        return "AnchorInfo{mPosition=" + this.mPosition + ", mCoordinate=" + this.mCoordinate + ", mLayoutFromEnd=" + this.mLayoutFromEnd + ", mValid=" + this.mValid + "}";
    }
}
