// Stands in for com.google.android.gms.tasks.TaskCompletionSource (Play services tasks, served only
// as an AAR): completes its task with a result or an exception.
package unnamed;

public final class TaskSource {
    public final TaskResult task = new TaskResult();

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, exception);
    }
}
