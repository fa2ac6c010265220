package com.dradanor.orunningplus.utils

import app.main.core.util.PreferenceHelper
import com.dradanor.orunningplus.OSportApplciation
import com.stflatam.stfkronos.R
import java.util.Locale

/**
 * A sport's distance (km), pace and speed as shown, in km or, when the CURR_UNIT preference is 1, in miles.
 * A pace is minutes and seconds per km or mile (5'30"), a speed km or miles an hour (10.91).
 */
object PaceFormatter {
    private const val MILES_PER_KM = 0.6213712f

    @JvmStatic
    fun isMetric(): Boolean = PreferenceHelper.getInt("CURR_UNIT", 0) != 1

    @JvmStatic
    fun isKm(): Boolean = isMetric()

    private fun inUnit(km: Float) = if (isMetric()) km else km * MILES_PER_KM

    @JvmStatic
    fun formatDistance(km: Float): String = String.format(Locale.US, "%.2f", inUnit(km))

    /** A pace of so many seconds per km, in the unit shown. */
    @JvmStatic
    fun formatPace(secondsPerKm: Float): String {
        val seconds = Math.round(if (isMetric()) secondsPerKm else secondsPerKm / MILES_PER_KM)
        return String.format(Locale.US, "%02d'%02d\"", seconds / 60, seconds % 60)
    }

    @JvmStatic
    fun formatPace(secondsPerKm: Int): String = formatPace(secondsPerKm.toFloat())

    /** The average pace of a sport of that distance (km) and time (seconds); 00'00" without distance. */
    @JvmStatic
    fun avgPace(km: Float, seconds: Long): String = if (km > 0) formatPace(seconds / km) else formatPace(0f)

    @JvmStatic
    fun getPace(km: Float, seconds: Long): String = avgPace(km, seconds)

    @JvmStatic
    fun formatPace(km: Float, seconds: Long): String = avgPace(km, seconds)

    @JvmStatic
    fun format(km: Float, seconds: Long): String = avgPace(km, seconds)

    /** The average speed of a sport of that distance (km) and time (seconds); 0.00 without time. */
    @JvmStatic
    fun currentPace(km: Float, seconds: Long): String =
        String.format(Locale.US, "%.2f", if (seconds > 0) inUnit(km) * 3600f / seconds else 0f)

    @JvmStatic
    fun formatPaceAlt(km: Float, seconds: Long): String = currentPace(km, seconds)

    /** The distance unit a pace is given per. */
    @JvmStatic
    fun avgUnit(): String = string(if (isMetric()) R.string.kmdistanceunit else R.string.imdistanceunit)

    /** The unit of a speed. */
    @JvmStatic
    fun currentUnit(): String = string(if (isMetric()) R.string.sport_chart_pace_unit_km else R.string.sport_chart_pace_unit)

    private fun string(id: Int) = OSportApplciation.getContext().getString(id)
}
