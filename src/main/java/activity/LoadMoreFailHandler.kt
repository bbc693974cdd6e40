/*
 * Reports a failed page load: on page 1 the refresh view is told it failed, and on later pages the
 * adapter's load-more footer is.
 */
package activity

import kotlinx.coroutines.CoroutineScope

/** handle load-more failure */
internal class LoadMoreFailHandler(
    private val activity: WarrantsCenterActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.page == 1) {
            activity.binding.refreshList.onFail()
        } else {
            activity.warrantsAdapter.loadMoreModule.loadMoreFail()
        }
    }
}
