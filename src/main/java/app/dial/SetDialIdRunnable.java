/*
 * Task that, when run, pushes the dial id fixed at construction to the DeviceManager singleton; it
 * reads no other state.
 */
package app.dial;

import app.ble.query.DeviceManager;
import app.common.TaskHelper;

public final class SetDialIdRunnable implements TaskHelper.Task {
    public final int dialId;

    public SetDialIdRunnable(int i) {
        this.dialId = i;
    }

    @Override
    public final void run() {
        DeviceManager.getInstance().setDialId(this.dialId);
    }
}
