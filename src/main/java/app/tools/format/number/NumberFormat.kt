package app.tools.format.number

import java.math.BigDecimal
import java.math.RoundingMode

/** The number rounded half up to that many decimals, e.g. 3.14159.keepDecimals(2) gives 3.14. */
fun Double.keepDecimals(decimals: Int): Double = BigDecimal(toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()
