package indicator

import com.github.brivelio.entities.KEntity
import com.github.brivelio.entities.containFlag

object MaCalculator : IndicatorCalculator {
    /**
     * The param lists the periods, for example "5,10", one output series per period; any
     * non-integer part yields no series. A value is the mean close of the last n entries; it is
     * null until n entries have passed since the start or since the last entry flagged 1, which
     * itself gets null.
     */
    override fun calculate(param: String, input: List<KEntity>): List<List<Float?>> {
        val periods = runCatching { param.split(",").map { it.trim().toInt() } }.getOrNull() ?: return emptyList()
        return periods.map { n ->
            val out = MutableList<Float?>(input.size) { null }
            var sum = 0f
            var start = 0
            input.forEachIndexed { i, e ->
                if (containFlag(e, 1)) {
                    sum = 0f
                    start = i + 1
                    return@forEachIndexed
                }
                sum += e.closePrice
                if (i - start + 1 > n) {
                    sum -= input[i - n].closePrice
                }
                if (n > 0 && i - start + 1 >= n) out[i] = sum / n
            }
            out
        }
    }
}
