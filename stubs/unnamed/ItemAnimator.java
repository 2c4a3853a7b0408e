// Stands in for RecyclerView's DefaultItemAnimator (served only as an AAR) as ItemAnimatorListener and
// PendingAnimationsRunner use it: the pending moves, changes and additions, the holders whose
// animations run, their durations, and the finish notices; when none run any more, the listeners
// waiting for the end are told.
package unnamed;

import java.util.ArrayList;

public class ItemAnimator {
    public final ArrayList<BaseViewHolder> removeAnimations = new ArrayList<>();
    public final ArrayList<BaseViewHolder> addAnimations = new ArrayList<>();
    public final ArrayList<BaseViewHolder> moveAnimations = new ArrayList<>();
    public final ArrayList<BaseViewHolder> changeAnimations = new ArrayList<>();
    public final ArrayList<ArrayList<MoveInfo>> pendingMoves = new ArrayList<>();
    public final ArrayList<ArrayList<ChangeInfo>> pendingChanges = new ArrayList<>();
    public final ArrayList<ArrayList<BaseViewHolder>> pendingAdditions = new ArrayList<>();
    public long moveDuration = 250;
    public long changeDuration = 250;
    public long addDuration = 120;
    public final ArrayList<Runnable> finishedListeners = new ArrayList<>();

    /** Called when the animation of one holder has ended. */
    public void dispatchFinished(BaseViewHolder holder) {
    }

    public final boolean isRunning() {
        return !removeAnimations.isEmpty() || !addAnimations.isEmpty() || !moveAnimations.isEmpty()
                || !changeAnimations.isEmpty() || !pendingMoves.isEmpty() || !pendingChanges.isEmpty()
                || !pendingAdditions.isEmpty();
    }

    public final void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            for (Runnable listener : new ArrayList<>(finishedListeners)) {
                listener.run();
            }
            finishedListeners.clear();
        }
    }
}
