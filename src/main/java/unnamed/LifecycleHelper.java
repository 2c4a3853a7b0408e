/*
 * Static helpers that hook lifecycle handling onto a platform Activity. One adds an observer to
 * the activity's own lifecycle when the activity provides one. The other makes sure a lifecycle
 * report fragment is attached.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleHelper {
    /**
     * Does nothing unless the activity is a LifecycleHost and ViewUtils.isAvailable accepts its lifecycle.
     */
    public static void registerLifecycleObserver(Activity activity, tc0 observer) {
        if (activity instanceof LifecycleHost) {
            androidx.lifecycle.a lc = ((LifecycleHost) activity).getLifecycle();
            if (ViewUtils.isAvailable(lc)) {
                lc.d(observer);
            }

        }
    }

    public static void injectReportFragment(Activity activity) {
        // From API 29 on, ReportFragmentHelper.install runs first, and the fragment below is still
        // added at every API level.
        if (Build.VERSION.SDK_INT >= 29) {
            ReportFragmentHelper.install(activity);
        }

        FragmentManager fm = activity.getFragmentManager();
        // The tag lookup stops repeated calls from adding a second fragment.
        // executePendingTransactions makes the add take effect before the method returns.
        if (fm.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            Fragment fragment = new LifecycleReportFragment(0);
            fm.beginTransaction().add(fragment, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            fm.executePendingTransactions();
        }
    }
}
