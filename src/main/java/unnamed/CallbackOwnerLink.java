package unnamed;

/**
 * Ties a back callback to the lifecycle owner it was added with.
 */
public final class CallbackOwnerLink implements ListenerSource {
    public final LifecycleHost owner;
    public final EnabledCallback callback;

    public CallbackOwnerLink(LifecycleHost owner, EnabledCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
