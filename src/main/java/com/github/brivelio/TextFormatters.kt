package com.github.brivelio

import com.github.brivelio.util.NumberFormatter

/**
 * Default label texts of the indicators: they get the series index and the value and return
 * "name:value" with two decimals.
 */
object TextFormatters {
    private fun periods(param: String) = param.split(",").map { it.trim() }

    private fun named(names: List<String>): (Int, Double) -> String = { index, value ->
        names.getOrElse(index) { "" } + ":" + NumberFormatter.formatPrice(value, 2)
    }

    @JvmStatic
    fun maFormatter(): (Int, Double) -> String = named(periods(IndicatorParams.maPeriods).map { "MA$it" })

    @JvmStatic
    fun emaFormatter(): (Int, Double) -> String = named(periods(IndicatorParams.emaPeriods).map { "EMA$it" })

    @JvmStatic
    fun bollFormatter(): (Int, Double) -> String = named(listOf("MID", "UPPER", "LOWER"))

    @JvmStatic
    fun macdFormatter(): (Int, Double) -> String = named(listOf("DIF", "DEA", "MACD"))

    @JvmStatic
    fun kdjFormatter(): (Int, Double) -> String = named(listOf("K", "D", "J"))

    @JvmStatic
    fun rsiFormatter(): (Int, Double) -> String = named(periods(IndicatorParams.rsiPeriods).map { "RSI$it" })

    /** The value alone, for the volume label. */
    @JvmStatic
    fun plainFormatter(): (Int, Double) -> String = { _, value -> NumberFormatter.formatAmount(value) }
}
