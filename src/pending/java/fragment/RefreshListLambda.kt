package fragment

import bean.StockBaseBean
import kotlinx.coroutines.CoroutineScope

internal class RefreshListLambda(
    private val fragment: MarketOverviewFragment,
    private val list: List<StockBaseBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.refreshLayout.finishRefresh()
        // Each index up to the list size gets notifyItemChanged with payload 200; for example, a
        // list of 3 notifies items 0, 1 and 2.
        for (i in 0 until list.size) {
            fragment.daPanAdapter.notifyItemChanged(i, 200)
        }
        fragment.fetchAllQuotes()
        // The update subscription is requested only while the fragment is shown.
        if (fragment.isShow) {
            fragment.updateSubscription()
        }
    }
}
