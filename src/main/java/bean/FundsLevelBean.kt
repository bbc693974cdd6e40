/*
 * Holds six Doubles, an amount and a count each for max, mid and min.
 */
package bean

data class FundsLevelBean(
    val maxAmount: Double,
    val maxNum: Double,
    val midAmount: Double,
    val midNum: Double,
    val minAmount: Double,
    val minNum: Double
)
