package app.core.main.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The app's date helper: dates to text and back, the calendar fields the records are stored under
 * (month 1-12, weeks starting on Sunday), and day, week and month boundaries. Kotlin callers use
 * DateFormatter.x(...) or DateFormatter.DateUtil.x(...); Java callers go through Companion,
 * INSTANCE or dateUtil.
 */
open class DateFormatter {

    /** The clock time shown beside the last reading. */
    val dateFormat: SimpleDateFormat
        get() = SimpleDateFormat("HH:mm", Locale.getDefault())

    val datetimeFormat: SimpleDateFormat
        get() = SimpleDateFormat(DATETIME, Locale.getDefault())

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    // Text

    /** The date in the pattern, or "" when there is no date. */
    fun format(date: Date?, pattern: String): String =
        if (date == null) "" else SimpleDateFormat(pattern, Locale.getDefault()).format(date)

    fun format(date: Date?): String = format(date, TIME)

    fun formatDate(date: Date?, pattern: String): String = format(date, pattern)

    fun formatDate(date: Date?): String = format(date, DAY)

    fun getFormattedDate(date: Date?, pattern: String): String = format(date, pattern)

    fun formatTime(date: Date?): String = format(date, TIME)

    /** A duration in seconds as HH:mm:ss, e.g. 3725 gives "01:02:05". */
    fun formatDuration(seconds: Int): String =
        String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    fun formatTime(seconds: Int): String = formatDuration(seconds)

    fun formatSeconds(seconds: Int): String = formatDuration(seconds)

    fun formatCount(seconds: Int): String = formatDuration(seconds)

    fun getDistanceTime(seconds: Int): String = formatDuration(seconds)

    fun parse(text: String?, pattern: String): Date? =
        if (text.isNullOrEmpty()) null else SimpleDateFormat(pattern, Locale.getDefault()).parse(text)

    fun parseDate(text: String?, pattern: String): Date? = parse(text, pattern)

    fun parseToMillis(text: String, format: SimpleDateFormat): Long = format.parse(text)!!.time

    fun parseTime(text: String, format: SimpleDateFormat): Long = parseToMillis(text, format)

    /** The day before a yyyy-MM-dd day, in the same form. */
    fun getPreviousDay(day: String): String = format(getPreviousDay(parse(day, DAY)), DAY)

    /** Whole minutes from one yyyy-MM-dd HH:mm:ss time to another. */
    fun getMinutesBetween(start: String, end: String?): Long {
        val from = parse(start, DATETIME) ?: return 0L
        val to = parse(end, DATETIME) ?: return 0L
        return (to.time - from.time) / 60_000L
    }

    // Calendar fields

    private fun calendar(date: Date?): Calendar =
        Calendar.getInstance().apply { time = requireNotNull(date) { "date is null" } }

    fun getYear(date: Date?): Int = calendar(date).get(Calendar.YEAR)

    fun year(date: Date?): Int = getYear(date)

    /** The month, 1 for January. */
    fun getMonth(date: Date?): Int = calendar(date).get(Calendar.MONTH) + 1

    fun month(date: Date?): Int = getMonth(date)

    fun toMonthKey(date: Date?): Int = getMonth(date)

    fun getDay(date: Date?): Int = calendar(date).get(Calendar.DAY_OF_MONTH)

    /** The month (1 for January) and the day of the month as text, as the week charts label their days (3/9). */
    fun formatMonth(date: Date?): String = getMonth(date).toString()

    fun formatDay(date: Date?): String = getDay(date).toString()

    fun day(date: Date?): Int = getDay(date)

    fun dayOfMonth(date: Date?): Int = getDay(date)

    fun getDayOfMonth(date: Date?): Int = getDay(date)

    fun toDayKey(date: Date?): Int = getDay(date)

    fun getHour(date: Date?): Int = calendar(date).get(Calendar.HOUR_OF_DAY)

    fun hourOf(date: Date?): Int = getHour(date)

    fun getMinute(date: Date?): Int = calendar(date).get(Calendar.MINUTE)

    fun minuteOf(date: Date?): Int = getMinute(date)

    fun getDayOfYear(date: Date?): Int = calendar(date).get(Calendar.DAY_OF_YEAR)

    /** The weekday, 1 for Sunday to 7 for Saturday. */
    fun getDayOfWeek(date: Date?): Int = calendar(date).get(Calendar.DAY_OF_WEEK)

    /** The day's place in its week, 0 for Sunday to 6 for Saturday. */
    fun weekOfDate(date: Date?): Int = getDayOfWeek(date) - 1

    fun getDayOfWeekIndex(date: Date?): Int = weekOfDate(date)

    fun getWeekDayIndex(date: Date?): Float = weekOfDate(date).toFloat()

    /** The week of the year, with weeks starting on Sunday. */
    fun getWeek(date: Date?): Int =
        calendar(date).apply { firstDayOfWeek = Calendar.SUNDAY }.get(Calendar.WEEK_OF_YEAR)

    fun getYearToWeek(date: Date?): Int = getWeek(date)

    fun toWeekKey(date: Date?): Int = getWeek(date)

    fun getDaysInMonth(date: Date?): Int = calendar(date).getActualMaximum(Calendar.DAY_OF_MONTH)

    // Boundaries

    /** Midnight at the start of the day. */
    fun getStartOfDay(date: Date?): Date = calendar(date).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time

    fun getDayStart(date: Date?): Date = getStartOfDay(date)

    fun getZeroDate(date: Date?): Date = getStartOfDay(date)

    fun getToday(date: Date?): Date = getStartOfDay(date)

    fun ioDate(date: Date?): Date = getStartOfDay(date)

    fun toSleepDate(date: Date?): Date = getStartOfDay(date)

    /** The same time of day, some days later (or earlier when negative). */
    fun addDays(date: Date?, days: Int): Date = calendar(date).apply { add(Calendar.DAY_OF_MONTH, days) }.time

    fun getNextDay(date: Date?): Date = addDays(date, 1)

    fun addDay(date: Date?): Date = addDays(date, 1)

    fun getPreviousDay(date: Date?): Date = addDays(date, -1)

    fun getLastWeek(date: Date?): Date = addDays(date, -7)

    fun getTomorrow(date: Date?): Date = getStartOfDay(addDays(date, 1))

    /** Midnight at the start of the Sunday that begins the date's week. */
    fun getWeekStart(date: Date?): Date = getStartOfDay(addDays(date, -weekOfDate(date)))

    fun getFirstDayOfWeek(date: Date?): Date = getWeekStart(date)

    /** The last moment of the Saturday that ends the date's week. */
    fun getWeekEnd(date: Date?): Date = Date(getStartOfDay(addDays(getWeekStart(date), 7)).time - 1)

    fun getFirstDayOfMonth(date: Date?): Date =
        getStartOfDay(calendar(date).apply { set(Calendar.DAY_OF_MONTH, 1) }.time)

    object DateUtil : DateFormatter()

    companion object : DateFormatter() {
        private const val TIME = "HH:mm"
        private const val DAY = "yyyy-MM-dd"
        private const val DATETIME = "yyyy-MM-dd HH:mm:ss"

        @JvmField
        val INSTANCE: Companion = this

        @JvmField
        val dateUtil: DateUtil = DateUtil
    }
}
