/*
 * For kind 0, clearListeners detaches the host layout's focus-change handler, the end icon's
 * long-click listener and the icon's button state. Any other kind leaves everything in place.
 */
package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class IconClearer extends EndIconBehavior {
    public final int kind;

    public IconClearer(EndIconLayout owner, int kind) {
        super(owner);
        this.kind = kind;
    }

    @Override
    public void clearListeners() {
        switch (kind) {
            case 0:
                {
                    EndIconLayout host = this.endIconLayout;
                    host.onFocusChange = null;
                    CheckableImageButton icon = host.endIconView;
                    icon.setOnLongClickListener(null);
                    ButtonStateHelper.clearState(icon, null);
                    return;
                }
            default:
                return;
        }
    }

}
