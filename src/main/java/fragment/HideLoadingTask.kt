/*
 * Stops the fragment's pull-to-refresh animation when run as a suspending task.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class HideLoadingTask(private val fragment: MarketOverviewFragment2) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.refreshLayout.finishRefresh()
    }
}
