package activity

import kotlinx.coroutines.CoroutineScope

/**
 * Ends the screen's loading state (its pull-to-refresh) after a failed quote load.
 */
internal class HideProgress(private val activity: StockDetailsActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.setLoading(false)
    }
}
