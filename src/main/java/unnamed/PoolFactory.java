package unnamed;

/**
 * Creates the holder of closeables and tagged values for a class, with or without a hint;
 * clearList empties a pooled list before it is reused.
 */
public interface PoolFactory {
    TaggedCloseables createPool(Class cls);

    TaggedCloseables createPoolWithHint(Class cls, PoolHint hint);

    void clearList(Object list);
}
