package app.startup;

import app.util.AppLogger;

import app.util.TextHelpers;

/**
 * On a version check error, posts the same no-new-version event that a negative answer would.
 */
public final class VersionCheckErrorConsumer<T> implements y.c.o0.g {
    public static final VersionCheckErrorConsumer INSTANCE = new VersionCheckErrorConsumer<>();

    @Override // y.c.o0.g
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        AppLogger.Companion.error("版本检查错误 " + throwable);
        TextHelpers.postEvent("FIRMWARE_NO_NEW_VERSION", d0.a.a.c.b());
    }
}
