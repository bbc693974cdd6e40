/*
 * Applies one fetched page of news to the calendar activity's list, adapter and empty view, then
 * advances its page counter. Page 1 replaces everything shown, while later pages either append
 * items or tell the adapter's load-more module that the list has ended.
 */
package activity

import android.view.View

import bean.HttpResult
import bean.NewsBean
import bean.PageListBean

import kotlinx.coroutines.CoroutineScope

internal class ApplyPageResult(
    private val activity: CalendarActivity,
    private val result: HttpResult<PageListBean<NewsBean>>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(activity) {
            binding.refreshLayout.finishRefresh()
            // Page 1 is a fresh load, so the list is cleared even if the result has no data. The
            // empty view is only updated when a list is present.
            when (page) {
                1 -> {
                    newsList.clear()
                    result.data?.list?.let { list ->
                        newsList.addAll(list)
                        if (list.isNotEmpty()) {
                            binding.emptyLayout.visibility = View.GONE
                        } else {
                            binding.emptyLayout.visibility = View.VISIBLE
                        }
                    }
                    decoration.clearCache()
                    newsAdapter.setNewInstance(result.data?.list?.toMutableList())
                }
                else -> {
                    result.data?.list?.let { list ->
                        if (list.isNotEmpty()) {
                            newsList.addAll(list)
                            newsAdapter.loadMoreModule.loadMoreComplete()
                            decoration.clearCache()
                            newsAdapter.addData(list)
                        } else {
                            newsAdapter.loadMoreModule.loadMoreEnd(false)
                        }
                    } ?: newsAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }

            // The page number advances only on a non-empty list, so an empty or failed page is
            // asked for again with the same number next time.
            if (result.data?.list?.isNotEmpty() == true) {
                page++
            }
        }
    }
}
