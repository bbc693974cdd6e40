/*
 * Groups StrategyNetWorthBean points with an optional QuoteBean; either may be null.
 */
package bean

data class StrategyNetWorthListBean(
    val list: List<StrategyNetWorthBean>?,
    val indexDetail: QuoteBean?
)
