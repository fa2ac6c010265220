/*
 * Shared RxJava error Consumer that casts its argument to Throwable and passes it to
 * TextHelpers.callbackWithError, with a fixed prefix and AppLogger.Companion.
 */
package app.startup;

import app.util.AppLogger;

import app.util.TextHelpers;

public final class KeyTestErrorConsumer<T> implements io.reactivex.functions.Consumer {
    public static final KeyTestErrorConsumer INSTANCE = new KeyTestErrorConsumer<>();

    @Override // io.reactivex.functions.Consumer
    public void accept(Object o) {
        TextHelpers.callbackWithError("key 测试失败 ", (Throwable) o, AppLogger.Companion);
    }
}
