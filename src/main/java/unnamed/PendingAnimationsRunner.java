/*
 * Runs one queued batch of item animations for an ItemAnimator. Mode 0 treats items as MoveInfo,
 * mode 1 as ChangeInfo, and any other mode as BaseViewHolder additions. Before each animation
 * starts, its holder is recorded in the animator's matching running list (moveAnimations,
 * changeAnimations or addAnimations), and a listener gets the animator and holder. After the loop,
 * the batch list is emptied and dropped from the matching pending list (pendingMoves,
 * pendingChanges or pendingAdditions). The items list must hold only the element type its mode
 * expects, or the cast fails.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;

public final class PendingAnimationsRunner implements Runnable {
    public final int mode;
    public final ItemAnimator animator;
    public final ArrayList items;

    public PendingAnimationsRunner(ItemAnimator rowAnimator, ArrayList list, int i) {
        this.mode = i;
        this.animator = rowAnimator;
        this.items = list;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The size is read once, so the loop covers exactly the entries present when the
                // batch starts.
                for (int index = 0, count = this.items.size(); index < count; index++) {
                    MoveInfo moveInfo = (MoveInfo) this.items.get(index);
                    ItemAnimator rowAnimator = this.animator;
                    BaseViewHolder holder = moveInfo.holder;
                    int fromX = moveInfo.fromX;
                    int fromY = moveInfo.fromY;
                    int toX = moveInfo.toX;
                    int toY = moveInfo.toY;
                    View view = holder.itemView;
                    // The deltas are the distance from the old to the new position. For example,
                    // fromY = 100 and toY = 40 give deltaY = -60.
                    int deltaX = toX - fromX;
                    int deltaY = toY - fromY;
                    // An axis whose delta is 0 is left unanimated. Any axis that moved animates
                    // its translation back to 0.
                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animate = view.animate();
                    // The holder is registered as running before start(), and the listener
                    // receives both deltas along with the view and animator.
                    rowAnimator.moveAnimations.add(holder);
                    animate.setDuration(rowAnimator.moveDuration).setListener(new MoveAnimationListener(rowAnimator, holder, deltaX, view, deltaY, animate)).start();
                }
                // Clearing comes before removal, so the list is empty by the time it leaves
                // pendingMoves.
                this.items.clear();
                this.animator.pendingMoves.remove(this.items);
                return;
            case 1:
                for (int index = 0, count = this.items.size(); index < count; index++) {
                    ChangeInfo changeInfo = (ChangeInfo) this.items.get(index);
                    ItemAnimator rowAnimator = this.animator;
                    ArrayList changeAnimations = rowAnimator.changeAnimations;
                    long duration = rowAnimator.changeDuration;
                    BaseViewHolder oldHolder = changeInfo.oldHolder;
                    View newView = null;
                    View oldView;
                    // Either holder of a change may be null. Only the views that exist get an
                    // animation.
                    if (oldHolder == null) {
                        oldView = null;
                    } else {
                        oldView = oldHolder.itemView;
                    }
                    BaseViewHolder newHolder = changeInfo.newHolder;
                    if (newHolder != null) {
                        newView = newHolder.itemView;
                    }
                    if (oldView != null) {
                        ViewPropertyAnimator oldAnimator = oldView.animate().setDuration(duration);
                        changeAnimations.add(changeInfo.oldHolder);
                        // The old view slides by the full to-from offset while fading to alpha 0.
                        // For example, fromX = 10 and toX = 40 give translationX 30.
                        oldAnimator.translationX(changeInfo.toX - changeInfo.fromX);
                        oldAnimator.translationY(changeInfo.toY - changeInfo.fromY);
                        oldAnimator.alpha(0.0f).setListener(new ChangeAnimationListener(rowAnimator, changeInfo, oldAnimator, oldView, 0)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator newAnimator = newView.animate();
                        changeAnimations.add(changeInfo.newHolder);
                        // The new view returns to zero translation and fades to full alpha over
                        // the same duration. Listener flag 1 marks this as the new side, and 0
                        // marks the old side.
                        newAnimator.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f).setListener(new ChangeAnimationListener(rowAnimator, changeInfo, newAnimator, newView, 1)).start();
                    }
                }
                this.items.clear();
                this.animator.pendingChanges.remove(this.items);
                return;
            default:
                for (int index = 0, count = this.items.size(); index < count; index++) {
                    BaseViewHolder holder = (BaseViewHolder) this.items.get(index);
                    View view = holder.itemView;
                    ViewPropertyAnimator animate = view.animate();
                    this.animator.addAnimations.add(holder);
                    // Additions only fade in to alpha 1, over the animator's addDuration.
                    animate.alpha(1.0f).setDuration(this.animator.addDuration).setListener(new ItemAnimatorListener(this.animator, holder, view, animate)).start();
                }
                this.items.clear();
                this.animator.pendingAdditions.remove(this.items);
                return;
        }
    }
}
