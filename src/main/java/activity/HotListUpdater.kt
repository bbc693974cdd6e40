/*
 * Fills the hot stock adapter from a fetched page result, then shows or hides both list views
 * depending on whether any items came back.
 */
package activity

import android.view.View
import bean.HotStockBean
import bean.HttpResult
import bean.PageListBean
import kotlinx.coroutines.CoroutineScope

internal class HotListUpdater(
    private val activity: SearchActivity,
    private val result: HttpResult<PageListBean<HotStockBean>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.hotStockAdapter.setList(result.data?.list)
        // Null data, a null list and an empty list all take the hide branch; quotes are requested
        // only for a non-empty list.
        result.data?.list?.takeIf { it.isNotEmpty() }?.let {
            activity.requestQuotes(it, 0)
            activity.binding.primaryList.visibility = View.VISIBLE
            activity.binding.contentLayout.visibility = View.VISIBLE
        } ?: run {
            activity.binding.primaryList.visibility = View.GONE
            activity.binding.contentLayout.visibility = View.GONE
        }
    }
}
