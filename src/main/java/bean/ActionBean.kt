/*
 * Pairs a type string with a description, on top of StockBaseBean.
 */
package bean

data class ActionBean(
    val type: String?,
    val desc: String?
) : StockBaseBean()
