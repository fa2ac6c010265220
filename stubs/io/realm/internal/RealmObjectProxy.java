// Stands in for Realm's io.realm.internal.RealmObjectProxy (io.realm:realm-android-library): what every
// generated proxy (an object bound to a row) implements.
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {
    /** realmGet$proxyState: the realm and the row this object is bound to. */
    ProxyState b();

    /** CacheData: a detached copy made at a depth, kept while one object graph is copied out. */
    final class a<E> {
        public int a;
        public final E b;

        public a(int minDepth, E object) {
            a = minDepth;
            b = object;
        }
    }
}
