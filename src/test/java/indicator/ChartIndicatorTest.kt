/*
 * Unit tests of the indicator math in ChartIndicator, each checked against values worked by hand
 * on a few candles. The candles helper builds entities from the given closes, and assertSeries
 * compares two series element by element, null against null, within 0.001.
 */
package indicator

import com.github.brivelio.entities.KEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The indicator arithmetic on short series, through the indicators that the charts use. */
class ChartIndicatorTest {
    /** Candles with high = close + 1 and low = close - 1; null puts an empty entity. */
    private fun candles(vararg closes: Double?) = closes.map {
        if (it == null) KEntity.obtainEmptyKEntity() else KEntity(0L, it, it, it + 1, it - 1, it, it, 100.0, 0.0, 0)
    }

    private fun assertSeries(expected: List<Float?>, actual: List<Float?>) {
        assertEquals(expected.size, actual.size)
        expected.forEachIndexed { i, e -> if (e == null) assertNull("at $i", actual[i]) else assertEquals("at $i", e, actual[i]!!, 1e-3f) }
    }

    @Test
    fun maAveragesTheLastPeriodClosesAndRestartsAfterAnEmptyEntity() {
        val ma = ChartIndicator.MaIndicator(param = "2,3").calculate(candles(1.0, 2.0, 3.0, 4.0, 5.0))
        // Period 2 on closes 1 to 5: index 1 is (1+2)/2 = 1.5 and index 4 is (4+5)/2 = 4.5; index
        // 0 has too few closes, so it is null.
        assertSeries(listOf(null, 1.5f, 2.5f, 3.5f, 4.5f), ma[0])
        assertSeries(listOf(null, null, 2f, 3f, 4f), ma[1])
        val broken = ChartIndicator.MaIndicator(param = "2").calculate(candles(1.0, 2.0, null, 3.0, 4.0))
        // The empty entity at index 2 restarts the window: index 3 has only one close after the
        // gap, so it is null, and index 4 is (3+4)/2 = 3.5.
        assertSeries(listOf(null, 1.5f, null, null, 3.5f), broken[0])
    }

    @Test
    fun macdGivesDifDeaAndTwiceTheirDifference() {
        val (dif, dea, macd) = ChartIndicator.MacdIndicator(param = "2,3,2").calculate(candles(10.0, 11.0, 12.0))
        // At index 1, EMA2 = 10 + 2/3 = 10.6667 and EMA3 = 10 + 1/2 = 10.5, so DIF = 0.16667. DEA
        // = 2/3 of that = 0.11111, and MACD = 2 x (0.16667 - 0.11111) = 0.11111.
        assertSeries(listOf(0f, 0.16667f, 0.30556f), dif)
        assertSeries(listOf(0f, 0.11111f, 0.24074f), dea)
        assertSeries(listOf(0f, 0.11111f, 0.12963f), macd)
    }

    @Test
    fun kdjSmoothsTheRsvOfTheWindow() {
        val (k, d, j) = ChartIndicator.KdjIndicator(param = "3,3,3").calculate(candles(10.0, 12.0))
        // Index 0 has RSV = (10-9)/(11-9) = 0.5, and K and D start from 0: K = 0.5/3 = 0.16667, D
        // = K/3 = 0.05556, J = 3K - 2D = 0.38889. Index 1 has RSV = (12-9)/(13-9) = 0.75, so K =
        // 2/3 x 0.16667 + 0.25 = 0.36111.
        assertSeries(listOf(0.16667f, 0.36111f), k)
        assertSeries(listOf(0.05556f, 0.15741f), d)
        assertSeries(listOf(0.38889f, 0.76852f), j)
    }

    @Test
    fun rsiIsTheSmoothedRiseOverTheSmoothedChange() {
        val rsi = ChartIndicator.RsiIndicator(param = "2").calculate(candles(10.0, 12.0, 11.0, 13.0))
        // The changes are +2, -1, +2. Index 1 gives 2/2, shown as 100. At index 2 the rise is
        // (2+0)/2 = 1 and the change is (2+1)/2 = 1.5, giving 66.667. At index 3 they are 1.5 and
        // 1.75, giving 85.714.
        assertSeries(listOf(null, 100f, 66.667f, 85.714f), rsi[0])
    }

    @Test
    fun bollBandsAreTwoDeviationsAroundTheMean() {
        val (mid, upper, lower) = ChartIndicator.BollingerIndicator(param = "3,2").calculate(candles(1.0, 2.0, 3.0))
        // The mean of 1, 2, 3 is 2, and the spread is sqrt(2/3) = 0.8165; twice that, 1.633, is
        // added for the upper band and subtracted for the lower.
        assertSeries(listOf(null, null, 2f), mid)
        assertSeries(listOf(null, null, 3.633f), upper)
        assertSeries(listOf(null, null, 0.367f), lower)
    }

    @Test
    fun unreadableParamsGiveNoSeries() {
        // A non-numeric part or an empty param gives an empty result list rather than an
        // exception.
        assertEquals(0, ChartIndicator.MacdIndicator(param = "12,x").calculate(candles(1.0)).size)
        assertEquals(0, ChartIndicator.RsiIndicator(param = "").calculate(candles(1.0)).size)
    }
}
