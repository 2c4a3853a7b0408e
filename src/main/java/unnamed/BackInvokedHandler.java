/*
 * Connects a back-press callback's enabled state to a platform OnBackInvokedDispatcher. The
 * constructor picks one OnBackInvokedCallback wrapper based on the SDK level. setEnabled registers
 * that wrapper at the stored priority or unregisters it.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackInvokedHandler extends OnBackPressedCallback {
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    public final OnBackInvokedCallback callback;
    public boolean registered;

    public BackInvokedHandler(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // API 33 gets BackCallbackAdapter with tag 1. Every other level gets
        // BackInvokedCallbackImpl.
        this.callback = Build.VERSION.SDK_INT == 33
                ? new BackCallbackAdapter(1, this)
                : new BackInvokedCallbackImpl(this);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        OnBackInvokedCallback callback = this.callback;
        // The registered flag makes repeated calls with the same value no-ops, so the dispatcher
        // never sees a double register or a stray unregister.
        if (enabled && !registered) {
            dispatcher.registerOnBackInvokedCallback(priority, callback);
            registered = true;
        } else if (!enabled && registered) {
            dispatcher.unregisterOnBackInvokedCallback(callback);
            registered = false;
        }
    }
}
