package unnamed;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;

/**
 * The window's action bar as the screens use it: the home/up button and its icon, the bar's
 * background, and the toolbar delegate behind it that holds the bar's icon.
 */
public final class ActionBarWrapper {
    public final ActionBar actionBar;
    public final ToolbarDelegate decorToolbar;

    public ActionBarWrapper(Activity activity, ActionBar actionBar) {
        this.actionBar = actionBar;
        this.decorToolbar = new ToolbarDelegate(actionBar, activity.getWindow().getDecorView());
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Shows the home icon (the bar's icon, see ToolbarDelegate) at the start of the bar. */
    public void showHomeIcon() {
        actionBar.setDisplayShowHomeEnabled(true);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        actionBar.setBackgroundDrawable(drawable);
    }

    /** The drawable of the up button (set by ActionBarIconLoader from the downloaded icon). */
    public void setHomeAsUpIndicator(Drawable drawable) {
        actionBar.setHomeAsUpIndicator(drawable);
    }
}
