package com.dradanor.orunningplus.function.details.sportDetails

import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Locale

/** The heart-rate chart's x value, seconds since the start of the sport, as minutes and seconds (m:ss). */
class HeartAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val seconds = Math.round(value).coerceAtLeast(0)
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60)
    }
}
