/*
 * Caches each returned quote in QuoteCache under a "market|symbol" key, then shows the same list
 * in the fragment's secondListAdapter.
 */
package fragment

import app.QuoteCache
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean
import kotlinx.coroutines.CoroutineScope

internal class UpdateQuoteList(
    private val result: HttpResult<PageListBean<QuoteBean>>,
    private val fragment: MarketOverviewFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is cached when data or list is null, yet the adapter still gets that null, and a
        // duplicate key keeps the last quote.
        result.data?.list?.let { quoteList ->
            val map = quoteList.associateBy { data -> "${data.market}|${data.symbol}" }
            QuoteCache.putAll(map)
        }
        fragment.secondListAdapter.setList(result.data?.list)
    }
}
