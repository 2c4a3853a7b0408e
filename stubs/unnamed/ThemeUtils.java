// Stands in for androidx.fragment's FragmentAnim.toActivityTransitResId (served only as an AAR):
// the platform's activity animation for a transition attribute.
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

public final class ThemeUtils {
    public static int resolveAnimationAttr(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
        int resId = a.getResourceId(0, -1);
        a.recycle();
        return resId;
    }
}
