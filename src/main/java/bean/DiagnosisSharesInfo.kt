/*
 * Mutable pair of a nullable uri string and a nullable list of market records.
 */
package bean

data class DiagnosisSharesInfo(
    var uri: String?,
    var marketList: List<MarketBean>?
)
