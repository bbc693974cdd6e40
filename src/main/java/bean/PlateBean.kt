/*
 * Groups a plate's nullable text fields with a replaceable plateQuote and QuoteBean list.
 */
package bean

data class PlateBean(
    val background: String?,
    val code: String?,
    val content: String?,
    val id: String?,
    val source: String?,
    val title: String?,
    var plateQuote: PlateNameBean?,
    var list: List<QuoteBean>?
)
