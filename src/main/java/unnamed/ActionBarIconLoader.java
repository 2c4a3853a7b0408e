package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts the downloaded home icon on the action bar as its up button. Kind is the screen that
 * loads it (one number per screen); every kind does the same.
 */
public final class ActionBarIconLoader extends CustomTarget<Drawable> {
    public final ActionBarWrapper actionBar;
    public final int kind;

    public ActionBarIconLoader(ActionBarWrapper actionBar, int kind) {
        this.actionBar = actionBar;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        actionBar.setHomeAsUpIndicator(resource);
    }
}
