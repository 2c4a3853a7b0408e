/*
 * Runs when the owner's source finishes, with the cause or null. A non-null cause completes the
 * owner's completion with an ErrorResult. With or without a cause, the handle is then closed if
 * its value was created.
 */
package unnamed;

public final class SourceCloseHandler extends SuspendLambda implements Function1 {
    public final StateMachine owner;

    public SourceCloseHandler(StateMachine stateMachine) {
        super(1);
        this.owner = stateMachine;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable cause = (Throwable) obj;
        StateMachine stateMachine = this.owner;
        if (cause != null) {
            stateMachine.completion.complete(new ErrorResult(cause));
        }
        // Close the handle only if its value was ever created
        if (stateMachine.handle.status != Sentinels.UNINITIALIZED) {
            ((ResourceHandle) stateMachine.handle.getValue()).close();
        }
        return Unit.INSTANCE;
    }
}
