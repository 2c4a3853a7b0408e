/*
 * Continuation that re-enters a suspend body. invokeSuspend stores the resumed result and sets the
 * top bit of label, then passes this object to body.execute and returns its value.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationBase {
    public final SuspendFunction body;
    public SuspendFunction handler;
    public Object result;
    public int label;

    public CoroutineContinuation(SuspendFunction body, ContinuationBase completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.body.execute(this);
    }
}
