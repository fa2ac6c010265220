// Stand-in for Google Play services' argument checks (Preconditions) under the name app.util.TextHelpers uses:
// checkState fails with the message when the state does not hold.
package support.core.base.common.internal;

public final class Checks {
    private Checks() {
    }

    public static void checkState(boolean state, Object message) {
        if (!state) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }
}
