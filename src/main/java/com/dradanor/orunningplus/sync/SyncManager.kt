package com.dradanor.orunningplus.sync

import app.core.main.util.DateFormatter
import com.crrepa.ble.conn.CRPBleConnection
import com.crrepa.ble.conn.bean.CRPHistoryData
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.TempBean
import com.dradanor.orunningplus.listener.SynchProgressListener
import com.vicpin.krealmextensions.query
import io.realm.Realm
import io.realm.RealmObject
import java.util.Calendar
import java.util.Date

/**
 * Pulls the records the watch holds into the database, keyed by the watch's address and each record's date parts
 * (year, month 1 to 12, week, day, hour ...) as the screens' queries read them. Synced samples are history
 * (isHistory true); a day's step total (isHistory false) and sleep total (subsection false) are replaced on each
 * sync. A record already stored (same watch, same time) is not stored again. progressListener hears how many of the
 * record kinds are done.
 */
class SyncManager private constructor() {

    var progressListener: SynchProgressListener? = null

    /** Stores what is new and returns, for each UPDATE_TYPE_* message that got new records, the days they are on. */
    fun sync(connection: CRPBleConnection, mac: String): Map<String, Set<Date>> {
        val history = connection.readHistory()
        val kinds = listOf<Pair<String, () -> Set<Date>>>(
            "UPDATE_TYPE_STEP" to { saveSteps(history.steps, mac) },
            "UPDATE_TYPE_SLEEP" to { saveSleep(history.sleep, mac) },
            "UPDATE_TYPE_HR" to {
                saveNew(history.heartRate, mac, HeartRateBean(), { it.date }) { r ->
                    HeartRateBean(mac, r.bpm, true, Date(r.time)).apply { dateParts(date!!) { y, m, w, d, h, min, s ->
                        year = y; month = m; week = w; day = d; hour = h; minute = min; second = s } }
                }
            },
            "UPDATE_TYPE_BP" to {
                saveNew(history.bloodPressure, mac, BPBean(), { it.date }) { r ->
                    BPBean().apply { macAddress = mac; sbp = r.sbp; dbp = r.dbp; isHistory = true; date = Date(r.time)
                        dateParts(date) { y, m, w, d, _, _, _ -> year = y; month = m; week = w; day = d } }
                }
            },
            "UPDATE_TYPE_BO" to {
                saveNew(history.bloodOxygen, mac, BOBean(), { it.date }) { r ->
                    BOBean().apply { macAddress = mac; bloodOxygen = r.percent; isHistory = true; date = Date(r.time)
                        dateParts(date) { y, m, w, d, h, min, s -> year = y; month = m; week = w; day = d; hour = h; minute = min; second = s } }
                }
            },
            "UPDATE_TYPE_TEMP" to {
                saveNew(history.temperature, mac, TempBean(), { it.date }) { r ->
                    TempBean(mac, r.celsius, true, Date(r.time)).apply { dateParts(date!!) { y, m, w, d, h, min, s ->
                        year = y; month = m; week = w; day = d; hour = h; minute = min; second = s } }
                }
            },
            "UPDATE_TYPE_SPORT" to {
                var nextId = SportBean().IncrementaID()
                saveNew(history.sport, mac, SportBean(), { it.date }) { r ->
                    SportBean().apply { id = nextId++; macAddress = mac; date = Date(r.time); time = r.time; model = r.type
                        sportTime = r.seconds.toLong(); step = r.steps; distance = r.meters / 1000f; calories = r.calories
                        avgHeart = r.avgHeart; maxHeart = r.maxHeart; minHeart = r.minHeart
                        dateParts(date) { y, m, w, d, _, _, _ -> year = y; month = m; week = w; day = d } }
                }
            },
            "UPDATE_TYPE_ECG" to {
                saveNew(history.ecg, mac, ECGBean(), { it.date }) { r ->
                    ECGBean().apply { macAddress = mac; date = Date(r.time); dateStr = DateFormatter.format(date, "yyyy-MM-dd")
                        ecgDataArr = r.samples; ecgHR = r.hr; ecgSBP = r.sbp; ecgDBP = r.dbp; healthHrvIndex = r.hrv
                        healthFatigueIndex = r.fatigue; healthLoadIndex = r.load; healthBodyIndex = r.body; healtHeartIndex = r.heart }
                }
            }
        )
        val updates = LinkedHashMap<String, Set<Date>>()
        kinds.forEachIndexed { done, (type, save) ->
            val days = save()
            if (days.isNotEmpty()) updates[type] = days
            progressListener?.onChange(kinds.size, done + 1)
        }
        return updates
    }

