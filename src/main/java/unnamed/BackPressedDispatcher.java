/*
 * Routes back-press handling for lifecycle-bound callbacks through a dispatcher that is built
 * lazily. addCallback wraps a callback in a registration and puts it at the front of the
 * processor's queue. It ties the registration to a lifecycle observer and stores a cleanup on the
 * callback that detaches that observer. setInvokedDispatcher feeds a platform back-invocation
 * dispatcher into the same shared dispatcher as two inputs.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedDispatcher$addCallback$observer$1;

import java.util.LinkedHashSet;

/* loaded from: classes.dex */
public final class BackPressedDispatcher {
    public final Runnable fallback;
    /**
     * Built from a ValueSupplier bound to this instance, so the DispatcherHolder is created only
     * on the first getValue call.
     */
    public final LazyValue lazyHolder;

    public BackPressedDispatcher(Runnable runnable) {
        this.fallback = runnable;
        ValueSupplier valueSupplier = new ValueSupplier(2, this);
        this.lazyHolder = new LazyValue(valueSupplier);
    }

    public final void addCallback(LifecycleHost owner, EnabledCallback onBackPressedCallback) {
        onBackPressedCallback.getClass();
        androidx.lifecycle.a lifecycle = owner.getLifecycle();
        // A destroyed owner gets nothing: no registration, no observer and no cleanup.
        if (lifecycle.c == LifecycleState.DESTROYED) {
            return;
        }
        CallbackOwnerLink ownerLink = new CallbackOwnerLink(owner, onBackPressedCallback);
        ListenerRegistration listenerRegistration = new ListenerRegistration(onBackPressedCallback, ownerLink);
        onBackPressedCallback.listeners.add(listenerRegistration);
        // The registration is set disabled before it is handed to the dispatcher.
        listenerRegistration.setEnabledState(false);
        BackEventDispatcher dispatcher = ((DispatcherHolder) this.lazyHolder.getValue()).dispatcher;
        dispatcher.getClass();
        // The handler set is a LinkedHashSet, so a registration already present is not queued a
        // second time.
        boolean add = ((LinkedHashSet) dispatcher.handlers).add(listenerRegistration);
        if (add) {
            BackEventProcessor processor = (BackEventProcessor) dispatcher.processor;
            processor.getClass();
            // A registration already owned by a dispatcher is rejected with
            // IllegalArgumentException rather than moved.
            if (listenerRegistration.owner != null) {
                throw new IllegalArgumentException("Handler '" + listenerRegistration + "' is already registered with a dispatcher");
            }
            // addFirst puts the newest registration at the head of the queue; the owner is set and
            // refresh is called only after it is queued.
            processor.handlerQueue.addFirst(listenerRegistration);
            listenerRegistration.owner = dispatcher;
            processor.refresh();
        }
        OnBackPressedDispatcher$addCallback$observer$1 observer = new OnBackPressedDispatcher$addCallback$observer$1(listenerRegistration, this, lifecycle);
        lifecycle.a(observer);
        // Closing this cleanup removes the observer from the lifecycle, which ends lifecycle
        // tracking for the callback.
        AutoCloseable closeable = () -> lifecycle.f(observer);
        onBackPressedCallback.cleanups.add(closeable);
    }

    public final BackEventDispatcher getEventDispatcher() {
        return ((DispatcherHolder) this.lazyHolder.getValue()).dispatcher;
    }

    public final void setInvokedDispatcher(OnBackInvokedDispatcher invoker) {
        LazyValue holder = this.lazyHolder;
        BackEventDispatcher dispatcher = ((DispatcherHolder) holder.getValue()).dispatcher;
        // Both inputs wrap the same invoker, with 0 and 1000000 as their second constructor value,
        // and are added with 1 and 0 respectively.
        dispatcher.addInput(new OnBackInvokedInput(invoker, 0), 1);
        BackEventDispatcher dispatcher2 = ((DispatcherHolder) holder.getValue()).dispatcher;
        dispatcher2.addInput(new OnBackInvokedInput(invoker, 1000000), 0);
    }
}
