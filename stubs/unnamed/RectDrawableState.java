// Stands in for Material's CutoutDrawable.CutoutDrawableState (served only as an AAR): the rectangle
// cut out of the outline, copied when the drawable is mutated.
package unnamed;

import android.graphics.RectF;

public final class RectDrawableState extends ShapeModel {
    public final RectF rect;

    public RectDrawableState(RectDrawableState other) {
        this.rect = other == null ? new RectF() : new RectF(other.rect);
    }
}
