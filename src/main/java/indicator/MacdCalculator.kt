package indicator

import com.github.brivelio.entities.KEntity
import com.github.brivelio.entities.containFlag

object MacdCalculator : IndicatorCalculator {
    /**
     * The param is "short,long,signal", for example "12,26,9"; anything else yields no series.
     * Returns DIF (short EMA minus long EMA of the close), DEA (the signal-period EMA of DIF) and
     * MACD = 2 * (DIF - DEA). Each EMA is seeded with the first value and after every entry flagged
     * 1, which gets null in all three. With closes 10, 11 and periods 1,3,1: the EMAs give 10/10
     * then 11/10.5, so DIF is 0 then 0.5, DEA equals DIF, MACD is 0.
     */
    override fun calculate(param: String, input: List<KEntity>): List<List<Float?>> {
        val p = runCatching { param.split(",").map { it.trim().toInt() } }.getOrNull()
        if (p == null || p.size < 3) return emptyList()
        val (short, long, signal) = p
        val dif = MutableList<Float?>(input.size) { null }
        val dea = MutableList<Float?>(input.size) { null }
        val macd = MutableList<Float?>(input.size) { null }
        var emaShort = 0f
        var emaLong = 0f
        var emaDif = 0f
        var seeded = false
        input.forEachIndexed { i, e ->
            if (containFlag(e, 1)) {
                seeded = false
                return@forEachIndexed
            }
            val close = e.closePrice
            if (!seeded) {
                emaShort = close
                emaLong = close
                emaDif = 0f
                seeded = true
            } else {
                emaShort = ema(emaShort, close, short)
                emaLong = ema(emaLong, close, long)
            }
            val d = emaShort - emaLong
            emaDif = if (i == 0 || dif.getOrNull(i - 1) == null) d else ema(emaDif, d, signal)
            dif[i] = d
            dea[i] = emaDif
            macd[i] = 2f * (d - emaDif)
        }
        return listOf(dif, dea, macd)
    }

    /** EMA step: 2/(n+1) of the new value plus (n-1)/(n+1) of the previous EMA. */
    private fun ema(previous: Float, value: Float, n: Int): Float =
        (2f * value + (n - 1) * previous) / (n + 1)
}
