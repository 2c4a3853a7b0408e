/*
 * Holds resumption state for CoroutineBody.execute. resumeBody saves the resumed result and sets
 * bit 31 of label, keeping its lower bits, then calls execute again with this object as the
 * continuation.
 */
package unnamed;

public final class CoroutineBodyContinuation extends ContinuationBase {
    public Object firstSaved;
    public Object secondSaved;
    public Object thirdSaved;
    public StateHolder stateHolder;
    public ScopeHolder scopeHolder;
    public Object result;
    public int label;
    public final CoroutineBody owner;

    public CoroutineBodyContinuation(CoroutineBody owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resumeBody(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.execute(null, this);
    }
}
