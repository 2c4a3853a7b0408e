/*
 * Supplies a PointF for each integer index it is asked about.
 */
package unnamed;

import android.graphics.PointF;

public interface PointSource {
    PointF getPoint(int idx);
}
