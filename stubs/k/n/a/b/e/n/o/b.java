// Stand-in for an obfuscated static holder of Play services that the code calls for completed tasks:
// B0 = Tasks.forResult, A0 = Tasks.forException.
package k.n.a.b.e.n.o;

import k.n.a.b.p.i;

public final class b {
    private b() {
    }

    public static <T> i<T> B0(T result) {
        return new i<>(result, null);
    }

    public static <T> i<T> A0(Exception exception) {
        return new i<>(null, exception);
    }
}
