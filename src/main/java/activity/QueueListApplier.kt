/*
 * Applies a successful queue-list result to MaiPanActivity: it ends pull-to-refresh, gives the
 * data to the queue view, then calls subscribeAndWatch.
 */
package activity

import bean.HttpResult
import bean.QueueListBean
import kotlinx.coroutines.CoroutineScope

class QueueListApplier(
    private val activity: MaiPanActivity,
    private val httpResult: HttpResult<QueueListBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.refreshLayout.finishRefresh()
        activity.binding.queueView.setHttpData(httpResult.data)
        activity.subscribeAndWatch()
    }
}
