/*
 * Ends the refresh as successful and notifies each position from 0 up to the stock count with
 * payload 200. It then calls requestQuotes and resubscribeIfChanged, in that order.
 */
package fragment

import bean.StockBaseBean
import kotlinx.coroutines.CoroutineScope

internal class StockListRefreshSuspend(
	private val fragment: MarketOverviewFragment2,
	private val stocks: List<StockBaseBean>
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		fragment.binding.refreshLayout.finishRefresh()
		for (i in stocks.indices) {
			fragment.daPanAdapter.notifyItemChanged(i, 200)
		}
		fragment.requestQuotes()
		fragment.resubscribeIfChanged()
	}
}
