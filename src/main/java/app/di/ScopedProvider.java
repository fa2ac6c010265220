package app.di;

import javax.inject.Provider;

/**
 * Provider that calls its factory once and returns the cached result from then on.
 */
public final class ScopedProvider<T> implements Provider<T> {
    /**
     * Sentinel for "not created yet", kept apart from null so a factory that returns null is still
     * cached and called only once.
     */
    public static final Object UNSET = new Object();

    /**
     * Factory instance to invoke {@link #get()} on to retrieve the real value.
     */
    public volatile Provider<T> factory;

    /**
     * Singleton instance returned by {@link #get()} created on first call.
     */
    public volatile Object value = UNSET;

    public ScopedProvider(Provider<T> factory) {
        this.factory = factory;
    }

    /**
     * Checks as soon as a Scoped return value becomes available, that no recursive reentry happened.
     * We do not want to support recursive reentry with differing return values as it's usually
     * caused by circular dependencies. This check bails out early when a circular dependency is
     * detected.
     */
    public static Object checkResult(Object previous, Object result) {
        // Identity comparison: a recursive call that returned the very same instance passes, while
        // an equal but distinct object throws.
        if ((previous != UNSET) && (previous != result)) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + previous
                            + " & "
                            + result
                            + ". This is likely due to a "
                            + "circular dependency."
            );
        }
        return result;
    }

    /**
     * This implementation of {@link Provider#get()} will lazily initialize the scoped object using the
     * delegate and ensure that the same instance is always returned after that.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = value;

        // Fast path without locking once a value is published; volatile keeps this read consistent
        // with the write made under the lock.
        if (result == UNSET) {
            synchronized (this) {
                // Re-read under the lock, since another thread may have finished the factory while
                // this one waited.
                result = value;
                if (result == UNSET) {
                    // The monitor is reentrant, so the factory may call back into get() on this
                    // thread before it returns.
                    result = factory.get();
                    Object currentValue = value;

                    // A recursive call during factory.get() may already have stored a value.
                    checkResult(currentValue, result);

                    // Publish the result before dropping the factory.
                    value = result;
                    // Later calls never reach the factory again, so dropping it frees whatever it
                    // holds.
                    factory = null;
                }
            }
        }

        return (T) result;
    }
}
