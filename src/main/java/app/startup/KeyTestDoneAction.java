/*
 * Shared RxJava Action whose only work is one fixed debug log line on completion.
 */
package app.startup;

import app.util.AppLogger;

public final class KeyTestDoneAction implements io.reactivex.functions.Action {
    public static final KeyTestDoneAction INSTANCE = new KeyTestDoneAction();

    @Override // io.reactivex.functions.Action
    public final void run() {
        AppLogger.Companion.debug("key 测试完成");
    }
}
