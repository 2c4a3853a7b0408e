package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The snackbar queue: one snackbar shows at a time (e), the next one waits (f). A shown snackbar
 * is taken away when its duration has passed, and then the next one shows.
 */
public final class e01 {
    public static e01 instance;

    public final Object c = new Object();
    public final Handler d = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what != 0) {
                return false;
            }
            c21 record = (c21) message.obj;
            synchronized (c) {
                if (e == record || f == record) {
                    l(record, 2);
                }
            }
            return true;
        }
    });
    public c21 e;
    public c21 f;

    public static e01 y() {
        if (instance == null) {
            instance = new e01();
        }
        return instance;
    }

    /** Whether the given snackbar is the one showing. */
    public final boolean B(ContentCallback callback) {
        return this.e != null && this.e.a.get() == callback;
    }

    /** Takes the snackbar of the record away; false when it is gone already. */
    public final boolean l(c21 record, int event) {
        ContentCallback callback = record.a.get();
        if (callback == null) {
            return false;
        }
        this.d.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Shows the waiting snackbar, if any. */
    public final void Q() {
        if (this.f != null) {
            this.e = this.f;
            this.f = null;
            ContentCallback callback = this.e.a.get();
            if (callback != null) {
                callback.show();
            } else {
                this.e = null;
            }
        }
    }

    /** Starts the timer that takes the record's snackbar away: 2750 ms long, 1500 ms short. */
    public final void N(c21 record) {
        int duration = record.b;
        if (duration == -2) {
            return;
        }
        int delay = duration > 0 ? duration : duration == -1 ? 1500 : 2750;
        this.d.removeCallbacksAndMessages(record);
        this.d.sendMessageDelayed(Message.obtain(this.d, 0, record), delay);
    }

    public final void onShown(ContentCallback callback) {
        synchronized (this.c) {
            if (B(callback)) {
                N(this.e);
            }
        }
    }

    public final void onDismissed(ContentCallback callback) {
        synchronized (this.c) {
            if (B(callback)) {
                this.e = null;
                if (this.f != null) {
                    Q();
                }
            }
        }
    }
}
