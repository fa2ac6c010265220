/*
 * Builds the home screen for one day from records stored in Realm: steps, heart rate, sleep,
 * sport, temperature, blood oxygen, blood pressure and ECG. HomePresenter is attached to a
 * HomeView. loadHomeData queries every source and then, depending on a saved layout mode, either
 * pushes each value to the view or builds a list of HomeItem cards and hands that over. Each
 * vital-sign helper returns a positional list of latest record, maximum and minimum, which callers
 * cast back by index. The per-metric load and update methods later refresh single cards.
 * getSleepData writes sleepTotal as a side effect, so it must run before sleepTotal is read.
 */
package app.home.presenter

import app.ble.query.ColorRepository
import app.ble.query.DeviceManager
import app.ble.query.DeviceManager2
import app.ble.query.StepQuery
import app.mvp.MvpView
import app.util.AppLogger
import app.core.main.util.DateFormatter
import app.util.LocationReporter
import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.bean.BOBean
import com.dradanor.orunningplus.bean.BPBean
import com.dradanor.orunningplus.bean.ECGBean
import com.dradanor.orunningplus.bean.HeartRateBean
import com.dradanor.orunningplus.bean.SleepBean
import com.dradanor.orunningplus.bean.SportBean
import com.dradanor.orunningplus.bean.StepBean
import com.dradanor.orunningplus.bean.TempBean
import com.vicpin.krealmextensions.a
import com.vicpin.krealmextensions.querySorted
import io.realm.Sort
import java.util.Date
import app.core.main.util.DateFormatter as DateHelper
import com.dradanor.orunningplus.function.main.todaySpecific.MacDateQuery as BloodOxygenQuery
import com.dradanor.orunningplus.function.main.todaySpecific.MacDateQuery as BloodPressureQuery
import com.dradanor.orunningplus.function.main.todaySpecific.MacDateQuery as HeartRateQuery
import com.dradanor.orunningplus.function.main.todaySpecific.MacDateQuery as HeartRateRangeQuery
import com.dradanor.orunningplus.function.main.todaySpecific.MacDateQuery as TempQuery

class HomePresenter : HomeContract {

    /**
     * Null while detached; every call goes through view?., so updates after detachView are
     * dropped.
     */
    var view: HomeView? = null

