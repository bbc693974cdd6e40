/*
 * Suspending block that only calls finishLoading(false) on the activity's loading view.
 */
package activity

import kotlinx.coroutines.CoroutineScope

internal class StrategyOrderLoadingHider(
    private val activity: StrategyOrderActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.loadingView.finishLoading(false)
    }
}
