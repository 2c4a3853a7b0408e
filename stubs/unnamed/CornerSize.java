// Stands in for Material Components' CornerSize (served only as an AAR): the size of a shape's
// corner for the bounds it is drawn in; AbsoluteCornerSize is the fixed-size one.
package unnamed;

import android.graphics.RectF;

public interface CornerSize {
    float getCornerSize(RectF bounds);
}
