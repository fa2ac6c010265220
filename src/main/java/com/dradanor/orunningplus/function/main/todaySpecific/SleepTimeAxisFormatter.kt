/*
 * Formats sleep chart axis values, one unit per ten minutes, as "h:mm" labels.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.floor

class SleepTimeAxisFormatter : ValueFormatter() {
  override fun getAxisLabel(value: Float, axis: AxisBase?): String {
    // 以十分钟为单位
    val texValue = value * 10

    // For example, 15.0 gives 150 minutes, so the label is "2:30". The value 0.5 gives 5 minutes,
    // padded to "0:05"; hours never get a leading zero.
    val houers = floor(texValue.toDouble() / 60).toInt()
    var minutes = (texValue % 60).toInt().toString()

    if (minutes.length < 2) {
      minutes = "0$minutes"
    }

    return "$houers:$minutes"
  }
}
