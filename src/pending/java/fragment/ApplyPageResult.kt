package fragment

import android.view.View
import bean.HttpResult
import bean.IPOBean
import bean.PageListBean
import kotlinx.coroutines.CoroutineScope

/**
 * Applies one page of IPO results. Page 1 replaces the list, and later pages append.
 */
internal class ApplyPageResult(
    private val page: IpoSubscribeFragment,
    private val result: HttpResult<PageListBean<IPOBean>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (page.page == 1) {
            page.binding.refreshLayout.finishRefresh()
            if (result.data?.list?.isEmpty() == true) {
                page.binding.linearContainer.visibility = View.VISIBLE
            } else {
                page.binding.linearContainer.visibility = View.GONE
            }
            // A null list is passed as is and replaces the current data.
            page.adapter.setList(result.data?.list)
        } else {
            if (result.data?.list?.isNotEmpty() == true) {
                page.adapter.loadMoreModule.loadMoreComplete()
                result.data?.list?.let { page.adapter.addData(it) }
            } else {
                // An empty later page marks the end of loading more.
                page.adapter.loadMoreModule.loadMoreEnd()
            }
        }

        // The page number advances only when items arrived, so an empty page is retried at the
        // same number.
        if (result.data?.list?.isNotEmpty() == true) {
            page.page = page.page + 1
        }
    }
}
