// Stand-in for the Google HTTP client's ByteArrayContent (google-http-client): the bytes of a file sent to the
// Drive stand-in.
package com.google.api.client.http;

import java.nio.charset.StandardCharsets;

public class ByteArrayContent {
    private final String type;
    private final byte[] bytes;

    public ByteArrayContent(String type, byte[] bytes) {
        this.type = type;
        this.bytes = bytes;
    }

    public static ByteArrayContent fromString(String type, String content) {
        return new ByteArrayContent(type, content.getBytes(StandardCharsets.UTF_8));
    }

    public byte[] getBytes() {
        return bytes;
    }
}
