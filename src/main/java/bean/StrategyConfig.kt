/*
 * Holds the optional list of price types a strategy allows.
 */
package bean

data class StrategyConfig(
    val allowPriceTypeList: List<AllowPriceType>?
)
