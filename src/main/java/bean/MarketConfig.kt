/*
 * Wraps one non-null Markets value, so every MarketConfig has a market set.
 */
package bean

data class MarketConfig(
    val market: Markets
)
