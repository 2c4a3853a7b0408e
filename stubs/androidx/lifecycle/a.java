package androidx.lifecycle;

import androidx.activity.OnBackPressedDispatcher$addCallback$observer$1;

import java.util.ArrayList;

import unnamed.LifecycleState;

/**
 * Stand-in for AndroidX Lifecycle (LifecycleRegistry; the code names it by its shrunk name
 * `androidx.lifecycle.a`): the owner's current state in `c`, observers added with `a` and removed
 * with `f`, each told every state change. BaseActivity moves the state along its own callbacks.
 */
public class a {
    public LifecycleState c = LifecycleState.INITIALIZED;
    public final ArrayList<OnBackPressedDispatcher$addCallback$observer$1> observers = new ArrayList<>();

    /** addObserver: the observer is told the current state at once. */
    public void a(OnBackPressedDispatcher$addCallback$observer$1 observer) {
        observers.add(observer);
        observer.onStateChanged(c);
    }

    /** removeObserver */
    public void f(OnBackPressedDispatcher$addCallback$observer$1 observer) {
        observers.remove(observer);
    }

    public void setState(LifecycleState state) {
        if (c == state) {
            return;
        }
        c = state;
        for (OnBackPressedDispatcher$addCallback$observer$1 observer : new ArrayList<>(observers)) {
            observer.onStateChanged(state);
        }
    }
}
