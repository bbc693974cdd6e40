package fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Undoes the loading state for whichever request failed: refresh on page 1, load-more otherwise.
 */
internal class ApplyLoadFailure(
    private val page: IpoSubscribeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (page.page == 1) {
            page.binding.refreshLayout.finishRefresh()
        } else {
            page.adapter.loadMoreModule.loadMoreFail()
        }
    }
}
