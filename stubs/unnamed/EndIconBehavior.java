// Stands in for Material Components' EndIconDelegate (served only as an AAR): the behaviour of a
// text field's end icon.
package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * The behaviour of a text field's end icon (the shrinker's name for Material's end icon delegate):
 * which drawable and description the icon shows, what a click on it does, and whether it reads as
 * checked. The defaults are a plain, uncheckable icon with no click action.
 */
public abstract class EndIconBehavior {
    public final EndIconLayout endIconLayout;

    public EndIconBehavior(EndIconLayout endIconLayout) {
        this.endIconLayout = endIconLayout;
    }

    public void setUp() {
    }

    /** Takes off what setUp put on the field (IconClearer: the clear-text icon's listeners). */
    public void clearListeners() {
    }

    public int getContentDescriptionRes() {
        return 0;
    }

    public int getIconDrawableRes() {
        return 0;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public boolean isCheckable() {
        return false;
    }

    public boolean isChecked() {
        return false;
    }

    public void onEditTextAttached(EditText editText) {
    }

    public void applyPasswordMaskIfNeeded() {
    }

    public void restorePasswordMask() {
    }

    /** Shows this behaviour's checked state on the end icon again. */
    public final void refreshIconState() {
        this.endIconLayout.refreshIconState(this);
    }
}
