/*
 * Applies a loaded page of warrants to the fragment. Page 1 sets the empty state and replaces the
 * adapter's list. Later pages either append items or end load-more. pageNo advances only when the
 * page held items.
 */
package fragment

import bean.HttpResult
import bean.PageListBean
import bean.WarrantBean
import kotlinx.coroutines.CoroutineScope

internal class PageLoadSuccessCoroutine(
    private val v: WarrantsFragment,
    private val result: HttpResult<PageListBean<WarrantBean>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (v.pageNo == 1) {
            v.switchCallback.setLoading(true)
            // A null data or list counts as size 0 for the empty check.
            v.binding.warrantsRv.isEmpty(result.data?.list?.size ?: 0)
            v.binding.warrantsRv.onSuccess()
            v.adapter.setList(result.data?.list)
        } else {
            if (result.data != null && result.data?.list != null && result.data?.list!!.isNotEmpty()) {
                v.adapter.addData(result.data?.list!!)
                v.adapter.loadMoreModule.loadMoreComplete()
            } else {
                v.adapter.loadMoreModule.loadMoreEnd(false)
            }
        }
        // An empty or null list keeps pageNo unchanged, so the next request asks for the same
        // page. For example, pageNo 1 with 20 items becomes 2.
        if (result.data != null && result.data?.list != null && result.data?.list!!.isNotEmpty()) {
            v.pageNo++
        }
    }
}
