/*
 * Carries order fields, with quantity kept as text; price and expiry date may be null.
 */
package bean

data class StrategyPostOrderBean(
    val symbol: String,
    val securityType: String,
    val market: String,
    val tradeNum: String,
    val tradePrice: String?,
    val tradeType: Int,
    val direction: Int,
    val priceType: Int,
    val expireType: Int,
    val expireDate: String?

)
