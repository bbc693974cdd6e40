/*
 * News article data on StockBaseBean; all parameters default, allowing a no-argument constructor.
 */
package bean

data class NewsBean(
        val articleAuth: String? = null,
        val articleTime: Long = 0L,
        val articleImage: String? = null,
        val articleSymbolList: List<StockIdBean>? = null,
        val articleTitle: String? = null,
        val articleMarket: String? = null,
        val articleContent: String? = null,
        var articleType: String? = null,
        var url: String? = null
) : StockBaseBean() {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isShow = false
}
