/*
 * Watches a view's layout. When the view's width or height changes, it posts a runnable carrying
 * code 2 and the carousel layout manager to the view's message queue.
 */
package unnamed;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {

    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(CarouselLayoutManager manager) {
        this.layoutManager = manager;
    }

    @Override
    public final void onLayoutChange(
            View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Only sizes are compared, not positions. A view that moves from left 0 to left 10 while
        // keeping a width of 100 posts nothing.
        boolean dimensionChanged = oldRight - oldLeft != right - left;
        boolean heightChanged = oldBottom - oldTop != bottom - top;
        if (dimensionChanged || heightChanged) {
            view.post(new PostLayoutRunnable(2, layoutManager));
        }
    }
}
