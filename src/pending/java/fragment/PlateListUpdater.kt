package fragment

import android.view.View

import bean.HttpResult
import bean.PageListBean
import bean.PlateBean

import kotlinx.coroutines.CoroutineScope

/**
 * Applies a loaded plate page to the home screen's views and adapter.
 */
internal class PlateListUpdater(
    private val fragment: HomeFragment,
    private val result: HttpResult<PageListBean<PlateBean>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.binding.refreshLayout.finishRefresh()
        // A null data or list is not size 0, so it takes the visible branch.
        if (result.data?.list?.size == 0) {
            // 列表为空时隐藏头部和分割线
            fragment.binding.contentLayout.setVisibility(View.GONE)
            fragment.binding.frameContainer.setVisibility(View.GONE)
        } else {
            fragment.binding.contentLayout.setVisibility(View.VISIBLE)
            fragment.binding.frameContainer.setVisibility(View.VISIBLE)
        }
        fragment.recommendAdapter.setList(result.data?.list)
        // The callback runs only when a list is present; the adapter receives null otherwise.
        result.data?.list?.let { fragment.notifyPlateChanges(it) }
    }
}
