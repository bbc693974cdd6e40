package fragment

import android.view.View
import bean.HttpResult
import bean.PageListBean
import bean.QuoteBean
import kotlinx.coroutines.CoroutineScope

internal class ApplyQuotePage(private val result: HttpResult<PageListBean<QuoteBean>>, private val detail: DetailFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (result.code == 1) {
            // Page 1 replaces the whole list and toggles the empty view; later pages append to the
            // list.
            if (detail.page == 1) {
                detail.listAdapter.setList(result.data?.list)
                if (!result.data?.list.isNullOrEmpty()) {
                    detail.binding.recyclerView.visibility = View.VISIBLE
                    detail.binding.includedInfoBinding.emptyView.visibility = View.GONE
                } else {
                    detail.binding.recyclerView.visibility = View.GONE
                    detail.binding.includedInfoBinding.emptyView.visibility = View.VISIBLE
                }
            } else {
                if (!result.data?.list.isNullOrEmpty()) {
                    detail.listAdapter.loadMoreModule.loadMoreComplete()
                    detail.listAdapter.addData(result.data?.list!!)
                } else {
                    // An empty later page signals the end of load-more.
                    detail.listAdapter.loadMoreModule.loadMoreEnd()
                }
            }
            // The page advances only after a non-empty list, so an empty page is fetched again
            // next time.
            if (!result.data?.list.isNullOrEmpty()) {
                detail.page++
            }
        }
    }
}
