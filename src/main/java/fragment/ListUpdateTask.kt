/*
 * Loads one fetched page of stocks into the fragment's adapter, then passes the same list to
 * showStockList.
 */
package fragment

import bean.HttpResult
import bean.PageListBean
import bean.StockBaseBean
import kotlinx.coroutines.CoroutineScope

internal class ListUpdateTask(private val fragment: MarketOverviewFragment2,
                              private val result: HttpResult<PageListBean<StockBaseBean>>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.daPanAdapter.setList(result.data?.list)
        // setList gets null when data or list is absent, but showStockList is skipped then.
        result.data?.list?.let { fragment.showStockList(it) }
    }
}
