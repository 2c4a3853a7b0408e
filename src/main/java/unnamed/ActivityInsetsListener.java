/*
 * Pads the view by the insets that mask 519 selects, then styles the status bar from the target
 * activity's settings. The insets are returned as they came.
 */
package unnamed;

import android.view.View;

import com.cloud.bsvspay.ToUserListActivity;

/** Window-insets listener picked by kind; kind 14 pads the user picker's page by the system bars. */
public final class ActivityInsetsListener implements OnApplyWindowInsetsListener {
    public final int kind;
    public final Object target;

    public ActivityInsetsListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Every kind takes the default branch, so target must be a ToUserListActivity or the cast
        // throws ClassCastException.
        switch (this.kind) {
            default:
                Insets insets = windowInsets.impl.getInsets(519);
                view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
                ViewUtils.styleStatusBar(((ToUserListActivity) this.target).settings, view);
                return windowInsets;
        }
    }
}
