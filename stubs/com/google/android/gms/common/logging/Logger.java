// Stand-in for Play services' common.logging.Logger (not served here): a log tag; the code only names the
// type of one.
package com.google.android.gms.common.logging;

public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
