/*
 * Data class adding a type, defaulting to zero, onto StockIdBean.
 */
package bean

data class JiFenTypeBean(val type: Int = 0) : StockIdBean()
