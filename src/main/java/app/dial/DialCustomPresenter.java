/*
 * Presenter contract for the custom-dial screen, adding a lookup of the stored custom dials.
 */
package app.dial;

import com.dradanor.orunningplus.bean.ZdDialCustomEntity;

import java.util.List;

import app.base.DevicePresenter;

public interface DialCustomPresenter extends DevicePresenter {
    List<ZdDialCustomEntity> getCustomDials();
}
