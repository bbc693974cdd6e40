/*
 * Ends the fragment's pull-to-refresh by passing false, unlike the plain finishRefresh() in
 * PlateListUpdater.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class RefreshStopper(
    private val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.refreshLayout.finishRefresh(false)
    }
}