    /**
     * Card list for modes 0 and 2; loadHomeData replaces it with a new list, while loadSleepData
     * edits it in place.
     */
    var items: MutableList<HomeItem> = mutableListOf()
    /**
     * Deep plus light sleep for the last day queried, reset to 0 by every getSleepData call.
     */
    var sleepTotal = 0
    /**
     * The sleep card currently in items, kept so loadSleepData can swap it out rather than add a
     * second one.
     */
    private var sleepItem: HomeItem? = null
    /**
     * Gathers every day summary first, then branches on the TODAY_TYPE preference (default 3).
     * Mode 1 enables a card only when the device supports it and data exists, mode 3 when either
     * holds, and modes 0 and 2 build the items list instead of calling the per-metric show
     * methods.
     */
    override fun loadHomeData(currDate: Date) {
        AppLogger.instance.write("初始化首页数据   currDate $currDate ")

        // 总步数
        val totalStep = getTodayStep(currDate)

        //心率记录
        val hrs = HeartRateBean().querySorted(
            "date", Sort.DESCENDING,
            HeartRateQuery(currDate)
        )

        // Positional heart-rate summary of latest reading, highest bpm and lowest bpm, left empty
        // when the day has no readings. For readings 72 (newest), 88 and 65 it becomes [record72,
        // 88, 65].
        val hrsParams = mutableListOf<Any>()
        if (hrs.isNotEmpty()) {
            val maxHr = hrs.maxByOrNull {
                it.heartrate
            }

            val minHr = hrs.minByOrNull { it.heartrate }
            //全天心率
            AppLogger.instance.write(" hrs ${hrs.size}   it.first()  ${hrs.first().toString()}    maxHr  $maxHr    minHr  $minHr ")
            hrs.first()
            // The query is sorted by date descending, so first() is the newest reading.
            hrsParams.add(hrs.first()!!)
            hrsParams.add(maxHr!!.heartrate)
            hrsParams.add(minHr!!.heartrate)
        }

        // 睡眠
        val lastSleep = getSleepData(currDate)

        // 运动
        val lastSport = getLatestSport(currDate)

        //体温
        val lastTemp = getTemperatureSummary(currDate)

        //血氧
        val lastBO = getBloodOxygenSummary(currDate)

        //血压
        val lastBP = getBloodPressureSummary(currDate)

        //心电图
        val lastECG = getLatestEcg(currDate)

        //更新定位信息
        if (DeviceManager.getInstance().isConnected()) {
            // Location is reported only while the device is connected, using coordinates from the
            // device's stored user info.
            val lbs = DeviceManager2.getInstance().getUserInfo()
            LocationReporter.updateLocation(
                lbs.latitude,
                lbs.longitude,
                null
            )
        }

        // Feature bit mask of the paired device; the default 0 turns every optional card off.
        val func = PreferenceHelper.getInt("oplayer_device_function", 0)

        // 设备功能位：bit3 体温，bit2 血氧，bit1 血压
        val isECGEnabled = (func shr 3 and 1) != 0
        // For a mask of 10 (binary 1010), bit 3 is set so temperature is allowed, bit 2 is clear
        // so blood oxygen is not, and bit 1 is set so blood pressure is allowed.
        val isBOEnabled = (func shr 2 and 1) != 0
        val isBPEnabled = (func shr 1 and 1) != 0
        // Layout mode; the when below handles 0 through 3, and any other value skips all view
        // updates.
        val todayManModel = PreferenceHelper.getInt("TODAY_TYPE", 3)
        when (todayManModel) {
            1 -> {
                view?.showStep(totalStep)
                view?.showSleepTotal(sleepTotal)
                view?.showSport(lastSport)
                // Heart-rate card 1 shows only with the device_support_hr flag and at least one
                // reading.
                if (PreferenceHelper.getBoolean("device_support_hr", false) && hrsParams.isNotEmpty()) {
                    if (hrsParams.isNotEmpty())
                        view?.showHeartRate(
                            hrsParams[0] as HeartRateBean,
                            hrsParams[1] as Int,
                            hrsParams[2] as Int
                        )
                    view?.setFunctionEnabled(1, true)
                } else {
                    view?.setFunctionEnabled(1, false)
                }

                // Temperature card 5 is gated by bit 3 of the mask plus data for the day.
                if (isECGEnabled && lastTemp.isNotEmpty()) {
                    view?.setFunctionEnabled(5, true)
                    if (lastTemp.isNotEmpty()) {
                        view?.showTemperature(
                            lastTemp[0] as TempBean,
                            lastTemp[1] as Float,
                            lastTemp[2] as Float
                        )
                    }
                } else {
                    view?.setFunctionEnabled(5, false)
                }

                if (isBOEnabled && lastBO.isNotEmpty()) {
                    if (lastBO.isNotEmpty()) {
                        view?.showBO(lastBO[0] as BOBean, lastBO[1] as Int, lastBO[2] as Int)
                    }
                    view?.setFunctionEnabled(9, true)
                } else {
                    view?.setFunctionEnabled(9, false)
                }


                if (isBPEnabled) {
                    if (lastBP.isNotEmpty()) {
                        view?.showBP(
                            lastBP[0] as BPBean,
                            lastBP[1] as Int,
                            lastBP[2] as Int
                        )
                    }
                }
                // Blood-pressure card 8 is enabled only when it is supported and data exists,
                // matching whether showBP ran.
                view?.setFunctionEnabled(8, isBPEnabled && lastBP.isNotEmpty())
            }

            // Modes 2 and 0 pass the view a list of HomeItem cards, each tagged with a card type
            // number.
            2, 0 -> {
                // A fresh list on each load, so cards from the previous load do not pile up. A
                // sport card comes first when a sport record exists, then steps.
                items = mutableListOf()
                if (lastSport != null) {
                    items.add(HomeItem(3, lastSport))
                }
                items.add(HomeItem(0, totalStep))

                if (todayManModel == 0) {
                    // Mode 0 adds two more cards, types 6 and 7, both backed by the same step
                    // record.
                    items.add(HomeItem(6, totalStep!!))
                    items.add(HomeItem(7, totalStep!!))
                }


                if (todayManModel == 0 || todayManModel == 2)
                    // Stored in sleepItem so a later loadSleepData can replace it; lastSleep may
                    // be null when there is no summary.
                    items.add(HomeItem(2, lastSleep).also { sleepItem = it })
                //心率
                if ((!PreferenceHelper.getBoolean("device_support_hr", false) && hrsParams.isEmpty())) {
                    // Card 1 is left out only when the device lacks heart-rate support and there
                    // are no readings; otherwise the summary is added, even if empty.
                    view?.setFunctionEnabled(1, false)
                } else {
                    items.add(HomeItem(1, hrsParams!!))
                }
                //体温
                if ((!isECGEnabled && lastTemp!!.isEmpty())) {
                    // The same rule applies to temperature, blood oxygen and blood pressure: a
                    // card is dropped only when its feature bit is clear and the day has no data,
                    // so a supported metric without data still gets an empty-list card.
                    view?.setFunctionEnabled(5, false)
                } else {
                    items.add(HomeItem(5, lastTemp!!))
                }
                //血氧
                if ((!isBOEnabled && lastBO!!.isEmpty())) {
                    view?.setFunctionEnabled(9, false)
                } else {
                    items.add(HomeItem(9, lastBO!!))
                }
                //血压
                if ((!isBPEnabled && lastBP!!.isEmpty())) {
                    view?.setFunctionEnabled(8, false)
                } else {
                    items.add(HomeItem(8, lastBP!!))
                }
                //最后一次心电
                if (lastECG != null) {
                    // An ECG record produces two cards, types 10 and 11, sharing the same record.
                    items.add(HomeItem(10, lastECG))
                    items.add(
                        HomeItem(
                            11,
                            lastECG
                        )
                    )
                }
                view?.showItems(items)}
            // Mode 3 is the default. Cards are enabled when the feature is supported or data
            // exists, and values are shown only when data exists.
            3 -> {
                view?.showStep(totalStep)
                var sleep = false
                // The flag named sleep drives heart-rate card 1: it is true with the
                // device_support_hr preference or any reading.
                if ((PreferenceHelper.getBoolean("device_support_hr", false) || hrsParams.isNotEmpty()))
                    sleep = true
                view?.setFunctionEnabled(1, sleep)
                view?.showSleepTotal(sleepTotal)
                view?.showSport(lastSport)
                view?.setFunctionEnabled(5, isECGEnabled || lastTemp.isNotEmpty())
                if (lastTemp.isNotEmpty())
                    view?.showTemperature(
                        lastTemp[0] as TempBean,
                        lastTemp[1] as Float,
                        lastTemp[2] as Float
                    )
                view?.setFunctionEnabled(9, isBOEnabled || lastBO.isNotEmpty())
                if (lastBO.isNotEmpty())
                    view?.showBO(lastBO[0] as BOBean, lastBO[1] as Int, lastBO[2] as Int)
                view?.setFunctionEnabled(8, isBPEnabled || lastBP.isNotEmpty())
                if (lastBP.isNotEmpty()) {
                    items.add(HomeItem(8, lastBP))
                    view?.showBP(lastBP[0] as BPBean, lastBP[1] as Int, lastBP[2] as Int)
                }
            }
        }

        // After any mode, syncDate on the stored device info is set to the current time and a() is
        // then called on that object.
        val device = DeviceManager2.getInstance().getDeviceInfo()
        device.syncDate = Date()
        device.a()

    }



