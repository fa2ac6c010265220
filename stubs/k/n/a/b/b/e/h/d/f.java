// Stand-in for the obfuscated name of Play services' internal sign-in helper, which the code names only for
// its logger (a).
package k.n.a.b.b.e.h.d;

public final class f {
    public static final k.n.a.b.e.o.a a = new k.n.a.b.e.o.a("GoogleSignInCommon");

    private f() {
    }
}
