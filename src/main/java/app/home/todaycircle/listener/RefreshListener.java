/*
 * Pull-to-refresh handler for the today-circle fragment. On each pull it updates the fragment's
 * connection state and asks DeviceManager to refresh data for the selected date. It then reloads
 * home data through the fragment's presenter, or on the first pull creates a HomePresenter and
 * attaches it, because none exists yet.
 */
package app.home.todaycircle.listener;

import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ble.query.DeviceManager;
import app.home.presenter.HomeContract;
import app.home.presenter.HomePresenter;
import app.util.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements k.w.a.b.d.e.f {
    public final TodayCircleFragment fragment;

    public RefreshListener(TodayCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void a(k.w.a.b.d.b.f refreshLayout) {
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // The connection state is copied into the fragment before any refresh work, so the screen
        // shows the device as of this pull.
        this.fragment.setConnectState(DeviceManager.getInstance().getConnectState());
        AppLogger.Companion.log("启用刷新方法  下拉 ");
        ((SmartRefreshLayout) refreshLayout).l(2000);
        // Device data is refreshed for selectedDate, not for today, so a pull made while viewing a
        // past day targets that day.
        DeviceManager.getInstance().refreshData(this.fragment.selectedDate);
        AppLogger.Companion.log("初始化首页数据  下拉 ");
        TodayCircleFragment todayCircleFragment = this.fragment;
        // When the presenter already exists, the home data is reloaded for the selected date.
        if (todayCircleFragment.mPresenter != null) {
            AppLogger.Companion.log("初始化首页数据 setDate ");
            TodayCircleFragment todayCircleFragment2 = this.fragment;
            HomeContract presenter = todayCircleFragment2.mPresenter;
            if (presenter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
                throw null;
            }
            presenter.loadHomeData(todayCircleFragment2.selectedDate);
        } else {
            // first refresh: create the presenter and bind it to the fragment
            HomePresenter homePresenter = new HomePresenter();
            todayCircleFragment.mPresenter = homePresenter;
            // On this first pull loadHomeData is not called, so home data for this pull comes only
            // from the refreshData call above. Later pulls take the other branch.
            homePresenter.attachView(todayCircleFragment);
        }
    }
}
