package unnamed;

import android.window.OnBackInvokedDispatcher;

/**
 * A source of Back events: the window's OnBackInvokedDispatcher at a priority.
 */
public final class OnBackInvokedInput {
    public final OnBackInvokedDispatcher invoker;
    public final int priority;

    public OnBackInvokedInput(OnBackInvokedDispatcher invoker, int priority) {
        this.invoker = invoker;
        this.priority = priority;
    }
}
