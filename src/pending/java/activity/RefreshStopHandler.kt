package activity

import kotlinx.coroutines.CoroutineScope

/**
 * Called when a request finishes to stop the refresh indicator on X, whatever the result.
 */
internal class RefreshStopHandler(private val activity: TradeRecordActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.refreshLayout.finishRefresh(false)
    }
}
