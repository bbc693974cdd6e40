package activity

import kotlinx.coroutines.CoroutineScope

/**
 * Hides the progress dialog; used as a coroutine block on the main thread.
 */
internal class StrategyOrderDismissProgressCoroutine(
    private val activity: StrategyOrderActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dismissProgressDialog()
    }
}
