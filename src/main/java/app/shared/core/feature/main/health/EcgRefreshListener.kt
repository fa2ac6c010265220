package app.shared.core.feature.main.health

import app.ble.query.DeviceManager
import com.dradanor.orunningplus.function.main.health.HealthFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/** Pull to refresh on the ECG tab: the watch is synced and the shown day's records read again. */
class EcgRefreshListener(private val fragment: HealthFragment) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        DeviceManager.getInstance().refreshData(fragment.date)
        fragment.mPresenter?.loadEcgData(fragment.date)
    }
}
