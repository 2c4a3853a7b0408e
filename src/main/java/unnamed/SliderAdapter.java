/*
 * Supplies the dashboard slider's pages from the item list. Each page is a new ImageView that
 * Glide fills from the item's image URL. The view is added to the pager and returned as the page's
 * own key, so pages are matched by identity and the same view is removed when the page leaves.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.cloud.bsvspay.DashboardActivity;
import com.cloud.bsvspay.ImageGalleryItem;

import java.util.List;

/** Pages of the dashboard's image slider: one image per ImageGalleryList entry. */
public final class SliderAdapter extends PagerAdapterBase {
    public final DashboardActivity activity;
    public final Context context;
    public final List items;

    public SliderAdapter(DashboardActivity activity, Context context, List items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
    }

    @Override
    public final int getCount() {
        // The page count follows the list, so an empty list gives no pages.
        return this.items.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public final Object instantiateItem(ViewPager container, int position) {
        ImageView imageView = new ImageView(this.context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Each list entry must be an ImageGalleryItem, or this cast fails.
        Glide.with(this.context).load(((ImageGalleryItem) this.items.get(position)).getImageURL()).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public final void destroyItem(ViewPager container, Object object) {
        container.removeView((View) object);
    }
}
