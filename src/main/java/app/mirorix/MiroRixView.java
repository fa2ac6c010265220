/*
 * Adds getDialEntities, which returns dial entities for a given dial mode, to DevicePresenter.
 */
package app.mirorix;

import java.util.List;

import app.base.DevicePresenter;

public interface MiroRixView extends DevicePresenter {
    List<MiroRixEntity> getDialEntities(int dial_mode) ;
}
