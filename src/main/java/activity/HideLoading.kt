/*
 * Stops the activity's refresh indicator by calling finishRefresh(false); the scope argument is
 * unused.
 */
package activity

import kotlinx.coroutines.CoroutineScope

internal class HideLoading(
    private val activity: FirmBargainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.refreshLayout.finishRefresh(false)
    }
}
