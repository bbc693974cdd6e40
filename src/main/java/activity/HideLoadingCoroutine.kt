/*
 * Ends the activity's pull-to-refresh as a failure without touching any loaded data.
 */
package activity

import kotlinx.coroutines.CoroutineScope

internal class HideLoadingCoroutine(
    private val activity: StrategyDetailsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.refreshLayout.finishRefresh(false)
    }
}
