/*
 * Applies one loaded page to the warrant list, reading and advancing the activity's page counter.
 * Page 1 replaces the adapter's list and gives the refresh view success and an item count. Later
 * pages append or end load-more.
 */
package activity

import bean.HttpResult
import bean.PageListBean
import bean.WarrantBean
import kotlinx.coroutines.CoroutineScope

/** apply data processing: append or refresh */
internal class PageResultApplier(
    private val activity: WarrantsCenterActivity,
    private val result: HttpResult<PageListBean<WarrantBean>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.page == 1) { // first page: refresh
            activity.binding.refreshList.onSuccess()
            activity.binding.refreshList.isEmpty(result.data?.list?.size ?: 0)
            activity.warrantsAdapter.setList(result.data?.list)
        } else {
            if (!result.data?.list.isNullOrEmpty()) {
                activity.warrantsAdapter.addData(result.data?.list!!)
                activity.warrantsAdapter.loadMoreModule.loadMoreComplete()
            } else {
                activity.warrantsAdapter.loadMoreModule.loadMoreEnd()
            }
        }
        // move on to the next page only when this page brought data
        if (!result.data?.list.isNullOrEmpty()) {
            // An empty page leaves page as it is; for example, page 2 with 10 items moves to 3.
            activity.page++
        }
    }
}
