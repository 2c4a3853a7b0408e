/*
 * Wraps a provider so that its value is computed once and then cached, using double-checked
 * locking over volatile fields.
 */
package unnamed;

/* loaded from: classes.dex */
public final class ScopedProvider implements ValueProvider {
    /**
     * Sentinel meaning that no value is cached yet; because it differs from null, a null result is
     * cached like any other.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile DelegateProvider delegate;
    public volatile Object cachedValue;

    public static ValueProvider of(DelegateProvider delegate) {
        // An existing ScopedProvider is returned as it is instead of being wrapped again.
        if ((Object) delegate instanceof ScopedProvider) {
            return delegate;
        }
        ScopedProvider provider = new ScopedProvider();
        provider.cachedValue = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override // unnamed.ValueProvider
    public final Object get() {
        Object obj = this.cachedValue;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.cachedValue;
                if (obj == obj2) {
                    obj = this.delegate.get();
                    Object obj3 = this.cachedValue;
                    // Detects a call made from inside delegate.get on the same thread that already
                    // stored a different value.
                    if (obj3 != obj2 && obj3 != obj) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                    this.cachedValue = obj;
                    // The delegate reference is dropped after caching, since the cached value
                    // answers every later call.
                    this.delegate = null;
                }
            }
        }
        return obj;
    }
}
