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
        if (page.getPage() == 1) {
            page.bindingOf().refreshLayout.isRefreshing = true
            if (result.data?.list?.isEmpty() == true) {
                page.bindingOf().emptyView.visibility = View.VISIBLE
            } else {
                page.bindingOf().emptyView.visibility = View.GONE
            }
            // A null list is passed as is and replaces the current data.
            page.adapterOf().setList(result.data?.list)
        } else {
            if (result.data?.list?.isNotEmpty() == true) {
                page.adapterOf().loadMoreModule.loadMoreComplete()
                result.data?.list?.let { page.adapterOf().addData(it) }
            } else {
                // An empty later page marks the end of loading more.
                page.adapterOf().loadMoreModule.loadMoreEnd()
            }
        }

        // The page number advances only when items arrived, so an empty page is retried at the
        // same number.
        if (result.data?.list?.isNotEmpty() == true) {
            page.setPage(page.getPage() + 1)
        }
    }
}
