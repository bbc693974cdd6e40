/*
 * Reports a failed list request: on page 1 the refresh ends as unsuccessful, and on later pages
 * the adapter's load-more is marked as failed.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class LoadMoreFailCoroutine(
    private val fragment: IPOListedFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.page == 1) {
            fragment.binding.refreshLayout.finishRefresh(false)
        } else {
            fragment.getListAdapter().loadMoreModule.loadMoreFail()
        }
    }
}
