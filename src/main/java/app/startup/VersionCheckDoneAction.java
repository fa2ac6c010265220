/*
 * Shared RxJava Action whose only work is one fixed debug log line when the version check
 * completes.
 */
package app.startup;

import app.util.AppLogger;

public final class VersionCheckDoneAction implements io.reactivex.functions.Action {
    public static final VersionCheckDoneAction INSTANCE = new VersionCheckDoneAction();

    @Override // io.reactivex.functions.Action
    public final void run() {
        AppLogger.Companion.debug("版本检查完成 ");
    }
}
