/*
 * Continuation frame for a StateMachine suspending step: it holds the step's locals and resume
 * label, and re-enters the owner's step function when resumed.
 */
package unnamed;

public final class SuspendContinuation2
extends ContinuationBase {
    public Object value;
    public StateMachine machine;
    public StateHolder holder;
    public Object input;
    public int label;
    public final StateMachine owner;

    public SuspendContinuation2(StateMachine stateMachine, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.input = object;
        // Sets the sign bit of label while keeping the lower bits that hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return StateMachine.stepSuspend(this.owner, null, this);
    }
}