    /**
     * Refreshes only the heart-rate card, using the same latest, max and min rule as loadHomeData;
     * with no readings the view is left untouched.
     */
    override fun loadHeartRateRange(date: Date) {
        val hrs = HeartRateBean().querySorted(
            "date", Sort.DESCENDING,
            HeartRateRangeQuery(date)
        )
        if (hrs.isNotEmpty()) {
            //全天心率范围
            val maxHr = hrs.maxByOrNull { it.heartrate }

            val minHr = hrs.minByOrNull { it.heartrate }
            view?.showHeartRate(hrs.first(), maxHr!!.heartrate, minHr!!.heartrate)
        }
    }

    /**
     * 获取某一天的血氧数据，返回最新一条记录及最高、最低血氧
     */
    fun getBloodOxygenSummary(date: Date): MutableList<Any> {
        // Newest first by date, so first() below is the latest reading and max and min scan the
        // whole day.
        val list =
            BOBean().querySorted(
                "date",
                Sort.DESCENDING,
                BloodOxygenQuery(date)
            )
        val data = mutableListOf<Any>()
        // An empty list means no data; loadHomeData tests isNotEmpty before casting the three
        // slots.
        if (list.isEmpty()) return data
        //血氧数据
        val lastBo = list.first()
        //最高、最低血氧
        val max = list.maxByOrNull { it.bloodOxygen }
        val min = list.minByOrNull { it.bloodOxygen }
        // Readings 97 (newest), 95 and 98 yield [record97, 98, 95].
        data.add(lastBo)
        data.add(max!!.bloodOxygen)
        data.add(min!!.bloodOxygen)
        return data
    }

