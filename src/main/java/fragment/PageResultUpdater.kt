/*
 * Writes one page into NewsFragment2: to newsAdapter when isRefresh is true, otherwise to
 * newsNoticeAdapter and newsList. Page 1 replaces the contents and toggles emptyText, while later
 * pages append or end load-more. It touches views but never switches dispatcher.
 */
package fragment

import android.view.View
import bean.HttpResult
import bean.NewsBean
import bean.PageListBean
import kotlinx.coroutines.CoroutineScope

/**
 * Applies a fetched news page to the fragment's list and adapters on the main thread.
 */
class PageResultUpdater(
    private val ref: NewsFragment2,
    private val isRefresh: Boolean,
    private val responseBean: HttpResult<PageListBean<NewsBean>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Example: a first page with three items hides emptyText, shows those three items and
        // moves page to 2.
        if (ref.page == 1) {
            if (isRefresh) {
                if (responseBean.data?.list?.isNotEmpty() == true) {
                    ref.binding.emptyText.visibility = View.GONE
                } else {
                    ref.binding.emptyText.visibility = View.VISIBLE
                }

                ref.newsAdapter.setList(responseBean.data?.list)
            } else {
                // newsList is cleared and refilled with the same items as the notice adapter, or
                // with an empty list when data or list is null.
                ref.newsList.clear()
                if (responseBean.data?.list?.isNotEmpty() == true) {
                    ref.binding.emptyText.visibility = View.GONE
                } else {
                    ref.binding.emptyText.visibility = View.VISIBLE
                }

                ref.newsList.addAll(responseBean.data?.list ?: ArrayList())
                ref.newsNoticeAdapter.setList(responseBean.data?.list)
            }
        } else {
            if (isRefresh) {
                val list = responseBean.data?.list
                // A null or empty later page calls loadMoreEnd instead of adding data.
                if (!list.isNullOrEmpty()) {
                    ref.newsAdapter.loadMoreModule.loadMoreComplete()
                    ref.newsAdapter.addData(list)
                } else {
                    ref.newsAdapter.loadMoreModule.loadMoreEnd()
                }
            } else {
                val list = responseBean.data?.list
                if (!list.isNullOrEmpty()) {
                    ref.newsList.addAll(list)
                    ref.newsNoticeAdapter.loadMoreModule.loadMoreComplete()
                    ref.newsNoticeAdapter.addData(list)
                } else {
                    ref.newsNoticeAdapter.loadMoreModule.loadMoreEnd()
                }
            }
        }

        // An empty or missing list leaves page unchanged.
        if (responseBean.data?.list?.isNotEmpty() == true) {
            ref.page = ref.page + 1
        }
    }
}
