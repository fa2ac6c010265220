// Stand-in for the DFU library's upload service: sends a firmware file to the connected SimulatedWatch in four
// parts, one a main-thread turn, reporting progress; paused it waits, aborted it stops with an error. When the
// last part is in, the watch runs the new version.
package dfu.lib.service.control;

import android.os.Handler;
import android.os.Looper;

import com.crrepa.ble.SimulatedWatch;
import com.dfu.lib.core.remote.error.DfuError;
import com.realsil.sdk.dfu.model.DfuProgressInfo;

import java.io.File;

public class DfuServiceCore {
    public interface Listener {
        void onProgress(DfuProgressInfo info);

        void onCompleted(String version);

        void onError(DfuError error);
    }

    private static final int PARTS = 4;

    public boolean aborted;
    public boolean paused;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Listener listener;
    private SimulatedWatch watch;
    private String version;
    private int sent;

    public void start(File firmware, String version, Listener listener) {
        this.listener = listener;
        this.version = version;
        watch = SimulatedWatch.connected();
        if (!firmware.isFile() || watch == null) {
            main.post(() -> listener.onError(new DfuError("no firmware file or no watch connected", 1)));
            return;
        }
        main.post(this::next);
    }

    private void next() {
        if (aborted) {
            listener.onError(new DfuError("aborted", 2));
            return;
        }
        if (paused) return;
        sent++;
        DfuProgressInfo info = new DfuProgressInfo();
        info.setProgress(sent * 100 / PARTS);
        listener.onProgress(info);
        if (sent < PARTS) {
            main.post(this::next);
        } else {
            watch.installFirmware(version);
            listener.onCompleted(version);
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        if (!paused) return;
        paused = false;
        main.post(this::next);
    }

    public void abort() {
        aborted = true;
        resume();
    }
}
