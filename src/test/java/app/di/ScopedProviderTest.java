/*
 * Checks that ScopedProvider calls its factory at most once and returns that result on every later
 * get, null included. A factory that calls get on its own provider and then returns a fresh object
 * makes the outer get throw IllegalStateException.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class ScopedProviderTest {

    @Test
    public void callsTheFactoryOnceEvenWhenItReturnsNull() {
        AtomicInteger calls = new AtomicInteger();
        ScopedProvider<Object> provider = new ScopedProvider<>(() -> {
            calls.incrementAndGet();
            return null;
        });
        provider.get();
        provider.get();
        assertEquals(1, calls.get());

        Object made = new Object();
        ScopedProvider<Object> once = new ScopedProvider<>(() -> made);
        assertSame(made, once.get());
        assertSame(made, once.get());
    }

    @Test(expected = IllegalStateException.class)
    public void aRecursiveCallThatReturnsAnotherInstanceFails() {
        AtomicInteger depth = new AtomicInteger();
        ScopedProvider<Object>[] self = new ScopedProvider[1];
        self[0] = new ScopedProvider<>(() -> {
            // The depth counter lets only the first factory call recurse, so the inner get yields
            // one new Object and the outer call then returns a different one.
            if (depth.getAndIncrement() == 0) {
                self[0].get();
            }
            return new Object();
        });
        self[0].get();
    }
}
