/*
 * Shows the activity's IPO popup filled with the result's list, doing nothing when data or list is
 * null or the list is empty.
 */
package activity

import bean.HttpResult
import bean.IPOBean
import bean.PageListBean
import kotlinx.coroutines.CoroutineScope

internal class PageListUpdate(
    private val result: HttpResult<PageListBean<IPOBean>>,
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val body = result.data ?: return
        val list = body.list ?: return
        if (list.isEmpty()) return
        // An already open popup is left alone and keeps its current list.
        if (!activity.ipoPopWindow.isShowing) {
            activity.ipoPopWindow.showPopupWindow()
            activity.ipoPopWindow.updateList(list)
        }
    }
}
