/*
 * Provides empty default hooks for a result listener, so a subclass overrides only what it needs.
 * onAvailable always forwards to dispatchAvailable, and notifyDiagnostic always forwards to
 * onDiagnostic.
 */
package unnamed;

public abstract class ResultListenerBase implements ResultListener {
    @Override
    public final void onAvailable(ResultEvent bodyStreamItem) {
        dispatchAvailable(bodyStreamItem);
    }

    @Override
    public void onDiagnostic(ResultEvent diagnosticItem) {
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public final void notifyDiagnostic(ResultEvent diagnosticItem) {
        onDiagnostic(diagnosticItem);
    }

    @Override
    public void onCancelled(ResultEvent cancellationItem) {
    }
}
