package androidx.activity;

import unnamed.BackPressedDispatcher;
import unnamed.ListenerRegistration;
import unnamed.LifecycleState;

/**
 * Stand-in for the lifecycle observer AndroidX's OnBackPressedDispatcher.addCallback installs:
 * the callback's registration takes part in Back only while its owner is at least STARTED, and is
 * removed when the owner is DESTROYED.
 */
public final class OnBackPressedDispatcher$addCallback$observer$1 {
    public final ListenerRegistration registration;
    public final BackPressedDispatcher dispatcher;
    public final androidx.lifecycle.a lifecycle;

    public OnBackPressedDispatcher$addCallback$observer$1(ListenerRegistration registration, BackPressedDispatcher dispatcher, androidx.lifecycle.a lifecycle) {
        this.registration = registration;
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
    }

    public void onStateChanged(LifecycleState state) {
        if (state == LifecycleState.DESTROYED) {
            registration.unregister();
            lifecycle.f(this);
            return;
        }
        registration.setEnabledState(state.compareTo(LifecycleState.STARTED) >= 0);
    }
}
