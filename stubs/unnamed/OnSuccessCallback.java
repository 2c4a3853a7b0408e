// Stands in for com.google.android.gms.tasks.OnCompleteListener (Play services tasks, served only as
// an AAR): told on the main thread when a task completes, whether it succeeded or failed.
package unnamed;

public interface OnSuccessCallback {
    void onSuccess(TaskResult task);
}
