package indicator

import com.github.brivelio.entities.KEntity
import com.github.brivelio.entities.containFlag
import kotlin.math.abs

object RsiCalculator : IndicatorCalculator {
    /**
     * The param lists the periods, for example "6,12,24", one series per period; any non-integer
     * part yields no series. RSI = 100 * smoothed rise / smoothed absolute change of the close,
     * where smoothing is (change + (n-1) * previous) / n, seeded with the first change. The first
     * entry, entries after one flagged 1, and windows without any change have null.
     */
    override fun calculate(param: String, input: List<KEntity>): List<List<Float?>> {
        val periods = runCatching { param.split(",").map { it.trim().toInt() } }.getOrNull() ?: return emptyList()
        return periods.map { n ->
            val out = MutableList<Float?>(input.size) { null }
            var rise = 0f
            var change = 0f
            var seeded = false
            input.forEachIndexed { i, e ->
                if (containFlag(e, 1)) {
                    seeded = false
                    return@forEachIndexed
                }
                val prev = input.getOrNull(i - 1)
                if (prev == null || containFlag(prev, 1)) return@forEachIndexed
                val diff = e.closePrice - prev.closePrice
                val up = maxOf(diff, 0f)
                if (!seeded) {
                    rise = up
                    change = abs(diff)
                    seeded = true
                } else {
                    rise = (up + (n - 1) * rise) / n
                    change = (abs(diff) + (n - 1) * change) / n
                }
                out[i] = if (change == 0f) null else rise / change * 100f
            }
            out
        }
    }
}
