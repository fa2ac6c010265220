package app.core.lib.ui.main.presenter.remind

import app.ble.query.DeviceManager2
import app.core.lib.ui.main.contract.remind.RemindPresenter
import app.core.lib.ui.main.contract.remind.RemindView
import com.dradanor.orunningplus.bean.RemindBean
import com.vicpin.krealmextensions.query

/**
 * The bound watch's reminders set on the reminders tab (the ones that are not the watch's own sedentary, drinking,
 * do-not-disturb ... reminders, which have remind set), in time order.
 */
class RemindPresenterImpl : RemindPresenter {
    private var view: RemindView? = null

    override fun attachView(view: RemindView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun loadReminds() {
        val mac = DeviceManager2.getInstance().getDeviceInfo().bleAddress
        val reminds = RemindBean().query { equalTo("bleMac", mac); equalTo("remind", false) }
        view?.showReminds(reminds.sortedWith(compareBy({ it.startHour }, { it.startMinute })))
    }
}
