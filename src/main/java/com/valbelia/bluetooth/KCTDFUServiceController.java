/*
 * Adapts a DfuServiceCore to the DfuProcessController interface by forwarding abort, pause and
 * resume to the wrapped core and reading its aborted and paused fields directly.
 */
package com.valbelia.bluetooth;

import androidx.annotation.NonNull;

import dfu.lib.service.control.DfuProcessController;
import dfu.lib.service.control.DfuServiceCore;

@Deprecated
public class KCTDFUServiceController implements DfuProcessController {

    /**
     * Assigned only in the constructor, and every method calls through it.
     */
    private DfuServiceCore dfuDelegate;

    public KCTDFUServiceController(@NonNull DfuServiceCore dfuDelegate) {
        this.dfuDelegate = dfuDelegate;
    }

    /**
     * Reads the core's flag on each call rather than caching it.
     */
    public boolean isAborted() {
        return dfuDelegate.aborted;
    }

    public boolean isPaused() {
        return dfuDelegate.paused;
    }

    @Override
    public void abort() {
        dfuDelegate.abort();
    }

    @Override
    public void pause() {
        dfuDelegate.pause();
    }

    @Override
    public void resume() {
        dfuDelegate.resume();
    }

}
