/*
 * Base for ViewPager adapters. Subclasses supply the page count, create and destroy page objects,
 * and match views to them. notifyDataSetChanged, startUpdate and finishUpdate default to doing
 * nothing, and getPageTitle to null.
 */
package unnamed;

import android.database.DataSetObservable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapterBase {
    public final DataSetObservable observable = new DataSetObservable();

    public void notifyDataSetChanged() {
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void finishUpdate(Object object) {
    }

    public final void lockUpdates() {
        synchronized (this) {
            return;
        }
    }

    public void startUpdate(ViewPager pager) {
    }

    public abstract void destroyItem(ViewPager pager, Object object);

    public abstract int getCount();

    public abstract Object instantiateItem(ViewPager pager, int position);

    public abstract boolean isViewFromObject(View view, Object object);
}
