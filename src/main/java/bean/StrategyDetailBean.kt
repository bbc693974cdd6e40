/*
 * Holds one strategy's detail: codes, market, profit and risk figures, tags, status and
 * timestamps.
 */
package bean

/**
 * Only isSubscribe is a var, so subscription state can be changed in place.
 */
data class StrategyDetailBean(
    val code: String?,
    val compareInstrument: String?,
    val createTime: Long,
    val id: Int,
    var isSubscribe: Boolean,
    val market: String?,
    val maxCallback: Double?,
    val name: String?,
    val openTime: Long,
    val riskTip: String?,
    val sharp: Double,
    val profitDay: Int,
    val status: Int,
    val tag: List<String>?,
    val totalProfitRate: Double?,
    val type: Int,
    val updateTime: Long,
    val yearProfitRate: Double?
)
