package activity

import kotlinx.coroutines.CoroutineScope

/**
 * Applies a failed queue load to the activity's views.
 */
class QueueFailureApplier(
    private val activity: MaiPanActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Pull-to-refresh is finished as unsuccessful after a failure.
        activity.binding.refreshLayout.finishRefresh(false)
        activity.binding.queueView.setHttpFailed()
    }
}
