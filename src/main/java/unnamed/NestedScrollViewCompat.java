/*
 * Picks a ScrollHelper by platform level. API 35 and later gets a ModernScrollHelper bound to the
 * scroll view, and earlier levels get a LegacyScrollHelper built without it.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollViewCompat {

    public final ScrollHelper scrollHelper;


    public NestedScrollViewCompat(NestedScrollView nestedScrollView) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.scrollHelper = new ModernScrollHelper(nestedScrollView);
        } else {
            this.scrollHelper = new LegacyScrollHelper(0);
        }
    }


}
