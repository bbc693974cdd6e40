/*
 * Checks the date helpers against one fixed instant: formatting it in two market zones, same-day
 * checks that depend on the zone, parsing and day counts, and weekday names by language code. The
 * tests that need a particular default zone set it and restore the saved zone in finally, so later
 * tests still see the JVM default.
 */
package utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.TimeZone

class DateUtilsTest {
    private val instant = 1_700_000_000_000L // 2023-11-14 22:13:20 UTC

    @Test
    fun quoteTimesFollowTheMarketZone() {
        // Shanghai is UTC+8, so 22:13:20 on the 14th becomes 06:13:20 on the 15th. New York is on
        // UTC-5 in November, which gives 17:13:20 on the 14th.
        assertEquals("11-15 06:13:20", DateUtils.formatShanghai(instant, "MM-dd HH:mm:ss"))
        assertEquals("11-14 17:13:20", DateUtils.formatInNewYork(instant, "MM-dd HH:mm:ss"))
    }

    @Test
    fun sameDayDependsOnTheZone() {
        // Eight hours later is 06:13:20 UTC on the 15th.
        val later = instant + 8 * 3_600_000L
        // In Shanghai the two instants are 06:13 and 14:13 on the 15th, so they fall on the same
        // day.
        assertTrue(DateUtils.isSameDay(instant, later, TimeZone.getTimeZone("Asia/Shanghai")))
        // In New York they are 17:13 on the 14th and 01:13 on the 15th, so the date changes
        // between them.
        assertFalse(DateUtils.isSameDay(instant, later, TimeZone.getTimeZone("America/New_York")))
    }

    @Test
    fun parsingAndDayCounts() {
        val zone = TimeZone.getDefault()
        // Without a fixed default zone, the parsed dates and the start of the year would move with
        // the machine running the test.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            // Spans the switch to daylight saving time on 10 March 2024.
            assertEquals(31, DateUtils.daysBetween(DateUtils.parseDate("2024-03-31", "yyyy-MM-dd"), DateUtils.parseDate("2024-02-29", "yyyy-MM-dd")))
            // Text that does not match the pattern is expected to give 0 rather than throw.
            assertEquals(0L, DateUtils.parseToMillis("not a date", "yyyy-MM-dd"))
            assertEquals("2024.03.31", DateUtils.formatMillis(DateUtils.parseMillis("2024-03-31", "yyyy-MM-dd"), "yyyy.MM.dd"))
            // The instant is passed in seconds. 1_672_549_200 s is 05:00 UTC on 1 January, which
            // is midnight in New York.
            assertEquals(1_672_549_200L, DateUtils2.getStartOfYear(instant / 1000)) // 2023-01-01 00:00 New York
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun weekdayReadsInTheAppLanguage() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        try {
            // The instant is a Tuesday; the language codes are those the settings store.
            assertEquals("Tuesday", DateUtils.getWeekdayName(instant, "en"))
            assertEquals("星期二", DateUtils.getWeekdayName(instant, "zh-CN"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
