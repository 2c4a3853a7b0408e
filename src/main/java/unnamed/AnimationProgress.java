/*
 * Holds a fixed id, interpolator and duration for one animation, plus a public raw progress value
 * that callers set and later read back through the interpolator.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class AnimationProgress {

    public final int id;
    public final Interpolator interpolator;
    public final long duration;
    public float progress;

    public AnimationProgress(int id, Interpolator interpolator, long duration) {
        this.id = id;
        this.interpolator = interpolator;
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * The raw progress is passed through the interpolator. With no interpolator it is returned
     * unchanged, so 0.5 stays 0.5.
     */
    public float getInterpolatedProgress() {
        float f = progress;
        Interpolator i = interpolator;
        if (i != null) {
            return i.getInterpolation(f);
        }
        return f;
    }

    public int getId() {
        return id;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
