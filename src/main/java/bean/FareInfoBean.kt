package bean

/**
 * 手续费信息
 *
 */
data class FareInfoBean(
    /**证券交易佣金 */
    val commission: String,
    /**印花税 */
    val charge: String,
    /**其他费用 */
    val other: String
)
