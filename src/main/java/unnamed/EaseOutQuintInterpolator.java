/*
 * Eases animation progress along a quintic ease-out curve, so motion starts fast and slows down
 * near the end.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class EaseOutQuintInterpolator implements Interpolator {
    public final int easeType;

    public EaseOutQuintInterpolator(int easeType) {
        this.easeType = easeType;
    }

    @Override
    public final float getInterpolation(float f) {
        switch (this.easeType) {
            default:
                float f2 = f - 1.0f;
                // Every easeType takes this branch. For example, f = 0.5 gives f2 = -0.5, and
                // (-0.5)^5 + 1 = 0.96875.
                return (f2 * f2 * f2 * f2 * f2) + 1.0f;
        }
    }
}
