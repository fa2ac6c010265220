/*
 * Error Consumer for the version check. It logs the Throwable at error level, then posts the same
 * FIRMWARE_NO_NEW_VERSION message as a response with no update, so listeners see both cases alike.
 */
package app.startup;

import app.util.AppLogger;

import app.util.TextHelpers;

public final class VersionCheckErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public static final VersionCheckErrorConsumer INSTANCE = new VersionCheckErrorConsumer<>();

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        AppLogger.Companion.error("版本检查错误 " + throwable);
        TextHelpers.sendTextMessage("FIRMWARE_NO_NEW_VERSION", org.greenrobot.eventbus.EventBus.getDefault());
    }
}
