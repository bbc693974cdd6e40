package com.github.brivelio

/** Default colours of the indicator lines and labels, one per series. */
object ChartColors {
    /** Six colours for MA/EMA periods, BOLL/MACD/KDJ/RSI series; more series repeat the last. */
    @JvmStatic
    fun defaultIndexColors(): List<Int> = ChartDefaults2.getLineColors()
}
