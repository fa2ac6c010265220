package app.ble.query

import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.manager.HealthDataManager
import java.util.Date

/** The bound watch's sleep of a day, as HealthDataManager reads it: the segments, and the day's total. */
object SleepQuery {
    fun querySleepList(date: Date): List<SleepBean> = HealthDataManager.getSleepList(date)

    fun querySleepBean(date: Date): SleepBean? = HealthDataManager.getTotalSleep(date)
}
