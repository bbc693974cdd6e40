/*
 * Ends the fragment's pull-to-refresh, passing false to mark it as unsuccessful.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

internal class LoadingHideSuspend(private val fragment: MarketOverviewFragment2) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		fragment.binding.refreshLayout.finishRefresh(false)
	}
}
