/*
 * Suspend function object that stops the fragment's pull-to-refresh animation; its scope argument
 * is unused.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class HideLoadingLambda(
    private val fragment: MarketOverviewFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.refreshLayout.finishRefresh()
    }
}
