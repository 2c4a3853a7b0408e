package unnamed;

/** Continuation that stores the result and re-enters its owning {@link Dispatcher}. */
public final class ChainedCallback extends ContinuationBase {
    public final Dispatcher owner;
    public Object value;
    public Dispatcher target;
    public int flags;

    public ChainedCallback(Dispatcher owner, ContinuationBase next) {
        super(next);

        this.owner = owner;
    }

    @Override
    public final Object continueWith(Object prev) {
        value = prev;
        // Setting the top bit makes flags negative from the first continuation on; the other bits
        // are kept.
        flags |= 0x80000000;

        // The result is stored first so the owner can read it from this callback when re-entered.
        return owner.execute(null, this);
    }
}
