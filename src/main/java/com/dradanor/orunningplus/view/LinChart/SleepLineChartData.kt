package com.dradanor.orunningplus.view.LinChart

/**
 * One night of a sleep chart: its segments in order (none for a night without records), the minutes slept, and when
 * the sleep began as "yyyy-MM-dd HH:mm:ss" (sleepLatency).
 */
class SleepLineChartData(var dataList: List<SleepData>?, var totalSleep: Float, var sleepLatency: String?) {
    constructor(dataList: List<SleepData>?, totalSleep: Int, sleepLatency: String?) : this(dataList, totalSleep.toFloat(), sleepLatency)
}
