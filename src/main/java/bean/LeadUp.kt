/*
 * Quote row with nullable text fields; chg and gain default to 0.0 and precision to 3.
 */
package bean

data class LeadUp(
	val chg: Double = 0.0,
	val conceptPlate: String?,
	val gain: Double = 0.0,
	val industryPlate: String?,
	val latestPrice: String?,
	val name: String?,
	val precision: Int = 3
) : StockIdBean()
