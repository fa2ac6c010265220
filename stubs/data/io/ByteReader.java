// Stand-in for the byte reader (data.io.ByteReader) of a decoding library that app.util.TextHelpers names: it reads
// bytes from a stream; consume(n) skips n of them.
package data.io;

import java.io.IOException;
import java.io.InputStream;

public class ByteReader {
    private final InputStream in;

    public ByteReader(InputStream in) {
        this.in = in;
    }

    public void consume(int count) throws DecodeException {
        try {
            if (in.skip(count) < count) {
                throw new DecodeException();
            }
        } catch (IOException e) {
            throw new DecodeException();
        }
    }
}
