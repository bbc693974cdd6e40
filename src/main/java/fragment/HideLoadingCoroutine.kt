/*
 * Ends the pull-to-refresh animation on the fragment's refresh layout when run as a coroutine
 * block.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class HideLoadingCoroutine(
    private val fragment: MarketOverviewFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.refreshLayout.finishRefresh()
    }
}
