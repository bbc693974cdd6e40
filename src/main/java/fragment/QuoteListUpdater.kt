/*
 * Applies a fetched quote page. It caches each item under a "market|symbol" key, then passes the
 * list to the fragment's firstListAdapter.
 */
package fragment

import app.QuoteCache
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean
import kotlinx.coroutines.CoroutineScope

/**
 * 行情数据回填：写入 QuoteCache 并刷新列表显示。
 */
class QuoteListUpdater(
    private val result: HttpResult<PageListBean<QuoteBean>>,
    private val fragment: MarketOverviewFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result.data?.list?.let { list ->
            val quoteMap = list.associateBy { "${it.market}|${it.symbol}" }
            QuoteCache.putAll(quoteMap)
        }
        // Runs even when data is null, passing null to setList.
        fragment.firstListAdapter.setList(result.data?.list)
    }
}