    /** Stores the records whose time is not stored yet for this watch; returns the days of those stored. */
    private fun <R : CRPHistoryData.Record, B : RealmObject> saveNew(
        records: List<R>, mac: String, kind: B, dateOf: (B) -> Date?, bean: (R) -> B
    ): Set<Date> {
        val stored = kind.query { equalTo("macAddress", mac) }.mapNotNull { dateOf(it)?.time }.toHashSet()
        val fresh = records.filter { it.time !in stored }
        write { realm -> fresh.forEach { realm.copyToRealm(bean(it)) } }
        return fresh.map { Date(it.dayStart) }.toSet()
    }

    /** Hourly steps as history, and each day's total in place of the one stored. */
    private fun saveSteps(steps: List<CRPHistoryData.Step>, mac: String): Set<Date> {
        val days = saveNew(steps, mac, StepBean(), { if (it.isHistory) it.date else null }) { r ->
            stepBean(mac, true, Date(r.time), r.steps, r.meters, r.calories)
        }
        write { realm ->
            days.forEach { day ->
                realm.where(StepBean::class.java).equalTo("macAddress", mac).equalTo("isHistory", false)
                    .between("date", day, Date(day.time + DAY - 1)).findAll().deleteAllFromRealm()
                val hours = steps.filter { it.dayStart == day.time }
                realm.copyToRealm(stepBean(mac, false, Date(hours.maxOf { it.time }), hours.sumOf { it.steps },
                    hours.sumOf { it.meters }, hours.map { it.calories }.sum()))
            }
        }
        return days
    }

    private fun stepBean(mac: String, history: Boolean, at: Date, steps: Int, meters: Int, kcal: Float) = StepBean().apply {
        macAddress = mac; isHistory = history; date = at; step = steps; distance = meters / 1000f; calorie = kcal
        dateParts(at) { y, m, w, d, h, _, _ -> year = y; month = m; week = w; day = d; hour = h }
    }

    /** Sleep segments of the nights not stored yet, with each night's total (light, deep and awake minutes). */
    private fun saveSleep(segments: List<CRPHistoryData.Sleep>, mac: String): Set<Date> {
        val days = saveNew(segments, mac, SleepBean(), { if (it.isSubsection) it.date else null }) { r ->
            sleepBean(mac, true, Date(r.dayStart), Date(r.time)).apply { sleepMode = r.mode; subTime = r.minutes }
        }
        write { realm ->
            days.forEach { day ->
                realm.where(SleepBean::class.java).equalTo("macAddress", mac).equalTo("subsection", false)
                    .between("date", day, Date(day.time + DAY - 1)).findAll().deleteAllFromRealm()
                val night = segments.filter { it.dayStart == day.time }
                realm.copyToRealm(sleepBean(mac, false, day, day).apply {
                    light = night.filter { it.mode == 1 }.sumOf { it.minutes }
                    deep = night.filter { it.mode == 2 }.sumOf { it.minutes }
                    sober = night.filter { it.mode == 0 }.sumOf { it.minutes }
                })
            }
        }
        return days
    }

    /** A sleep record of the night that ends on day; a segment is dated when it starts, a total on the day. */
    private fun sleepBean(mac: String, segment: Boolean, night: Date, at: Date) = SleepBean().apply {
        macAddress = mac; isSubsection = segment; date = at
        dateParts(night) { y, m, w, d, _, _, _ -> year = y; month = m; week = w; day = d }
        dateParts(at) { _, _, _, _, h, min, _ -> hour = h; minute = min }
    }

    private fun write(block: (Realm) -> Unit) = Realm.getDefaultInstance().use { it.executeTransaction { realm -> block(realm) } }

    companion object {
        private const val DAY = 24 * 60 * 60 * 1000L
        private val instance = SyncManager()

        @JvmStatic
        fun getInstance() = instance

        /** year, month (1 to 12), week of the year, day of the month, hour, minute and second of date. */
        private inline fun dateParts(date: Date, set: (Int, Int, Int, Int, Int, Int, Int) -> Unit) {
            val c = Calendar.getInstance().apply { time = date }
            set(DateFormatter.getYear(date), DateFormatter.getMonth(date), DateFormatter.getWeek(date),
                DateFormatter.getDay(date), c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE], c[Calendar.SECOND])
        }
    }
}