    /**
     * Returns [latest record, highest systolic, lowest diastolic], and the two extremes may come
     * from different readings. For 120/80 (newest), 135/85 and 110/70 the result is [record120/80,
     * 135, 70].
     */
    fun getBloodPressureSummary(date: Date): MutableList<Any> {
        val list =
            BPBean().querySorted("date", Sort.DESCENDING, BloodPressureQuery(date))
        val data = mutableListOf<Any>()
        if (list.isEmpty()) return data
        //最新数据
        val last = list.first()
        //最高收缩压、最低舒张压
        val maxSbp = list.maxByOrNull { it.sbp }
        val minDbp = list.minByOrNull { it.dbp }
        data.add(last)
        data.add(maxSbp!!.sbp)
        data.add(minDbp!!.dbp)

        return data
    }

    /**
     * 获取某天的计步数据
     */
    fun getTodayStep(date: Date): StepBean {
        // Steps are filtered by the current device's address and the given date through StepQuery.
        val bleAddress = DeviceManager2.getInstance().getDeviceInfo().bleAddress
        val query = StepQuery(bleAddress, false, date)
        val step2s = StepBean().querySorted("date", Sort.DESCENDING, query)
        val record = StepBean()
        // Newest step record for the day; a blank StepBean is returned when there is none, so
        // callers never receive null.
        if (step2s.isNotEmpty()) {
            return step2s.first()
        }
        return record
    }

    /**
     * 汇总某天的体温数据
     */
    fun getTemperatureSummary(date: Date): MutableList<Any> {
        // Same three-slot shape as the blood-oxygen summary, holding Float temperatures.
        val list = TempBean().querySorted("date", Sort.DESCENDING, TempQuery(date))
        val data = mutableListOf<Any>()
        if (list.isEmpty()) return data
        //温度数据
        val lastTemp = list.first()
        //最高、最低温度
        val max = list.maxByOrNull { it.temp }
        val min = list.minByOrNull { it.temp }
        data.add(lastTemp)
        data.add(max!!.temp)
        data.add(min!!.temp)
        return data
    }


    override fun attachView(rootView: MvpView) {
        // rootView must be a HomeView; any other MvpView makes this cast throw ClassCastException.
        this.view = rootView as HomeView
    }

    override fun updateTemperature(date: Date) {
        val lastTemp = getTemperatureSummary(date)
        AppLogger.instance.write("update temp  ${lastTemp.size}")
        // Reads the summary by position (record, max, min), the order getTemperatureSummary adds
        // them.
        val temp = lastTemp[0] as TempBean
        val maxTemp = lastTemp[1] as Float
        val minTemp = lastTemp[2] as Float
        view?.showTemperature(temp, maxTemp, minTemp)
    }

    override fun updateBloodPressure(date: Date) {
        val lastBP = getBloodPressureSummary(date)
        AppLogger.instance.write("update BP  ${lastBP.size}")
        // Slot 1 is the day's highest systolic and slot 2 the lowest diastolic, as built by
        // getBloodPressureSummary.
        val bp = lastBP[0] as BPBean
        val maxSbp = lastBP[1] as Int
        val minDbp = lastBP[2] as Int
        view?.showBP(bp, maxSbp, minDbp)
    }


