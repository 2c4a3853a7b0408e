package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The snackbar queue: one snackbar shows at a time (currentSnackbar), the next one waits
 * (nextSnackbar). A shown snackbar is taken away when its duration has passed, and then the next
 * one shows.
 */
public final class SnackbarManager {
    public static SnackbarManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what != 0) {
                return false;
            }
            SnackbarRecord record = (SnackbarRecord) message.obj;
            synchronized (lock) {
                if (currentSnackbar == record || nextSnackbar == record) {
                    cancelSnackbar(record, 2);
                }
            }
            return true;
        }
    });
    public SnackbarRecord currentSnackbar;
    public SnackbarRecord nextSnackbar;

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /** Whether the given snackbar is the one showing. */
    public final boolean isCurrentSnackbar(ContentCallback callback) {
        return this.currentSnackbar != null && this.currentSnackbar.callback.get() == callback;
    }

    /** Takes the snackbar of the record away; false when it is gone already. */
    public final boolean cancelSnackbar(SnackbarRecord record, int event) {
        ContentCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        this.handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Shows the waiting snackbar, if any. */
    public final void showNextSnackbar() {
        if (this.nextSnackbar != null) {
            this.currentSnackbar = this.nextSnackbar;
            this.nextSnackbar = null;
            ContentCallback callback = this.currentSnackbar.callback.get();
            if (callback != null) {
                callback.show();
            } else {
                this.currentSnackbar = null;
            }
        }
    }

    /** Starts the timer that takes the record's snackbar away: 2750 ms long, 1500 ms short. */
    public final void scheduleTimeout(SnackbarRecord record) {
        int duration = record.duration;
        if (duration == -2) {
            return;
        }
        int delay = duration > 0 ? duration : duration == -1 ? 1500 : 2750;
        this.handler.removeCallbacksAndMessages(record);
        this.handler.sendMessageDelayed(Message.obtain(this.handler, 0, record), delay);
    }

    public final void onShown(ContentCallback callback) {
        synchronized (this.lock) {
            if (isCurrentSnackbar(callback)) {
                scheduleTimeout(this.currentSnackbar);
            }
        }
    }

    public final void onDismissed(ContentCallback callback) {
        synchronized (this.lock) {
            if (isCurrentSnackbar(callback)) {
                this.currentSnackbar = null;
                if (this.nextSnackbar != null) {
                    showNextSnackbar();
                }
            }
        }
    }
}
