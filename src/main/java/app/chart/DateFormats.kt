/*
 * Builds a SimpleDateFormat for a pattern. Market "US" gets the US locale and New York time; any
 * other value gets the China locale and Shanghai time.
 */
package app.chart

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateFormats {
fun createDateFormat(pattern: String, market: String): DateFormat =
    if (market == "US") {
        SimpleDateFormat(pattern, Locale.US).apply {
            // 设置时区
            timeZone = TimeZone.getTimeZone("America/New_York")
        }
    } else {
        SimpleDateFormat(pattern, Locale.CHINA).apply {
            // 设置时区
            timeZone = TimeZone.getTimeZone("Asia/Shanghai")
        }
    }
}
