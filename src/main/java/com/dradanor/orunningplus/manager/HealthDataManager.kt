package com.dradanor.orunningplus.manager

import com.dradanor.orunningplus.bean.SleepBean
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.querySorted
import io.realm.RealmQuery
import io.realm.Sort
import java.util.Calendar
import java.util.Date

/**
 * Sleep of the bound watch by day. A day's records carry its year, month (1 to 12) and day of month: the
 * segments (subsection true) and one total (subsection false).
 */
object HealthDataManager {

    /** The day's sleep segments, in time order. */
    fun getSleepList(date: Date): List<SleepBean> =
        SleepBean().querySorted("date", Sort.ASCENDING) { sleepDay(date, true) }

    /** The day's sleep total (light, deep and awake minutes), or null when none is stored. */
    fun getTotalSleep(date: Date): SleepBean? = SleepBean().queryFirst { sleepDay(date, false) }

    fun getSleepSegments(date: Date): List<SleepBean> = getSleepList(date)

    fun getSleepSummary(date: Date): SleepBean? = getTotalSleep(date)

    private fun RealmQuery<SleepBean>.sleepDay(date: Date, segment: Boolean) {
        val day = Calendar.getInstance().apply { time = date }
        equalTo("macAddress", DataManager.getInstance().getDeviceInfo().bleAddress)
        equalTo("year", day[Calendar.YEAR])
        equalTo("month", day[Calendar.MONTH] + 1)
        equalTo("day", day[Calendar.DAY_OF_MONTH])
        equalTo("subsection", segment)
    }
}
