package indicator

import com.github.brivelio.entities.KEntity
import com.github.brivelio.entities.containFlag

object PlainCalculator : IndicatorCalculator {
    /**
     * The volume label's values: unlike the other calculators the result is indexed by entry
     * first, one single-value list per entry holding its volume (null for entries flagged 1). The
     * param is not used.
     */
    override fun calculate(param: String, input: List<KEntity>): List<List<Float?>> =
        input.map { listOf(if (containFlag(it, 1)) null else it.dotVolume) }
}
