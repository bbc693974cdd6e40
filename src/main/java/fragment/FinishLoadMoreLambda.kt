/*
 * Clears the fragment's loadingMore flag and tells the chart view that loading has finished.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class FinishLoadMoreLambda(
    private val fragment: KLineFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadingMore = false
        fragment.binding.klineView.loadMoreFinish()
    }
}
