package app.startup;

import app.util.AppLogger;

import app.util.TextHelpers;

/**
 * Logs a failed request and changes no state.
 */
public final class RequestErrorConsumer<T> implements y.c.o0.g {
    public static final RequestErrorConsumer INSTANCE = new RequestErrorConsumer<>();

    @Override // y.c.o0.g
    public void accept(Object o) {
        TextHelpers.logThrowable("请求失败 ", (Throwable) o, AppLogger.Companion);
    }
}
