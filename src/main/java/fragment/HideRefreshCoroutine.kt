/*
 * Closes the progress dialog and ends the refresh with false, unlike the success path, which calls
 * finishRefresh without arguments.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class HideRefreshCoroutine(
    private val fragment: SimulateAssetFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dismissProgressDialog()
        fragment.binding.refreshLayout.finishRefresh(false)
    }
}
