/*
 * All fields are nullable vars with no defaults; only quoteNodeList is a MutableList that can be
 * edited in place.
 */
package bean

data class Market(
	var allowMarketTypeList: List<AllowMarketType>?,
	var defaultSearchSecurityList: List<StockBaseBean>?,
	var greyChannel: String?,
	var quoteNodeList: MutableList<NodeBean>?,
	var diagnosisSharesInfo: DiagnosisSharesInfo?
)
