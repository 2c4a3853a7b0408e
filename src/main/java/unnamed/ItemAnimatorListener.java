/*
 * Listens to a view's property animation and, when it ends, detaches itself, marks the holder
 * finished on the ItemAnimator, drops the holder from that animator's removal or addition set, and
 * lets the animator check whether all work is done. The constructor used decides which: the
 * (animator, view) argument order sets mode 0 for removals, and the (view, animator) order sets
 * mode 1 for additions.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {
    public final ItemAnimator itemAnimator;
    public final BaseViewHolder holder;
    public final View view;
    public final ViewPropertyAnimator viewAnimator;
    public final int mode;

    public ItemAnimatorListener(ItemAnimator itemAnimator, BaseViewHolder holder, ViewPropertyAnimator viewAnimator, View view) {
        super();
        this.mode = 0;
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.viewAnimator = viewAnimator;
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0: {
                this.itemAnimator.getClass();
                return;
            }
            default: {
                this.itemAnimator.getClass();
                return;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (mode) {
            case 0: {
                // Detaching the listener first keeps later animations on the same
                // ViewPropertyAnimator from reaching this listener.
                this.viewAnimator.setListener(null);
                this.view.setAlpha(1.0f);
                this.itemAnimator.dispatchFinished(this.holder);
                // The holder leaves the removal set before dispatchFinishedWhenDone runs, so that
                // call sees the set without it.
                this.itemAnimator.removeAnimations.remove(this.holder);
                this.itemAnimator.dispatchFinishedWhenDone();
                return;
            }
            default: {
                this.viewAnimator.setListener(null);
                this.itemAnimator.dispatchFinished(this.holder);
                this.itemAnimator.addAnimations.remove(this.holder);
                this.itemAnimator.dispatchFinishedWhenDone();
                return;
            }
        }
    }
    @Override
    public void onAnimationCancel(Animator animator) {
        int a=mode;
        switch (a) {
            // A cancelled addition restores full opacity so the view is not left partly faded;
            // removals fall back to the adapter's default handling.
            case 1: {
                view.setAlpha(1f);
                return;
            }
            default: {
                super.onAnimationCancel(animator);
                return;
            }
        }
    }

    public ItemAnimatorListener(ItemAnimator itemAnimator, BaseViewHolder holder, View view, ViewPropertyAnimator viewPropertyAnimator) {
        super();
        mode=1;
        this.itemAnimator = itemAnimator;
        this.holder = holder;
        this.view = view;
        viewAnimator = viewPropertyAnimator;
    }

}
