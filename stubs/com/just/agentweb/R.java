// Stand-in for the R class of AgentWeb (library not served here), of which the code uses the colour white
// alone: it names the platform's white.
package com.just.agentweb;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int white = android.R.color.white;

        private color() {
        }
    }
}
