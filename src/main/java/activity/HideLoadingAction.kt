/*
 * Ends the pull-to-refresh with its failure flag, for use as a coroutine block.
 */
package activity

import kotlinx.coroutines.CoroutineScope

internal class HideLoadingAction(private val activity: SimulateFirmBargainActivity) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.refreshLayout.finishRefresh(false)
    }
}
