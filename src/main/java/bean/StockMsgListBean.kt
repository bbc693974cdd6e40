/*
 * Wraps a list of push messages; the list defaults to null.
 */
package bean

data class StockMsgListBean(var list: List<StockMsgBean>? = null)
