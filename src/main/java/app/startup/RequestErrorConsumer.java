/*
 * Shared RxJava error Consumer that casts its argument to Throwable and passes it to
 * TextHelpers.callbackWithError, with a fixed request-failure prefix and AppLogger.Companion.
 */
package app.startup;

import app.util.AppLogger;

import app.util.TextHelpers;

public final class RequestErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public static final RequestErrorConsumer INSTANCE = new RequestErrorConsumer<>();

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        TextHelpers.callbackWithError("请求失败 ", (Throwable) o, AppLogger.Companion);
    }
}
