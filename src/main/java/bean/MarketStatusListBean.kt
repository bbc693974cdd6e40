/*
 * Wraps a reassignable, nullable list of per-market status entries.
 */
package bean

data class MarketStatusListBean(var list: List<MarketStatusInfoBean>?)
