package activity

import kotlinx.coroutines.CoroutineScope

/**
 * Applies a failed queue load to the activity's views.
 */
class QueueFailureApplier(
    private val activity: MaiPanActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Pull-to-refresh is disabled rather than finished after a failure.
        activity.binding.refreshLayout.setEnableRefresh(false)
        activity.binding.queueView.setHttpFailed()
    }
}
