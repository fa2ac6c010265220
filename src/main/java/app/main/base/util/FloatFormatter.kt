package app.main.base.util

import app.main.core.util.ThemeColorHelper

/** A number in a DecimalFormat pattern, value first: format(36.55f, "0.0") gives "36.6". */
object FloatFormatter {

    @JvmStatic
    fun format(value: Float, pattern: String): String = ThemeColorHelper.format(pattern, value)
}
