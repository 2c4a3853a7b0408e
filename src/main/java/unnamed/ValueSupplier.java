/*
 * Builds one of three objects on demand from a held source, with kind choosing the branch. Kinds 0
 * and 1 cast the source to ComponentHost; any other kind casts it to BackPressedDispatcher.
 */
package unnamed;

public final class ValueSupplier implements ValueFactory {
    public final int kind;

    public final Object source;

    public ValueSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    // kind selects which value is built from the source object
    @Override
    public final Object create() {
        int kind = this.kind;
        Object obj = this.source;
        switch (kind) {
            case 0:
                final ComponentHost host = (ComponentHost) obj;
                final StateHolder holder = new StateHolder();
                // Each call with kind 0 registers a new holder in the host owner's registry before
                // returning it.
                host.getOwner().getRegistry().register(holder);
                return holder;
            case 1:
                final ComponentHost activityHost = (ComponentHost) obj;
                return new BackPressedDispatcher(new PostLayoutRunnable(5, activityHost));
            default:
                // Any kind other than 0 or 1 lands here, so a source of the wrong type throws
                // ClassCastException.
                BackPressedDispatcher backPressedDispatcher = (BackPressedDispatcher) obj;
                return new DispatcherHolder(backPressedDispatcher);
        }
    }
}
