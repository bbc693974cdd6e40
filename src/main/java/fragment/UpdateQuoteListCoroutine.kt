/*
 * Puts the page's stock list into the fragment's adapter and asks the fragment to load quotes for
 * those stocks. A null data or list still goes to setList, and only the quote load is skipped.
 */
package fragment

import bean.HttpResult
import bean.PageListBean
import bean.StockBaseBean
import kotlinx.coroutines.CoroutineScope

internal class UpdateQuoteListCoroutine(
    private val fragment: MarketOverviewFragment,
    private val result: HttpResult<PageListBean<StockBaseBean>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.daPanAdapter.setList(result.data?.list)
        result.data?.list?.let { fragment.loadQuotesForStocks(it) }
    }
}
