/*
 * Shared RxJava Action for a completion callback whose only work is one fixed debug log line.
 */
package app.ble.query;

import app.util.AppLogger;

public final class SearchCompleteAction implements io.reactivex.functions.Action {
    public static final SearchCompleteAction INSTANCE = new SearchCompleteAction();

    @Override // io.reactivex.functions.Action
    public final void run() {
        AppLogger.Companion.debug("搜索完毕");
    }
}
