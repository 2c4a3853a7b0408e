// Stands in for com.google.android.gms.tasks.Task (Play services tasks, served only as an AAR):
// the result of an asynchronous call; listeners added before or after completion are called once,
// on the main thread or on the executor given.
package unnamed;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class TaskResult {
    final List<Runnable> waiting = new ArrayList<>();
    boolean complete;
    Object result;
    Exception exception;

    public TaskResult addOnSuccessListener(Executor executor, SettingsCallback listener) {
        whenComplete(executor, () -> {
            if (exception == null) {
                listener.onUpdateAvailable(result);
            }
        });
        return this;
    }

    public TaskResult addOnCompleteListener(OnSuccessCallback listener) {
        whenComplete(UpdateType.DEFAULT, () -> listener.onSuccess(this));
        return this;
    }

    public synchronized boolean isSuccessful() {
        // This stub has no cancellation, so success means only that the task completed without an
        // exception.
        return complete && exception == null;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            // A failed task throws IllegalStateException wrapping its exception here, where Play
            // services throws RuntimeExecutionException.
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    void whenComplete(Executor executor, Runnable listener) {
        Runnable call = () -> executor.execute(listener);
        synchronized (this) {
            if (!complete) {
                waiting.add(call);
                return;
            }
        }
        call.run();
    }

    void complete(Object result, Exception exception) {
        List<Runnable> calls;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            calls = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable call : calls) {
            call.run();
        }
    }
}
