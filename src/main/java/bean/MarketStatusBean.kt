/*
 * openTime and closeTime are Longs; only status can be reassigned, and statusStr may be null.
 */
package bean

data class MarketStatusBean(
	val closeTime: Long,
	val openTime: Long,
	var status: Int,
	val statusStr: String?
)
