/*
 * Keeps the dashboard's dot indicator in step with the slider: when a page is selected, every dot
 * is reset to the inactive image and then the selected one is set active; scroll events are
 * ignored.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.cloud.bsvspay.DashboardActivity;
import com.cloud.bsvspay.R;

/** Moves the dashboard slider's active dot to the page shown. */
public final class SliderPageChangeListener implements ViewPager.OnPageChangeListener {
    public final DashboardActivity activity;

    public SliderPageChangeListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        DashboardActivity ctx = this.activity;
        // For 3 slides and page 2, dots 0 to 2 go inactive, then dot 2 turns active; icons needs
        // an entry at each index below slideCount.
        for (int i = 0; i < ctx.slideCount; i++) {
            ctx.icons[i].setImageDrawable(ctx.getApplicationContext().getDrawable(R.drawable.non_active_dot));
        }
        ctx.icons[position].setImageDrawable(ctx.getApplicationContext().getDrawable(R.drawable.active_dot));
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
