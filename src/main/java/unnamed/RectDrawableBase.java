/*
 * Drawable base that keeps its rectangle in a replaceable RectDrawableState and redraws when the
 * rectangle changes.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class RectDrawableBase extends ShapeDrawableBase {
  public RectDrawableState shapeState;

  public static final int DEFAULT_STATE;
  static {
    DEFAULT_STATE = 0;
  }

  public RectDrawableBase(ShapeModel rectState) {
    super(rectState);
  }

  @Override
  public final Drawable mutate() {
    // Gives this drawable a new state built from the current one, so later edits such as
    // setRectBounds go to that new state object.
    shapeState = new RectDrawableState(shapeState);
    return this;
  }

  public final void setRectBounds(float left, float top, float right, float bottom) {
    RectF bounds = shapeState.rect;
    // Equal bounds skip both the write and invalidateSelf, so no redraw is requested.
    if (left != bounds.left
            || top != bounds.top
            || right != bounds.right
            || bottom != bounds.bottom) {
      bounds.set(left, top, right, bottom);
      invalidateSelf();
    }
  }

}
