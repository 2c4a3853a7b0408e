// Stands in for Material's MaterialShapeDrawable (served only as an AAR): a drawable built on a shape
// state (RectDrawableBase cuts a rectangle out of it).
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShapeDrawableBase extends Drawable {
    public ShapeModel drawableState;

    public ShapeDrawableBase(ShapeModel drawableState) {
        this.drawableState = drawableState;
    }
}
