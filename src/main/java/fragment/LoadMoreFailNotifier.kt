package fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Marks the current load-more request of the matching adapter as failed.
 */
class LoadMoreFailNotifier(
    private val isRefresh: Boolean,
    private val ref: NewsFragment2
) : suspend (CoroutineScope) -> Unit {

    /**
     * Only the adapter matching isRefresh is marked failed, mirroring the adapter choice in
     * PageResultUpdater.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (isRefresh) {
            ref.newsAdapter.loadMoreModule.loadMoreFail()
        } else {
            ref.newsNoticeAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
