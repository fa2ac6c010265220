package app.startup;

import app.util.AppLogger;

/**
 * Completion callback of the key test; it only logs.
 */
public final class KeyTestDoneAction implements y.c.o0.a {
    public static final KeyTestDoneAction INSTANCE = new KeyTestDoneAction();

    @Override // y.c.o0.a
    public final void run() {
        AppLogger.Companion.debug("key 测试完成");
    }
}
