/*
 * Refreshes the sleep section when run. It writes total sleep minutes as separate hour and minute
 * labels and reloads the fragment's sleep data for its current date. Then it passes that data and
 * the screen width to the chart and builds it.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import app.main.core.ViewIds
import com.dradanor.orunningplus.OSportApplciation
import com.dradanor.orunningplus.function.main.todaySpecific.linChart.HomeLinChartLayout
import com.dradanor.orunningplus.view.them.ThemeTextView

class SleepChartUpdater(
    val minutes: Int,
    val fragment: TodaySpecificFragment
) : Runnable {
  override fun run() {
    val h = fragment.requireView().findViewById<ThemeTextView>(ViewIds.tv_specific_sleep_hour)!!
    // For example, 135 minutes shows 2 in the hour label and 15 in the minute label; the minutes
    // are not zero-padded.
    h.text = "${minutes / 60}"
    val sleepMinute = fragment.requireView().findViewById<ThemeTextView>(ViewIds.tv_specific_sleep_min)!!
    sleepMinute.text = "${minutes % 60}"

    // This runs before setData reads fragment.sleepChartData, so the chart receives whatever this
    // call leaves there.
    fragment.loadSleepData(fragment.currentDate)

    // The width is the default display's width in pixels, taken from the window service; the last
    // argument is 0.
    fragment.requireView().findViewById<HomeLinChartLayout>(ViewIds.lc_specific_sleep)!!
			.setData(fragment.sleepChartData, OSportApplciation.instance.appContext().getSystemService(Context.WINDOW_SERVICE)
			.let { it as WindowManager }.let { DisplayMetrics().apply { it.defaultDisplay.getMetrics(this) } }
			.widthPixels,0)
    fragment.requireView().findViewById<HomeLinChartLayout>(ViewIds.lc_specific_sleep)!!.buildCharts()
  }
}
