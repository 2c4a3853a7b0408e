package unnamed;

public final class ResumableWrapper extends ContinuationBase {
    public ContextElement context;
    public Object result;
    public int label;
    public final StateMachine owner;
    public StateMachine delegate;

    public ResumableWrapper(StateMachine owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption before re-entering the suspend function.
        this.label |= 0x80000000;
        return StateMachine.execute(this.owner, this);
    }
}
