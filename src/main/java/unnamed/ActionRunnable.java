package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.cloud.bsvspay.DashboardActivity;

/** Runnable whose action is picked by kind; kind 5 turns the dashboard slider to its next page. */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object view;

    public ActionRunnable(int kind, Object target, Object view) {
        this.kind = kind;
        this.target = target;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                DashboardActivity ctx = (DashboardActivity) this.target;
                ViewPager viewPager = (ViewPager) this.view;
                // After the last page the slider starts again at the first.
                if (ctx.currentSlide == ctx.slideCount) {
                    ctx.currentSlide = 0;
                }
                viewPager.setCurrentItem(ctx.currentSlide++, true);
                return;
        }
    }
}
