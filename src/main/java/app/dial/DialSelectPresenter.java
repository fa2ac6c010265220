/*
 * Presenter contract for the dial picker: build its items and persist the chosen dial id.
 */
package app.dial;

import java.util.List;

import app.base.DevicePresenter;

public interface DialSelectPresenter extends DevicePresenter {
    List<DialSelectItem> getDialItems();

    void saveDialId(int dialId);
}
