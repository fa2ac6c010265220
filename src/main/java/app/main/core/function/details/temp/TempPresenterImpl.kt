/*
 * loadTemps queries the day's readings for the bound watch's address, sends the sorted list, then
 * the highest, lowest and average as text. value treats each stored temperature as Celsius and
 * reads the unit preference on every call, so a changed unit shows at the next load. A detached
 * presenter still queries but shows nothing.
 */
package app.main.core.function.details.temp

import app.ble.query.DeviceManager2
import app.core.main.util.DateFormatter
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.bean.TempBean
import com.stflatam.stfkronos.R
import com.vicpin.krealmextensions.querySorted
import io.realm.Sort
import java.util.Date
import java.util.Locale

/**
 * The day's temperature readings of the bound watch, in time order, and their highest, lowest and average,
 * in °F when the CURR_UNIT_TEMP preference is 1 and in °C otherwise.
 */
class TempPresenterImpl : TempPresenter {
    private var view: TempView? = null

    override fun attachView(view: TempView) {
        this.view = view
    }

    override fun detachView() {
        view = null
    }

    override fun loadTemps(date: Date) {
        val mac = DeviceManager2.getInstance().getDeviceInfo().bleAddress
        val list = TempBean().querySorted("date", Sort.ASCENDING) {
            equalTo("macAddress", mac)
            between("date", DateFormatter.getStartOfDay(date), Date(DateFormatter.getTomorrow(date).time - 1))
        }
        view?.showTemps(list)
        val max = list.maxByOrNull { it.temp }
        val min = list.minByOrNull { it.temp }
        // A day with no readings gives null, shown as "--"; readings of 36.4 and 37.0 average to
        // 36.7.
        val avg = if (list.isEmpty()) null else list.map { it.temp }.average().toFloat()
        view?.showSummary(value(max?.temp), time(max), value(min?.temp), time(min), value(avg))
    }

    private fun value(celsius: Float?): String {
        if (celsius == null) return "--"
        val fahrenheit = PreferenceHelper.getInt("CURR_UNIT_TEMP", 0) == 1
        val unit = OSportApplciation.getContext().getString(if (fahrenheit) R.string.temp_fahrenheit_unit else R.string.temp_unit)
        // Locale.US keeps a dot as the decimal sign; in °F, 37.0 becomes 37.0 × 1.8 + 32 = 98.6,
        // followed by the unit text.
        return String.format(Locale.US, "%.1f %s", if (fahrenheit) celsius * 1.8f + 32 else celsius, unit)
    }

    private fun time(bean: TempBean?) = if (bean == null) "--:--" else DateFormatter.format(bean.date, "HH:mm")
}
