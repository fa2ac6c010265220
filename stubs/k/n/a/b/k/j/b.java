// Stand-in for an obfuscated play-services-maps type that the code only declares a field of (named
// mapClickListener, never set or read); none of its members is used.
package k.n.a.b.k.j;

public interface b {
}
