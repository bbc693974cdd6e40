package com.github.brivelio.util

import kotlin.math.ceil
import kotlin.math.floor

/** Value ranges for charts of rates. */
object ValueRange {
    /**
     * Bounds in percent for two series of fractions (0.05 is 5 %): the largest value times 100
     * rounded up and the smallest rounded down, to whole percents, with the zero line inside.
     * Returns (top, bottom); a flat range is widened by one percent each way.
     */
    @JvmStatic
    fun percentBounds(first: List<Double>, second: List<Double>): Pair<Double, Double> {
        val all = (first + second).filter { !it.isNaN() && !it.isInfinite() }
        if (all.isEmpty()) return 1.0 to -1.0
        var top = ceil(maxOf(all.max(), 0.0) * 100)
        var bottom = floor(minOf(all.min(), 0.0) * 100)
        if (top == bottom) {
            top += 1
            bottom -= 1
        }
        return top to bottom
    }
}
