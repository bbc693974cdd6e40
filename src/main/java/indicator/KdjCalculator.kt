/*
 * Computes K, D and J series from an "n,m1,m2" string. Each entry uses its window's low and high
 * to form a raw ratio, which is smoothed into K and then D using the previous entry's values, so
 * entries are processed in order.
 */
package indicator

import com.github.brivelio.entities.KEntity
import com.github.brivelio.entities.containFlag
import kotlin.math.max
import kotlin.math.min

object KdjCalculator : IndicatorCalculator {
    override fun calculate(param: String, input: List<KEntity>): List<List<Float?>> {
        val params = param.split(",")
        val n = runCatching { params[0].toInt() }.getOrNull()
        val m1 = runCatching { params[1].toInt() }.getOrNull()
        val m2 = runCatching { params[2].toInt() }.getOrNull()
        // A missing or non-integer part returns an empty list instead of three series.
        if (n == null || m1 == null || m2 == null) return emptyList()
        val output = List(3) { MutableList<Float?>(input.size) { 0f } }
        input.forEachIndexed { i, kEntity ->
            if (containFlag(kEntity, 1)) {
                // Flagged entries get no values, and the next entry restarts smoothing from 0.
                output[0][i] = null
                output[1][i] = null
                output[2][i] = null
            } else {
                val cp = kEntity.closePrice
                var ln = kEntity.lowPrice
                var hn = kEntity.highPrice
                val prevIdx = i - 1
                // Lowest low and highest high over the last n entries
                for (j in (max(0, i - n + 1)..prevIdx).reversed()) {
                    val item = input[j]
                    ln = min(ln, item.lowPrice)
                    hn = max(hn, item.highPrice)
                }
                // A flat window would divide by zero, so it stays empty.
                if (hn == ln) {
                    output[0][i] = null
                    output[1][i] = null
                    output[2][i] = null
                } else {
                    val rsv = ((cp - ln) / (hn - ln))

                    val prevK = if (i == 0 || output[0][prevIdx] == null) 0f else output[0][prevIdx]!!
                    // Example with m1 = m2 = 3, no prior values, close 15, low 10 and high 20: rsv
                    // 0.5, K 0.167, D 0.056, J 0.389.
                    val k = ((m1 - 1f) / m1 * prevK) + (rsv * (1f / m1))

                    val prevD = if (i == 0 || output[1][prevIdx] == null) 0f else output[1][prevIdx]!!
                    val d = ((m2 - 1f) / m2 * prevD) + (k * (1f / m2))

                    output[0][i] = k
                    output[1][i] = d
                    output[2][i] = 3f * k - 2f * d
                }
            }
        }
        return output
    }
}
