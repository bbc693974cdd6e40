package fragment

import kotlinx.coroutines.CoroutineScope

/**
 * Ends the loading state of a failed company-action page: the refresh on page 1, load-more after.
 */
internal class ApplyLoadFailureLambda(
    private val fragment: CompanyActionFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.page == 1) {
            fragment.binding.refreshLayout.finishRefresh(false)
        } else {
            fragment.adapter.loadMoreModule.loadMoreFail()
        }
    }
}
