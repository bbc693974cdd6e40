/*
 * Reports a failed load to the list UI: a failed refresh while on page 1, otherwise a failed
 * load-more.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class LoadMoreFailure(private val fragment: HotStockFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.page == 1) {
            fragment.binding.refreshLayout.finishRefresh(false)
        } else {
            fragment.stockAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
