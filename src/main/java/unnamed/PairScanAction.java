/*
 * An RxJava Action that runs when a scan step ends, and the type picks what happens. The target is
 * a Ref.BooleanRef flag for type 0 and the DeviceManager for type 1.
 */
package unnamed;

import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.ble.query.DeviceManager;
import app.event.EventMessage;
import app.util.AppLogger;

import org.greenrobot.eventbus.EventBus;

// Type 0 reports the end of the paired device scan, type 1 handles the end of the scan timer.
public final class PairScanAction implements Action {
    public final int type;
    public final Object target;

    public PairScanAction(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.type;
        if (i == 0) {
            AppLogger.LogWriter logWriter = AppLogger.appLogger;
            logWriter.log("connectPairedDevice: 搜索完毕searched = " + ((Ref.BooleanRef) this.target).element);
            // If the shared flag is still false when the search completes, a "scan_overstep_time"
            // event is posted on the default EventBus. If it is true, the only thing that happens
            // is the log entry.
            if (!((Ref.BooleanRef) this.target).element) {
                EventBus.getDefault().post(new EventMessage("scan_overstep_time"));
            }
        } else if (i == 1) {
            AppLogger.LogWriter logWriter2 = AppLogger.appLogger;
            Thread currentThread = Thread.currentThread();
            // Logs the thread name, which shows which scheduler runs the timer's completion.
            Intrinsics.checkNotNullExpressionValue(currentThread, "Thread.currentThread()");
            logWriter2.log("connectPairedDevice: doOnComplete scanTimerDisposable thread : " + currentThread.getName());
            ((DeviceManager) this.target).onScanTimerComplete();
        } else {
            // Any other type throws a NullPointerException.
            throw null;
        }
    }
}
