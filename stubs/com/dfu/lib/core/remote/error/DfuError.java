// Stand-in for the DFU library's error: what went wrong in a firmware upload, and its code.
package com.dfu.lib.core.remote.error;

public class DfuError {
    private final String message;
    private final int code;

    public DfuError(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "DfuError(" + code + ", " + message + ")";
    }
}
