package fragment

import bean.StockBaseBean

import kotlinx.coroutines.CoroutineScope

/**
 * Re-binds the rows at positions 0 until items.size; does nothing while the adapter is null.
 */
class DetailNotifyItemsChanged(private val items: List<StockBaseBean>, private val detail : DetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (i in items.indices) {
            detail.flipperAdapter?.notifyItemChanged(i)
        }
    }
}
