/*
 * Holds a single nullable market string, and data-class equality compares that value.
 */
package bean

data class MarketBean(
	val market: String?
)
