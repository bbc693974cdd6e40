package activity

import android.view.View
import bean.HttpResult
import bean.PageListBean
import bean.SearchStockBean
import kotlinx.coroutines.CoroutineScope

/**
 * [UpdateSearchListCoroutine]是一个协程更新搜索列表数据的逻辑组件
 */
internal class UpdateSearchListCoroutine(
    private val result: HttpResult<PageListBean<SearchStockBean>>,
    private val activity: WarrantsCenterActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * 执行更新搜索列表数据
     */
    override suspend fun invoke(scope: CoroutineScope) {
        //没有搜索结果则显示默认暂无数据界面
        if ((result.data?.list?.size ?: 0) == 0) {
            // Null data, a null list and an empty list all count as empty and show N instead of V.
            activity.binding.recyclerView.visibility = View.GONE
            activity.binding.emptyLayout.visibility = View.VISIBLE
        } else {
            activity.binding.recyclerView.visibility = View.VISIBLE
            activity.binding.emptyLayout.visibility = View.GONE
        }
        // The adapter receives the list even when empty or null, so stale rows from an earlier
        // search are replaced.
        activity.searchAdapter.setList(result.data?.list)
    }
}
