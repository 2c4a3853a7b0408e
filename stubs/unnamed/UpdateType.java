// Stands in for com.google.android.gms.tasks.TaskExecutors (Play services tasks, served only as an
// AAR): DEFAULT runs task listeners on the main thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class UpdateType {
    public static final Executor DEFAULT = command -> new Handler(Looper.getMainLooper()).post(command);

    private UpdateType() {
    }
}
