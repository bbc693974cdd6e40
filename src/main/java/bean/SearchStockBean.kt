/*
 * Adds a nullable name and underlying symbol on top of the StockBaseBean fields.
 */
package bean

data class SearchStockBean(
    val name: String?,
    var underlyingSymbol: String?
) : StockBaseBean()
