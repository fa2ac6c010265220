// Stand-in for the error (data.io.DecodeException) of a decoding library that app.util.TextHelpers names: input
// that cannot be decoded.
package data.io;

public class DecodeException extends Exception {
    public DecodeException() {
        super("cannot decode the input");
    }
}
