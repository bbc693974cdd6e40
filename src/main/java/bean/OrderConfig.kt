/*
 * Wraps one Trades value, which is required and non-null, unlike its siblings.
 */
package bean

data class OrderConfig(
    val trade: Trades
)
