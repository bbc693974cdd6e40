/*
 * Applies one page of hot-stock results to the fragment's list as a coroutine block. Page 1 ends
 * the pull-to-refresh, shows the empty view when nothing came back and replaces the adapter's
 * data; later pages append rows or end load-more. The fragment's page counter advances only when
 * the response carried rows.
 */
package fragment

import android.view.View
import bean.HotStockBean
import bean.HttpResult
import bean.PageListBean
import kotlinx.coroutines.CoroutineScope

internal class ListUpdater(
    private val fragment: HotStockFragment,
    private val result: HttpResult<PageListBean<HotStockBean>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (fragment.page) {
            1 -> {
                fragment.binding.refreshLayout.finishRefresh()
                if ( result.data?.list.isNullOrEmpty()) {
                    fragment.binding.emptyView.visibility = View.VISIBLE
                } else {
                    fragment.binding.emptyView.visibility = View.GONE
                }
                fragment.stockAdapter.run {
                    val userBean  = result.data?.list
                    setList(userBean)
                }

            }

            else -> {
                // An empty or missing list on a later page is treated as the end of the data, so
                // load-more is ended rather than marked complete.
                if (!result.data?.list.isNullOrEmpty()) {
                    result.data?.list?.let {   fragment.stockAdapter.run {
                        addData(it)
                        loadMoreModule.loadMoreComplete()
                    }}

                } else {
                    fragment.stockAdapter.loadMoreModule.loadMoreEnd()
                }

            }
        }
        if (!result.data?.list.isNullOrEmpty()) {
            // 有数据时页码加一
            fragment.page = fragment.page.inc()
        }
    }
}
