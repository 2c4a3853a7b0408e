package unnamed;

import java.lang.ref.WeakReference;

/**
 * One snackbar in the queue of e01: the snackbar (a, held weakly) and how long it shows (b; 0 long,
 * -1 short, -2 until dismissed, or milliseconds).
 */
public final class c21 {
    public final WeakReference<ContentCallback> a;
    public int b;

    public c21(int duration, ContentCallback callback) {
        this.a = new WeakReference<>(callback);
        this.b = duration;
    }
}
