/*
 * Turns a chart axis value counted in ten-minute steps into an unpadded-hour "h:mm" label.
 */
package com.dradanor.orunningplus.function.main.todaySpecific

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import kotlin.math.floor

class MinuteAxisFormatter : ValueFormatter() {
  override fun getAxisLabel(value: Float, axis: AxisBase?): String {
    // 以十分钟为单位
    val texValue = value * 10

    // For example, 8.5 gives 85 minutes, so the label is "1:25". For 0.25, the value 2.5 is cut to
    // 2 by toInt and padded, giving "0:02".
    val houers = floor(texValue.toDouble() / 60).toInt()
    var minutes = (texValue % 60).toInt().toString()

    if (minutes.length < 2) {
      minutes = "0$minutes"
    }

    return "$houers:$minutes"
  }
}
