package utils

import app.LanguageStore
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * Dates and times. Times are epoch milliseconds unless a name says otherwise (the API sends
 * seconds, which callers multiply by 1000). "Local" means the device's time zone (getLocalTimeString
 * aside, a quote's); quotes of the US market show New York time and the others Shanghai time.
 */
object DateUtils {
    val NEW_YORK: TimeZone = TimeZone.getTimeZone("America/New_York")
    val SHANGHAI: TimeZone = TimeZone.getTimeZone("Asia/Shanghai")

    private fun format(millis: Long, pattern: String, zone: TimeZone = TimeZone.getDefault()): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).apply { timeZone = zone }.format(Date(millis))

    @JvmStatic fun formatLocal(millis: Long, pattern: String) = format(millis, pattern)
    @JvmStatic fun formatMillis(millis: Long, pattern: String) = format(millis, pattern)
    @JvmStatic fun formatDate(millis: Long, pattern: String) = format(millis, pattern)
    @JvmStatic fun ms2Date(millis: Long, pattern: String) = format(millis, pattern)
    /** The exchange's local time of a non-US quote (Shanghai), as getNyTimeString gives a US one's. */
    @JvmStatic fun getLocalTimeString(millis: Long, pattern: String) = format(millis, pattern, SHANGHAI)
    @JvmStatic fun formatInNewYork(millis: Long, pattern: String) = format(millis, pattern, NEW_YORK)
    @JvmStatic fun getNyTimeString(millis: Long, pattern: String) = format(millis, pattern, NEW_YORK)
    @JvmStatic fun formatShanghai(millis: Long, pattern: String) = format(millis, pattern, SHANGHAI)
    @JvmStatic fun formatInShanghai(millis: Long, pattern: String) = format(millis, pattern, SHANGHAI)

    /** Parses text in the device's zone. Text that does not match the pattern gives null. */
    @JvmStatic
    fun parseDate(text: String, pattern: String, locale: Locale = Locale.ENGLISH): Date? =
        runCatching { SimpleDateFormat(pattern, locale).parse(text) }.getOrNull()

    /** Epoch millis of text in the device's zone, or 0 when text does not match the pattern. */
    @JvmStatic
    fun parseToMillis(text: String, pattern: String, locale: Locale = Locale.ENGLISH): Long =
        parseDate(text, pattern, locale)?.time ?: 0L

    @JvmStatic fun parseTime(text: String, pattern: String) = parseToMillis(text, pattern)
    @JvmStatic fun parseMillis(text: String, pattern: String) = parseToMillis(text, pattern)

    /**
     * Calendar days between two dates, whichever comes first; 0 when either is null. Rounded, so
     * a daylight-saving day of 23 hours still counts as one.
     */
    @JvmStatic
    fun daysBetween(first: Date?, second: Date?): Int =
        if (first == null || second == null) 0 else Math.round(abs(first.time - second.time) / 86_400_000.0).toInt()

    /** True when both instants fall on the same calendar day in zone. */
    @JvmStatic
    fun isSameDay(millis1: Long, millis2: Long, zone: TimeZone): Boolean =
        format(millis1, "yyyy-MM-dd", zone) == format(millis2, "yyyy-MM-dd", zone)

    /** True when date ("yyyy-MM-dd") is today in the device's zone. */
    @JvmStatic
    fun isToday(date: String?): Boolean = date == format(System.currentTimeMillis(), "yyyy-MM-dd")

    @JvmStatic
    fun getCalendar(millis: Long): Calendar = Calendar.getInstance().apply { timeInMillis = millis }

    @JvmStatic fun toCalendar(millis: Long) = getCalendar(millis)

    /**
     * The full weekday name of millis in the app's language ("Monday", "星期一"): the one the settings
     * hold, by which the screens pick their texts (in automatic mode, the system's), on the day that millis falls
     * on in zone (the device's unless given: a quote's names its exchange's).
     */
    @JvmStatic
    fun getWeekdayName(millis: Long, language: String = LanguageStore.getLanguage(), zone: TimeZone = TimeZone.getDefault()): String =
        SimpleDateFormat("EEEE", LocaleWrapper.localeFor(language)).apply { timeZone = zone }.format(Date(millis))

    /** Epoch seconds of 1 January 00:00 (device zone) of the year that epochSeconds falls in. */
    @JvmStatic
    fun getStartOfYear(epochSeconds: Long): Long {
        val calendar = getCalendar(epochSeconds * 1000)
        calendar.set(calendar.get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis / 1000
    }
}

/** Another name the code uses for [DateUtils]. */
typealias DateUtils2 = DateUtils
