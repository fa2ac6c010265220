package app.startup;

import app.util.AppLogger;

/**
 * Completion callback of the version check; it only logs.
 */
public final class VersionCheckDoneAction implements y.c.o0.a {
    public static final VersionCheckDoneAction INSTANCE = new VersionCheckDoneAction();

    @Override // y.c.o0.a
    public final void run() {
        AppLogger.Companion.debug("版本检查完成 ");
    }
}
