/*
 * Supplies the custom-dial screen with its stored custom dials, querying them with the BLE address
 * of the device held by DeviceManager2. It registers itself with its view on construction.
 */
package app.dial;

import com.dradanor.orunningplus.bean.ZdDialCustomEntity;
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import java.util.List;

import app.ble.query.DeviceManager2;
import app.ble.query.MacAddressQuery;
import kotlin.jvm.internal.Intrinsics;

public final class DialCustomPresenterImpl implements DialCustomPresenter {
    public final DialCustomView2 view;

    @Override
    public List<ZdDialCustomEntity> getCustomDials() {
        // The device address is read fresh on each call, so a change of current device changes the
        // result. A null device throws here.
        return RealmExtensionsKt.j(new ZdDialCustomEntity(), new MacAddressQuery(DeviceManager2.getInstance().getDevice().getBleAddress()));
    }

    @Override
    public void start() {
    }

    /**
     * The view must be a DialCustomActivity, because any other implementation fails the cast
     * below.
     */
    public DialCustomPresenterImpl(DialCustomView2 dialCustomView2) {
        Intrinsics.checkNotNullParameter(dialCustomView2, "mView");
        this.view = dialCustomView2;
        ((DialCustomActivity) dialCustomView2).attachView(this);
    }
}
