/*
 * Holds long-buy and short-sell rates plus shortSellSurplus, each defaulting to 0.0, so any field
 * left out at construction reads as zero.
 */
package bean

data class DetailInfo(
        val buyLongKeepRate: Double = 0.0,
        val buyLongOvernightRate: Double = 0.0,
        val buyLongRate: Double = 0.0,
        val shortSellFeeRate: Double = 0.0,
        val shortSellKeepRate: Double = 0.0,
        val shortSellOvernightRate: Double = 0.0,
        val shortSellRate: Double = 0.0,
        val shortSellSurplus: Double = 0.0
)
