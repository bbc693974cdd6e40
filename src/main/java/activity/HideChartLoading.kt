/*
 * Stops the detail screen's refresh indicator with finishRefresh(false), as a coroutine-scoped
 * suspend block.
 */
package activity

import kotlinx.coroutines.CoroutineScope

internal class HideChartLoading(
    private val context: SimulateAssetDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        context.binding.refreshLayout.finishRefresh(false)
    }
}
