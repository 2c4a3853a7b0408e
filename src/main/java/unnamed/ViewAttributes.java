/*
 * Holds four values read from XML attributes by readAttributes. A field keeps its prior value when
 * its attribute is not set.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ViewAttributes {
    public int state;
    public int mode;
    public float factor;
    public float progress;

    public final void readAttributes(Context context, AttributeSet set) {
        TypedArray array = context.obtainStyledAttributes(set, ConstraintAttrs.styleable);
        int indexCount = array.getIndexCount();
        // getIndex walks only the attributes present in the set. Positions 1 and 3 are read as
        // floats and 0 and 4 as ints; any other position is ignored.
        for (int i = 0; i < indexCount; i++) {
            int index = array.getIndex(i);
            if (index == 1) {
                factor = array.getFloat(index, factor);
            } else if (index == 0) {
                // The raw value is an index into the lookup table.
                int value = state = array.getInt(index, state);
                // A raw value outside the table's bounds throws ArrayIndexOutOfBoundsException.
                state = ConstraintSetLoader.lookup[value];
            } else if (index == 4) {
                mode = array.getInt(index, mode);
            } else if (index == 3) {
                progress = array.getFloat(index, progress);
            }
        }
        // Recycling hands the TypedArray back to the platform, so it must not be read after this
        // call.
        array.recycle();
    }
}
