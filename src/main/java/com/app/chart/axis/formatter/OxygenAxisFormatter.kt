package com.app.chart.axis.formatter

import com.github.mikephil.charting.formatter.ValueFormatter

/** The blood-oxygen chart's y value, drawn as the distance below 100 %, as the percentage (-3 gives "97%"). */
class OxygenAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = "${Math.round(100 + value)}%"
}
