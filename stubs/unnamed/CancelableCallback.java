// Stands in for androidx.core's CancellationSignal.OnCancelListener (served only as an AAR): told
// when a signal is cancelled.
package unnamed;

public interface CancelableCallback {
    void onCancel();
}
