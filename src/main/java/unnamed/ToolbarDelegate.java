package unnamed;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * The bar behind an ActionBarWrapper: the view it sits in (for its Context) and its icon, which
 * updateToolbarLogo puts on the bar.
 */
public final class ToolbarDelegate {
    public final ActionBar actionBar;
    public final View toolbar;
    public Drawable icon;

    public ToolbarDelegate(ActionBar actionBar, View toolbar) {
        this.actionBar = actionBar;
        this.toolbar = toolbar;
    }

    public void updateToolbarLogo() {
        actionBar.setIcon(icon);
    }
}
