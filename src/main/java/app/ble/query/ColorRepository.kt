package app.ble.query

import com.dradanor.orunningplus.bean.DataColorBean
import com.dradanor.orunningplus.bean.GpsBean
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.manager.HealthDataManager
import com.vicpin.krealmextensions.queryAll
import com.vicpin.krealmextensions.querySorted
import io.realm.Sort
import java.util.Date

/**
 * The colour themes kept in the store (DataColorBean rows, in the order the theme server gave them).
 * A theme number, as the THEME preference holds it, is a position in that list. Kotlin callers use
 * ColorRepository.getColorBean(...); Java callers go through Companion, INSTANCE, instance or
 * repository. The other names are the same lookup under the names its callers use.
 */
open class ColorRepository {

    /** The bound watch's sleep by day. */
    val sleepSource: HealthDataManager
        get() = HealthDataManager

    /** The theme at that position, or null when the store holds no such theme. */
    fun getColorBean(theme: Int): DataColorBean? = DataColorBean().queryAll().getOrNull(theme)

    fun getDataColor(theme: Int): DataColorBean? = getColorBean(theme)

    fun colorsFor(theme: Int): DataColorBean? = getColorBean(theme)

    fun loadTheme(theme: Int): DataColorBean? = getColorBean(theme)

    fun getThemeColorBean(theme: Int): DataColorBean? = getColorBean(theme)

    fun getThemeColor(theme: Int): DataColorBean? = getColorBean(theme)

    fun getColors(theme: Int): DataColorBean? = getColorBean(theme)

    fun getColorByTheme(theme: Int): DataColorBean? = getColorBean(theme)

    fun getColor(theme: Int): DataColorBean? = getColorBean(theme)

    fun findColorByTheme(theme: Int): DataColorBean? = getColorBean(theme)

    /** The bound watch's sleep segments of the day, in time order (HealthDataManager). */
    fun getSleepList(date: Date): List<SleepBean> = HealthDataManager.getSleepList(date)

    fun querySleepList(date: Date): List<SleepBean> = getSleepList(date)

    /** The bound watch's sleep total of the day, or null (HealthDataManager). */
    fun getSleepSummary(date: Date): SleepBean? = HealthDataManager.getTotalSleep(date)

    fun querySleepTotal(date: Date): SleepBean? = getSleepSummary(date)

    /** The GPS track of a workout (its GpsBean points, gpsIndex = the SportBean's id), in the order recorded. */
    fun findGpsByActivity(sportId: Int): List<GpsBean> = GpsBean().querySorted("date", Sort.ASCENDING) { equalTo("gpsIndex", sportId) }

    companion object : ColorRepository() {
        @JvmField
        val INSTANCE: ColorRepository = this

        @JvmField
        val instance: ColorRepository = this

        @JvmField
        val repository: ColorRepository = this
    }
}
