/*
 * Pairs a nullable market type with its nullable status bean.
 */
package bean

data class MarketStatusInfoBean(val marketType: String?, val statusInfo: MarketStatusBean?)
