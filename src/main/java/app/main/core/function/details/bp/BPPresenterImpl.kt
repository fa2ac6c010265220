/*
 * attachView keeps the view and detachView drops it, so a query made while detached still runs but
 * shows nothing. queryBpData sends the sorted list first, then the highest and lowest reading as
 * text, each with its time.
 */
package app.main.core.function.details.bp

import app.ble.query.DeviceManager2
import app.core.main.util.DateFormatter
import com.dradanor.orunningplus.bean.BPBean
import com.vicpin.krealmextensions.querySorted
import io.realm.Sort
import java.util.Date

/** The day's blood-pressure readings of the bound watch, in time order; the extremes go by the systolic value. */
class BPPresenterImpl : BPPresenter {
    private var view: BPView? = null

    override fun attachView(view: BPView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun queryBpData(date: Date) {
        val mac = DeviceManager2.getInstance().getDeviceInfo().bleAddress
        val start = DateFormatter.getStartOfDay(date)
        val list = BPBean().querySorted("date", Sort.ASCENDING) {
            equalTo("macAddress", mac)
            // Realm's between includes both ends, so the upper bound stops one millisecond before
            // the next day starts and a reading stamped at the next midnight stays out.
            between("date", start, Date(DateFormatter.getTomorrow(date).time - 1))
        }
        view?.showBpList(list)
        // On a day with no readings both are null, giving "--/--" and "--:--"; on a tie, the first
        // of the equal readings in the sorted list is kept.
        val max = list.maxByOrNull { it.sbp }
        val min = list.minByOrNull { it.sbp }
        view?.showBpExtremes(value(max), time(max), value(min), time(min))
    }

    private fun value(bean: BPBean?) = if (bean == null) "--/--" else "${bean.sbp}/${bean.dbp}"

    private fun time(bean: BPBean?) = if (bean == null) "--:--" else DateFormatter.format(bean.date, "HH:mm")
}
