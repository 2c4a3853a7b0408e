package unnamed;

/**
 * Something with a lifecycle (the activities, through BaseActivity).
 */
public interface LifecycleHost {
    androidx.lifecycle.a getLifecycle();
}
