/*
 * Adds trade fields to StockIdBean, with quantity as Int and nullable text price.
 */
package bean

data class StrategyResultBean(
    val tradePrice: String?,
    val tradeNum: Int,
    val direction: Int,
    val msg: String?,
    val priceType: Int,
) : StockIdBean()
