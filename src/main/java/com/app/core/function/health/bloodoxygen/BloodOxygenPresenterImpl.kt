/*
 * Reads the BOBean rows of the bound watch's address whose date falls in the day, oldest first,
 * then hands the view the list and its extremes.
 */
package com.app.core.function.health.bloodoxygen

import app.ble.query.DeviceManager2
import app.core.main.util.DateFormatter
import com.dradanor.orunningplus.bean.BOBean
import com.vicpin.krealmextensions.querySorted
import io.realm.Sort
import java.util.Date

/** The day's blood-oxygen readings of the bound watch, in time order, with the highest and lowest (0 for none). */
class BloodOxygenPresenterImpl : BloodOxygenPresenter {
    private var view: BloodOxygenView? = null

    override fun attachView(view: BloodOxygenView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun loadData(date: Date) {
        val mac = DeviceManager2.getInstance().getDeviceInfo().bleAddress
        val list = BOBean().querySorted("date", Sort.ASCENDING) {
            equalTo("macAddress", mac)
            // The end stops one millisecond before getTomorrow's time, so a reading stamped
            // exactly then is left out.
            between("date", DateFormatter.getStartOfDay(date), Date(DateFormatter.getTomorrow(date).time - 1))
        }
        view?.showBloodOxygenList(list)
        // Readings 97, 95 and 99 give 99 and 95.
        view?.showMaxMinBloodOxygen(list.maxOfOrNull { it.bloodOxygen } ?: 0, list.minOfOrNull { it.bloodOxygen } ?: 0)
    }
}
