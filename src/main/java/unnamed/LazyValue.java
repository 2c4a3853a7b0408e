package unnamed;

/**
 * A value built by its factory on the first getValue and kept from then on.
 */
public final class LazyValue {
    public ValueFactory factory;
    public Object value;
    public boolean initialized;

    public LazyValue(ValueFactory factory) {
        this.factory = factory;
    }

    public final synchronized Object getValue() {
        if (!initialized) {
            value = factory.create();
            initialized = true;
            factory = null;
        }
        return value;
    }
}
