/*
 * Holds one news article with its linked stocks, text and author; articleTime defaults to 0.
 */
package bean

data class NewsDetailBean(
    val id: String?,
    val articleSymbolList: List<StockBaseBean>?,
    val articleAuth: String?,
    val articleTime: Long = 0,
    val articleTitle: String?,
    val articleMarket: String?,
    val articleContent: String?,
)
