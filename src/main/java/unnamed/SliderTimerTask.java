package unnamed;

import android.os.Handler;

import java.util.TimerTask;

/** Timer task that hands its runnable to the main-thread handler on every tick. */
public final class SliderTimerTask extends TimerTask {
    public final Handler handler;
    public final Runnable runnable;

    public SliderTimerTask(Handler handler, Runnable runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.handler.post(this.runnable);
    }
}
