package app.shared.core.feature.main.health.mvp

import app.ble.query.DeviceManager2
import app.core.main.util.DateFormatter
import app.event.EventMessage
import com.dradanor.orunningplus.bean.ECGBean
import com.vicpin.krealmextensions.querySorted
import io.realm.Sort
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * The bound watch's ECG records of a day, from the database. While a view is attached, a sync that brings new ECG
 * records for the shown day (UPDATE_TYPE_ECG) shows them too.
 */
class HealthPresenterImpl : HealthPresenter {
    private var view: HealthView? = null
    private var shownDay: Date = Date()

    override fun attachView(view: HealthView) {
        this.view = view
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun detachView() {
        view = null
        EventBus.getDefault().unregister(this)
    }

    override fun loadEcgData(date: Date) {
        shownDay = date
        val mac = DeviceManager2.getInstance().getDeviceInfo().bleAddress
        val day = DateFormatter.format(date, "yyyy-MM-dd")
        view?.showEcgList(ECGBean().querySorted("date", Sort.ASCENDING) { equalTo("macAddress", mac); equalTo("dateStr", day) })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage) {
        val day = event.data as? Date ?: return
        if (event.type == "UPDATE_TYPE_ECG" && DateFormatter.format(day, "yyyy-MM-dd") == DateFormatter.format(shownDay, "yyyy-MM-dd")) {
            loadEcgData(shownDay)
        }
    }
}