    /**
     * 获取最新的一条心电图数据
     */
    fun getLatestEcg(currDate: Date): ECGBean? {
        // Matches the current device address and the day as a yyyy-MM-dd string, newest first by
        // date; returns null when nothing matches.
        val macAddress = DeviceManager2.getInstance().getDeviceInfo().bleAddress
        val list = ECGBean().querySorted("date", Sort.DESCENDING) {
            g("macAddress", macAddress)
            g("dateStr", DateFormatter.DateUtil.format(currDate, "yyyy-MM-dd"))
        }

        if (list.isNotEmpty()) {
            return list.first()
        }
        return null
    }

    /**
     * Returns a map whose key totalSleep holds the SleepBean summary and sleepList the segments,
     * or null when the derived sleep date has no summary.
     */
    fun getSleepData(date: Date): HashMap<String, Any>? {
        // The sleep day is derived from date by toSleepDate rather than taken as is.
        val current = DateFormatter.DateUtil.toSleepDate(date)
        // Reset first so a day without a summary reports 0 instead of the previous day's total.
        sleepTotal = 0
        val sleepList =
            ColorRepository.sleepSource.getSleepSegments(current)
        AppLogger.instance.write("睡眠分段时间 $sleepList")
        val totalSleep: SleepBean? = ColorRepository.sleepSource.getSleepSummary(current)
        AppLogger.instance.write("查询睡眠 totalSleep  $totalSleep")
        var data: HashMap<String, Any>? = null
        totalSleep?.let {
            data = hashMapOf()
            var   deep = it.getDeep()
            val   sleep = deep + it.light
            sleepTotal = sleep ?: 0
            data!!["totalSleep"] = totalSleep
            data!!["sleepList"] = sleepList
            AppLogger.instance.write("查询睡眠 返回有效数据  $data  it  $it ")
        }
        return data
    }

    fun getLatestSport(date: Date): SportBean? {
        val address = DeviceManager2.getInstance().getDeviceInfo().bleAddress
        // Sorted by id descending, so the result is the matching record with the highest id, or
        // null when nothing matches.
        val list = SportBean().querySorted(
            "id",
            Sort.DESCENDING
        ) {
            filterByDateLast(date, "year")
                .filterByDateAlt(date, "month")
                .e("day", DateHelper.getDay(date)).g("macAddress", "").m()
                .filterByDateLast(date, "year").filterByDateAlt(date, "month")
                .filterByDate(date, "day").g("macAddress", address)
        }
        if (list.isEmpty()) return null
        val last = list.first()
        return last
    }


    override fun loadSportData(currDate: Date) {
        // 最后一次运动记录
        view?.showSport(getLatestSport(currDate))
    }

    override fun loadSleepData(date: Date) {
        val lastSleep = getSleepData(date)
        // Only a non-empty result enables sleep card 2 and swaps it into items; a null result
        // leaves the previous card in place.
        if (lastSleep != null && lastSleep.isNotEmpty()){
            view?.setFunctionEnabled(2, true)
            sleepItem?.let { items.remove(it) }
            items.add(HomeItem(2, lastSleep).also { sleepItem = it })
        }
    }


    override fun detachView() {
        // From here on, every view?. call in the presenter does nothing until attachView runs
        // again.
        this.view = null
    }

    override fun loadEcgData(currDate: Date) {
        // Passes null through to the view when the day has no ECG record.
        view?.showEcg(getLatestEcg(currDate))
    }

    /**
     * The view always receives a StepBean, blank when no steps are recorded for the date.
     */
    override fun loadStepData(date: Date) {
        //计步数据
        view?.showStep(getTodayStep(date))
    }

    override fun loadBloodOxygenData(date: Date) {

        //血氧
        val lastBO = getBloodOxygenSummary(date)
        AppLogger.instance.write("update BO  ${lastBO.size}")
        // Positional read of the blood-oxygen summary: slot 0 is the record, 1 the highest and 2
        // the lowest value.
        val bo = lastBO[0] as BOBean
        val maxBo = lastBO[1] as Int
        val minBo = lastBO[2] as Int
        view?.showBO(bo, maxBo, minBo)
    }

}
