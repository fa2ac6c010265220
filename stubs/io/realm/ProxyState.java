// Stands in for Realm's io.realm.ProxyState (io.realm:realm-android-library): the realm and the row that a
// proxy or a DynamicRealmObject is bound to.
package io.realm;

import y.d.a;
import y.d.j1.o;

public final class ProxyState {
    /** realm */
    public a f;
    /** row */
    public o d;

    /** Bound to what the thread-local object context holds while a proxy is being constructed. */
    public static ProxyState fromContext() {
        ProxyState state = new ProxyState();
        state.f = a.b_3.get().a;
        state.d = a.b_3.get().b;
        return state;
    }
}
