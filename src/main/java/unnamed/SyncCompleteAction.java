/*
 * Shared RxJava completion actions: LOG_DONE writes a log line and NO_OP does nothing. They hold
 * only their type, so the two constants can be reused anywhere.
 */
package unnamed;

import io.reactivex.functions.Action;

import app.util.AppLogger;

// Type 0 logs the finished data sync, type 1 does nothing.
public final class SyncCompleteAction implements Action {
    public static final SyncCompleteAction LOG_DONE;
    public static final SyncCompleteAction NO_OP = new SyncCompleteAction(1);
    public final int type;

    static {
        SyncCompleteAction action = new SyncCompleteAction(0);
        // LOG_DONE uses type 0 and is assigned in the static block, while NO_OP uses type 1.
        LOG_DONE = action;
    }

    public SyncCompleteAction(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        int i = this.type;
        if (i == 0) {
            AppLogger.appLogger.log(" 数据同步完成");
        } else if (i != 1) {
            // Any type other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}
