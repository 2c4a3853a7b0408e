// Stands in for the change-animation listeners of RecyclerView's DefaultItemAnimator (served only as an
// AAR): kind 0 for the old holder's view, 1 for the new one; at the end the view is reset and the
// holder reported finished.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ChangeAnimationListener extends AnimatorListenerAdapter {
    public final ItemAnimator itemAnimator;
    public final ChangeInfo changeInfo;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final int kind;

    public ChangeAnimationListener(ItemAnimator itemAnimator, ChangeInfo changeInfo, ViewPropertyAnimator animation,
            View view, int kind) {
        this.itemAnimator = itemAnimator;
        this.changeInfo = changeInfo;
        this.animation = animation;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animation.setListener(null);
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        BaseViewHolder holder = kind == 0 ? changeInfo.oldHolder : changeInfo.newHolder;
        itemAnimator.dispatchFinished(holder);
        itemAnimator.changeAnimations.remove(holder);
        itemAnimator.dispatchFinishedWhenDone();
    }
}
