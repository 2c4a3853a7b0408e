package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * The shrinker's merged Runnable for work posted on behalf of another object, chosen by kind:
 * 2 refreshes a carousel after its size changed (CarouselLayoutChangeListener), 5 runs the component
 * host's own Back handling (the fallback of its BackPressedDispatcher).
 */
public final class PostLayoutRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public PostLayoutRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                // The carousel's item sizes follow from its width; the stand-in
                // CarouselLayoutManager keeps no keylines, so laying the list out again is enough.
                ((CarouselLayoutManager) target).requestLayout();
                return;
            case 5:
            default:
                ((ComponentHost) target).onBackPressedFallback();
                return;
        }
    }
}
