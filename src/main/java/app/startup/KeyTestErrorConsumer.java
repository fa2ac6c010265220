package app.startup;

import app.util.AppLogger;

import app.util.TextHelpers;

public final class KeyTestErrorConsumer<T> implements y.c.o0.g {
    public static final KeyTestErrorConsumer INSTANCE = new KeyTestErrorConsumer<>();

    @Override // y.c.o0.g
    public void accept(Object o) {
        TextHelpers.logThrowable("key 测试失败 ", (Throwable) o, AppLogger.Companion);
    }
}
