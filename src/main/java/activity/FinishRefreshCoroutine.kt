/*
 * Ends the refresh with a false result, but only while the view pager shows its first page.
 */
package activity

import kotlinx.coroutines.CoroutineScope

class FinishRefreshCoroutine(
    private val activity: StockDetailsActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        if (activity.binding.viewPager.currentItem == 0) {
            activity.binding.refreshLayout.finishRefresh(false)
        }
    }
}
