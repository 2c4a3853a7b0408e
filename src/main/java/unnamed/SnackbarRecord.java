package unnamed;

import java.lang.ref.WeakReference;

/**
 * One snackbar in the queue of SnackbarManager: the snackbar (callback, held weakly) and how long it shows (duration; 0 long,
 * -1 short, -2 until dismissed, or milliseconds).
 */
public final class SnackbarRecord {
    public final WeakReference<ContentCallback> callback;
    public int duration;

    public SnackbarRecord(int duration, ContentCallback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }
}
