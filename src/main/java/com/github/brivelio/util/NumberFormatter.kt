package com.github.brivelio.util

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

/** Number texts of the charts' labels; always with '.' as the decimal point. */
object NumberFormatter {
    private val symbols = DecimalFormatSymbols(Locale.ENGLISH)

    /** [value] with exactly [precision] decimals, rounded half up; NaN and infinity give "--". */
    @JvmStatic
    @JvmOverloads
    fun formatPrice(value: Number, precision: Int = 2): String {
        val d = value.toDouble()
        if (d.isNaN() || d.isInfinite()) return "--"
        return BigDecimal(d.toString()).setScale(precision.coerceAtLeast(0), RoundingMode.HALF_UP).toPlainString()
    }

    /** A percentage value with two decimals and a '+' before rises, e.g. 1.5 gives "+1.50". */
    @JvmStatic
    fun formatPercent(value: Number): String {
        val text = formatPrice(value, 2)
        return if (value.toDouble() > 0) "+$text" else text
    }

    /** Large amounts shortened with K, M or B and two decimals, e.g. 1234567 gives "1.23M". */
    @JvmStatic
    fun formatAmount(value: Number): String {
        val d = value.toDouble()
        val a = abs(d)
        val format = DecimalFormat("0.00", symbols).apply { roundingMode = RoundingMode.HALF_UP }
        return when {
            a >= 1e9 -> format.format(d / 1e9) + "B"
            a >= 1e6 -> format.format(d / 1e6) + "M"
            a >= 1e3 -> format.format(d / 1e3) + "K"
            else -> format.format(d)
        }
    }
}
