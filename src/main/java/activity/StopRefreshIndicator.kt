/*
 * Ends the calendar activity's pull-to-refresh animation, as a suspend block taking a coroutine
 * scope.
 */
package activity

import kotlinx.coroutines.CoroutineScope

internal class StopRefreshIndicator(
    private val activity: CalendarActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.binding.refreshLayout.finishRefresh()
    }
}
