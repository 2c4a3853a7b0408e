/*
 * Continuation for a suspended call into SuspendFunction2. On resume it stores the value, sets the
 * sign bit of flags, and invokes the owner again with itself as the continuation.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {

    public final SuspendFunction2 owner;
    public StateHolder state;
    public Object result;
    public int flags;


    public SuspendContinuation(SuspendFunction2 owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resumeWithValue(Object suspendValue) {
        this.result = suspendValue;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}
