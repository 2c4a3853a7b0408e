/*
 * Builds the pages of a ViewPager whose page count and tab titles come straight from titles. Each
 * page is a view made by a ResultActivity from the same kind and response, plus that page's title
 * and index, so pages differ only by title and position. The pager gets pages from instantiateItem
 * and hands them back to destroyItem. The page view itself is the key object, which
 * isViewFromObject checks by identity.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cloud.bsvspay.ResultActivity;

import java.util.ArrayList;

/**
 * Pages of the plan screens: one ResultActivity tab per title, built from the same response.
 * kind is "MOBILE" or "DTH".
 */
public final class PlanPagerAdapter extends PagerAdapterBase {
    public final FragmentManager fragmentManager;
    public final String kind;
    public final String response;
    public final ArrayList<String> titles;

    public PlanPagerAdapter(FragmentManager fragmentManager, String kind, String response, ArrayList<String> titles) {
        this.fragmentManager = fragmentManager;
        this.kind = kind;
        this.response = response;
        this.titles = titles;
    }

    @Override
    public final int getCount() {
        return titles.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public final Object instantiateItem(ViewPager pager, int position) {
        // The pager's context is cast to Activity, so the pager must sit in an Activity's view
        // tree or this throws ClassCastException.
        View page = new ResultActivity((Activity) pager.getContext(), kind, response, titles.get(position), position)
                .createView();
        // The page is added here and removed in destroyItem; returning the view itself is what
        // lets isViewFromObject match it with ==.
        pager.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewPager pager, Object object) {
        pager.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
