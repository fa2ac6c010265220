package com.dradanor.orunningplus.function.details.chart.formatter

import com.github.mikephil.charting.formatter.ValueFormatter

/** A week chart's x value, the day's place in the week (0 to 6), as that day's label. */
class WeekAxisValueFormatter(private val labels: Array<String?>) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = labels.getOrNull(Math.round(value)) ?: ""
}
