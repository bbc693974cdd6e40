/*
 * Switches the search screen between a result list and an empty view based on how many items the
 * response holds, then gives the keyword and the list to the activity's adapter. It changes
 * activity.binding views directly, so it has to run on the main thread.
 */
package activity

import android.view.View
import bean.HttpResult
import bean.PageListBean
import bean.SearchStockBean
import kotlinx.coroutines.CoroutineScope

/**
 * 根据搜索结果切换列表与空视图的显示，并刷新适配器数据
 */
internal class SearchResultUpdateCoroutine(
    private val result: HttpResult<PageListBean<SearchStockBean>>,
    private val activity: SearchActivity,
    private val keyword: String?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var size = 0
        // A null data or null list counts as zero. For example, data that is present with a null
        // list still gives size 0 and shows the empty view.
        result.data?.let { str ->
            size = str.list?.size ?: 0
        }
        if (size == 0) {
            activity.binding.tertiaryList.visibility = View.GONE
            activity.binding.scrollView.visibility = View.GONE
            activity.binding.included.root.visibility = View.VISIBLE
        } else {
            activity.binding.tertiaryList.visibility = View.VISIBLE
            // The scroll view is hidden in both branches.
            activity.binding.scrollView.visibility = View.GONE
            activity.binding.included.root.visibility = View.GONE
        }
        activity.searchListAdapter.setKeyword(keyword)
        // The adapter receives the list even when it is null or empty.
        activity.searchListAdapter.setList(result.data?.list)
    }
}
