/*
 * Adapter that passes results on to the ContinuationBase it was built with: onValue resumes that
 * target with the unwrapped value, and onResult hands the unwrapped result and the target to other
 * helpers.
 */
package unnamed;

public class ObserverWrapper extends l implements ResultObserver {
    public final ContinuationBase target;

    @Override
    public final boolean isEnabled() {
        return true;
    }

    public ObserverWrapper(sm parent, ContinuationBase target) {
        super(parent, true);
        this.target = target;
    }

    @Override
    public final ResultObserver getValidTarget() {
        ContinuationBase continuation = this.target;
        // Returns the target cast to ResultObserver only when the ry.u check passes, and null
        // otherwise.
        return ry.u(continuation) ? (ResultObserver) continuation : null;
    }

    @Override
    public void onResult(Object result) {
        pq.p(pq.j(this.target), PermissionCompat.unwrap(result));
    }

    @Override
    public void onValue(Object value) {
        this.target.resume(PermissionCompat.unwrap(value));
    }
}
