/*
 * An RxJava error Consumer that writes the received Throwable to AppLogger with a prefix chosen by
 * type. The two shared constants cover the only accepted types.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import app.util.AppLogger;

// Logs a failure; type 1 as a failed data sync.
public final class SyncErrorConsumer<T> implements Consumer {
    public static final SyncErrorConsumer LOG_ERROR;
    /**
     * LOG_SYNC_FAILED uses type 1, and LOG_ERROR, set in the static block, uses type 0.
     */
    public static final SyncErrorConsumer LOG_SYNC_FAILED = new SyncErrorConsumer<>(1);
    public final int type;

    static {
        SyncErrorConsumer consumer = new SyncErrorConsumer<>(0);
        LOG_ERROR = consumer;
    }

    public SyncErrorConsumer(int type) {
        this.type = type;
    }

    @Override
    public final void accept(Object t) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                // Any other type throws a NullPointerException.
                throw null;
            }
            // The value must be a Throwable. Anything else throws a ClassCastException here.
            Throwable th = (Throwable) t;
            AppLogger.LogWriter appLogger = AppLogger.appLogger;
            appLogger.log("Sync Data Failed  " + th);
            return;
        }
        Throwable th2 = (Throwable) t;
        AppLogger.LogWriter appLogger2 = AppLogger.appLogger;
        // Type 0 logs the same Throwable under a different prefix.
        appLogger2.log("出错 " + th2);
    }
}
