package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Receives a downloaded image. Kind 18 is a page's background image (the target is its
 * RelativeLayout); every other kind is the icon of a toolbar menu item (one number per menu item
 * of each screen).
 */
public final class MenuItemIconTarget extends CustomTarget<Drawable> {
    public final int kind;
    public final Object target;

    public MenuItemIconTarget(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        switch (kind) {
            case 18:
                ((RelativeLayout) target).setBackground(resource);
                return;
            default:
                ((MenuItem) target).setIcon(resource);
        }
    }
}
