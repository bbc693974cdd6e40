/*
 * Bundles each chart indicator's calculation with its display settings. The abstract base holds
 * the parameter string, label text, color, value formatter, margins and bar geometry. Each nested
 * subclass supplies default values, sets lineColors and forwards calculate to one calculator
 * object. A caller builds an indicator, may change param, then calls calculate with the entity
 * list and gets back one list of nullable floats per series, drawn with lineColors.
 */
package indicator

import com.github.brivelio.ChartColors
import com.github.brivelio.TextFormatters
import com.github.brivelio.entities.KEntity

/**
 * All fields are var and can be changed after construction. The calculate overrides read only
 * param, and they read it at each call, so a new param takes effect on the next calculation.
 */
abstract class ChartIndicator(
    var period: Int,
    var param: String,
    var startText: String,
    var color: Int,
    var textFormatter: (Int, Double) -> String,
    var leftMargin: Float,
    var topMargin: Float,
    var barWidth: Float,
    var barSpacing: Float,
    var indexColors: List<Int>,
) {
    /**
     * Returns one inner list per series. KdjCalculator, for example, gives three lists as long as
     * input, with null where a point has no value, and an empty outer list when param cannot be
     * parsed.
     */
    abstract fun calculate(input: List<KEntity>): List<List<Float?>>

    /**
     * Every subclass sets this once from its constructor's indexColors, so reassigning indexColors
     * later leaves lineColors holding the old list.
     */
    abstract val lineColors: List<Int>

    /**
     * The param string is passed unparsed to MaCalculator; by default it lists six comma-separated
     * integers.
     */
    class MaIndicator(
        period: Int = 0,
        param: String = "5,10,20,30,60,120",
        startText: String = "MA",
        color: Int = 0xFFCCCCCC.toInt(),
        textFormatter: (Int, Double) -> String = TextFormatters.maFormatter(),
        leftMargin: Float = 0f,
        topMargin: Float = 0f,
        barWidth: Float = 15f,
        barSpacing: Float = 24f,
        indexColors: List<Int> = ChartColors.defaultIndexColors(),
    ) : ChartIndicator(
        period,
        param,
        startText,
        color,
        textFormatter,
        leftMargin,
        topMargin,
        barWidth,
        barSpacing,
        indexColors
    ) {
        override val lineColors: List<Int> = indexColors

        // Here param resolves to the inherited property, because constructor parameters are not
        // visible inside function bodies.
        override fun calculate(input: List<KEntity>) = MaCalculator.calculate(param, input)
    }

    /**
     * Shares MaIndicator's default param; the two differ by default in period, label, formatter
     * and the calculator called.
     */
    class EmaIndicator(
        period: Int = 2,
        param: String = "5,10,20,30,60,120",
        startText: String = "EMA",
        color: Int = 0xFFCCCCCC.toInt(),
        textFormatter: (Int, Double) -> String = TextFormatters.emaFormatter(),
        leftMargin: Float = 0f,
        topMargin: Float = 0f,
        barWidth: Float = 15f,
        barSpacing: Float = 24f,
        indexColors: List<Int> = ChartColors.defaultIndexColors(),
    ) : ChartIndicator(
        period,
        param,
        startText,
        color,
        textFormatter,
        leftMargin,
        topMargin,
        barWidth,
        barSpacing,
        indexColors,
    ) {
        override val lineColors: List<Int> = indexColors

        override fun calculate(input: List<KEntity>) = EmaCalculator.computeValues(param, input)
    }

    /**
     * startText is a separate value, so changing param does not update the "(20,2)" label.
     */
    class BollingerIndicator(
        period: Int = 1,
        param: String = "20,2",
        startText: String = "BOLL(20,2)",
        color: Int = 0xFFCCCCCC.toInt(),
        textFormatter: (Int, Double) -> String = TextFormatters.bollFormatter(),
        leftMargin: Float = 0f,
        topMargin: Float = 0f,
        barWidth: Float = 15f,
        barSpacing: Float = 24f,
        indexColors: List<Int> = ChartColors.defaultIndexColors(),
    ) : ChartIndicator(
        period,
        param,
        startText,
        color,
        textFormatter,
        leftMargin,
        topMargin,
        barWidth,
        barSpacing,
        indexColors,
    ) {
        override val lineColors: List<Int> = indexColors

        override fun calculate(input: List<KEntity>) = BollingerCalculator.computeValues(param, input)
    }

    /**
     * The block body returns the same List<List<Float?>> shape that the other subclasses infer
     * from their calculators.
     */
    class MacdIndicator(
        period: Int = 4,
        param: String = "12,26,9",
        startText: String = "MACD(12,26,9)",
        color: Int = 0xFFCCCCCC.toInt(),
        textFormatter: (Int, Double) -> String = TextFormatters.macdFormatter(),
        leftMargin: Float = 0f,
        topMargin: Float = 0f,
        barWidth: Float = 15f,
        barSpacing: Float = 24f,
        indexColors: List<Int> = ChartColors.defaultIndexColors(),
    ) : ChartIndicator(
        period,
        param,
        startText,
        color,
        textFormatter,
        leftMargin,
        topMargin,
        barWidth,
        barSpacing,
        indexColors,
    ) {
        override val lineColors: List<Int> = indexColors

        override fun calculate(input: List<KEntity>): List<List<Float?>> {
            return MacdCalculator.calculate(param, input)
        }
    }

    /**
     * The three default values reach KdjCalculator as n, m1 and m2, in that order.
     */
    class KdjIndicator(
        period: Int = 5,
        param: String = "9,3,3",
        startText: String = "KDJ(9,3,3)",
        color: Int = 0xFFCCCCCC.toInt(),
        textFormatter: (Int, Double) -> String = TextFormatters.kdjFormatter(),
        leftMargin: Float = 0f,
        topMargin: Float = 0f,
        barWidth: Float = 15f,
        barSpacing: Float = 24f,
        indexColors: List<Int> = ChartColors.defaultIndexColors(),
    ) : ChartIndicator(
        period,
        param,
        startText,
        color,
        textFormatter,
        leftMargin,
        topMargin,
        barWidth,
        barSpacing,
        indexColors,
    ) {
        override val lineColors: List<Int> = indexColors

        override fun calculate(input: List<KEntity>) = KdjCalculator.calculate(param, input)
    }

    /**
     * The default label carries no numbers, so it does not reflect param.
     */
    class RsiIndicator(
        period: Int = 6,
        param: String = "6,12,24",
        startText: String = "RSI",
        color: Int = 0xFFCCCCCC.toInt(),
        textFormatter: (Int, Double) -> String = TextFormatters.rsiFormatter(),
        leftMargin: Float = 0f,
        topMargin: Float = 0f,
        barWidth: Float = 15f,
        barSpacing: Float = 24f,
        indexColors: List<Int> = ChartColors.defaultIndexColors(),
    ) : ChartIndicator(
        period,
        param,
        startText,
        color,
        textFormatter,
        leftMargin,
        topMargin,
        barWidth,
        barSpacing,
        indexColors,
    ) {
        override val lineColors: List<Int> = indexColors

        override fun calculate(input: List<KEntity>) = RsiCalculator.calculate(param, input)
    }

    /**
     * Defaults to empty param and startText, so it shows no label unless one is passed in.
     */
    class PlainIndicator(
        period: Int = 3,
        param: String = "",
        startText: String = "",
        color: Int = 0xFFCCCCCC.toInt(),
        textFormatter: (Int, Double) -> String = TextFormatters.plainFormatter(),
        leftMargin: Float = 0f,
        topMargin: Float = 0f,
        barWidth: Float = 15f,
        barSpacing: Float = 24f,
        indexColors: List<Int> = ChartColors.defaultIndexColors(),
    ) : ChartIndicator(
        period,
        param,
        startText,
        color,
        textFormatter,
        leftMargin,
        topMargin,
        barWidth,
        barSpacing,
        indexColors,
    ) {
        override val lineColors: List<Int> = indexColors

        override fun calculate(input: List<KEntity>) = PlainCalculator.calculate(param, input)
    }
}
