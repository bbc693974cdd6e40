/*
 * Handles a failed page load. For the first page (pageNo 1) it ends the list's loading state. For
 * later pages it marks load-more as failed.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class PageLoadFailureCoroutine(
    private val v: WarrantsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (v.pageNo == 1) {
            v.binding.warrantsRv.onSuccess()
            v.switchCallback.setLoading(false)
        } else {
            //加载失败
            v.adapter.loadMoreModule.loadMoreFail()
        }
    }
}
