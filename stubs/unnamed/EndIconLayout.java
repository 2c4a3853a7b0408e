// Stands in for Material Components' EndCompoundLayout (served only as an AAR): the end part of a
// text field that holds the end icon.
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

/**
 * The end part of a text field (the shrinker's name for Material's end compound layout): holds the
 * end icon's button and shows the state its behaviour reports.
 */
public class EndIconLayout {
    public final CheckableImageButton endIconView;
    /** The focus listener the end icon's behaviour put on the edit text, if any. */
    public android.view.View.OnFocusChangeListener onFocusChange;

    public EndIconLayout(CheckableImageButton endIconView) {
        this.endIconView = endIconView;
    }

    public void refreshIconState(EndIconBehavior behavior) {
        if (behavior.isCheckable()) {
            this.endIconView.setSelected(behavior.isChecked());
        }
        this.endIconView.refreshDrawableState();
    }
}
