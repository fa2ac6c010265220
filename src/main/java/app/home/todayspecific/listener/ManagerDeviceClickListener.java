/*
 * Guards the device-management screen. It opens only when DeviceManager2 reports the device as
 * bound; otherwise a toast tells the user the device is not connected.
 */
package app.home.todayspecific.listener;

import android.view.View;

import com.dradanor.orunningplus.OSportApplciation;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.function.main.todaySpecific.ManagerSpecificActivity;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment;
import com.stflatam.stfkronos.R;

import app.ble.query.DeviceManager2;
import kotlin.jvm.internal.Intrinsics;

public final class ManagerDeviceClickListener implements View.OnClickListener {
    public final TodaySpecificFragment fragment;

    public ManagerDeviceClickListener(TodaySpecificFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (DeviceManager2.getInstance().getDeviceInfo().isBind()) {
            // The bind check runs on every click, so binding or unbinding later changes the
            // outcome without rebuilding the listener.
            this.fragment.startActivityDirect(ManagerSpecificActivity.class);
        } else {
            BaseFragment todayCircleFragment = this.fragment;
            // The message text is looked up through the application context's resources rather
            // than through the fragment's own context.
            String string = OSportApplciation.Companion.getContext().getResources().getString(R.string.device_state_not_conn);
            Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
            todayCircleFragment.showToast(string);
        }
    }
}
