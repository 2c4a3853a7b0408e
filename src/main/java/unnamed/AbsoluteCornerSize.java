/*
 * Corner size that ignores the bounds it is given and reports the fixed pixel value passed to the
 * constructor. Equality, hash code and the "px" text form all come from that single float.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {
    public final float cornerSize;

    public AbsoluteCornerSize(float cornerSize) {
        this.cornerSize = cornerSize;
    }

    @Override
    public final float getCornerSize(RectF bounds) {
        return this.cornerSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AbsoluteCornerSize)) {
            return false;
        }
        // Compares with primitive ==, so an instance holding NaN equals only itself, through the
        // identity check above.
        return this.cornerSize == ((AbsoluteCornerSize) obj).cornerSize;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.cornerSize)});
    }

    @Override
    public final String toString() {
        return this.cornerSize + "px";
    }
}
