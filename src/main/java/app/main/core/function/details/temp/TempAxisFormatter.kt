package app.main.core.function.details.temp

import com.github.mikephil.charting.formatter.ValueFormatter
import java.util.Locale

/** A day chart's x value, the time of day in tens of minutes (0 to 144), as HH:mm. */
open class TempAxisFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        val minutes = Math.round(value * 10).coerceIn(0, 24 * 60)
        return String.format(Locale.US, "%02d:%02d", minutes / 60, minutes % 60)
    }
}
