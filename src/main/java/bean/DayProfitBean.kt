/*
 * Pairs a profit rate with an index gain at a Long timestamp.
 */
package bean

data class DayProfitBean(
        val profitRate: Double,
        val indexGain: Double,
        val time: Long
)
