// Stand-in for the char buffer pool (data.io.CharArrayPool) of a decoding library that app.util.TextHelpers names:
// obtain(n) gives a buffer of n chars.
package data.io;

public class CharArrayPool {
    public char[] obtain(int size) {
        return new char[size];
    }
}
