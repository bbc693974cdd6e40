/*
 * Title and description pair, where data-class equality ignores inherited StockBaseBean state.
 */
package bean

data class HotStockBean(val title: String?, val desc: String?) : StockBaseBean()
