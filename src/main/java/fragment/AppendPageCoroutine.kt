/*
 * Applies one page of an IPO list response to the fragment's adapter when run as a suspend
 * function. A response whose page differs from the fragment's current page is dropped. Page 1
 * replaces the list and toggles the empty view. Later pages are appended, or end load-more. The
 * page counter advances only when the returned list is non-empty.
 */
package fragment

import android.view.View
import bean.HttpResult
import bean.IPOBean
import bean.PageListBean
import com.dratebex.R
import kotlinx.coroutines.CoroutineScope

internal class AppendPageCoroutine(
    private val fragment: IPOListedFragment,
    private val result: HttpResult<PageListBean<IPOBean>>,
    private val requestPage: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A response for a page other than the current one is out of date and is dropped.
        if (requestPage != fragment.page) return
        val adapter = fragment.getListAdapter()
        // The first page replaces the list, later pages are appended
        if (fragment.page == 1) {
            fragment.binding.refreshLayout.finishRefresh()
            result.data?.list?.let {
                if (it.isNotEmpty()) {
                    // Marks the new last row to show its bottom; when a later page is appended,
                    // the previous last row loses this flag if its type is 3.
                    it.last().isShowBottom = true
                    fragment.binding.titleBar.emptyView.visibility = View.GONE
                } else fragment.binding.titleBar.emptyView.visibility = View.VISIBLE
            }
            adapter.setList(result.data?.list)
        }
        else {
            result.data?.list?.let {
                if (it.isNotEmpty()) {
                    adapter.data.apply {
                        if (isNotEmpty() && last().type == 3) {
                            last().isShowBottom = false
                            // Passing a payload makes this a partial update of only that row.
                            adapter.notifyItemChanged(lastIndex, R.id.M0)
                        }
                    }
                    adapter.loadMoreModule.loadMoreComplete()
                    adapter.addData(it)
                } else {
                    adapter.loadMoreModule.loadMoreEnd()
                }
            } ?: run { adapter.loadMoreModule.loadMoreEnd() }
        }
        // For example, if page 2 returns 10 rows, page becomes 3, while an empty or null list
        // leaves it at 2.
        result.data?.list?.also {
            if (it.isNotEmpty()) {
                fragment.page += 1
            }
        }
    }
}
