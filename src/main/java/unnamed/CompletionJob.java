/*
 * Bridges a job to a MessageChannel: results pass into the channel through send or trySend, normal
 * completion closes it, and failure or cancellation closes it with the cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CompletionJob extends JobSupport implements CancellableJob, Cancellable {

    public final MessageChannel handle;

    public CompletionJob(JobContext parent, MessageChannel handle) {
        super(parent, true);
        this.handle = handle;
    }

    @Override
    public final void onJobFailed(Throwable th, boolean completed) {
        // The context's handler only gets failures the channel did not take
        if (handle.closeWith(th, false) || completed) {
            return;
        }
        MathUtils.handleException(context, th);
    }

    @Override
    public final void cancel(CancellationException cause) {
        Object state = getState();
        // A FinishingState counts only while isCancelling is true; a finishing job that is not
        // cancelling is still cancelled below.
        if (state instanceof FailedState || (state instanceof FinishingState && ((FinishingState) state).isCancelling())) {
            // Already failed or cancelling: nothing left to cancel
            return;
        }
        // A null cause is replaced by a JobCancelledException built from cancellationMessage, with
        // this job attached.
        cancelWith(cause != null ? cause : new JobCancelledException(cancellationMessage(), null, this));
    }

    @Override
    public final void onResult(Object result) {
        handle.closeWith(null, false);
    }

    @Override
    public final Object processResult(ResumeCallback callback, Object result) {
        return handle.send(callback, result);
    }

    @Override
    public final Object unwrapResult(Object result) {
        return handle.trySend(result);
    }

    @Override
    public final void cancelWith(CancellationException cause) {
        handle.closeWith(cause, true);
        cancelInternal(cause);
    }
}
