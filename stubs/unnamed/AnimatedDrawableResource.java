// Stands in for Glide's AnimatedImageDecoder.AnimatedImageDrawableResource (served only as an AAR): a
// decoded animated image, started when it is handed out and stopped when it is recycled.
package unnamed;

import android.graphics.drawable.AnimatedImageDrawable;

public final class AnimatedDrawableResource implements Resource {
    public final AnimatedImageDrawable drawable;

    public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
        this.drawable = drawable;
    }

    public AnimatedImageDrawable get() {
        drawable.start();
        return drawable;
    }

    public void recycle() {
        drawable.stop();
        drawable.clearAnimationCallbacks();
    }
}
