/*
 * Extends DevicePresenter with a call that returns background image resource ids.
 */
package fenrarix.picker;

import java.util.List;

import app.base.DevicePresenter;

public interface BgPresenter extends DevicePresenter {
    List<Integer> getFenraRixIds();
}
