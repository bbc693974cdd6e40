package fragment

import bean.HttpResult
import bean.OptionalsBean
import bean.PageListBean
import kotlinx.coroutines.CoroutineScope

internal class RefreshRecommendAdapterCoroutine(
    private val fragment: OptionListFragment,
    private val result: HttpResult<PageListBean<OptionalsBean>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Turns pull-to-refresh on; this method never turns it off.
        fragment.binding!!.refreshLayout.setEnableRefresh(true)
        fragment.binding!!.optionView.optionRecommendAdapter.setList(if (result.data == null) null else result.data!!.list)
        if (fragment.binding!!.optionView.optionRecommendAdapter.hasEmptyView()) {
            fragment.binding!!.optionView.optionRecommendAdapter.removeEmptyView()
        }
        if (fragment.binding!!.optionView.optionRecommendAdapter.hasFooterLayout()) {
            // The footer is removed before the list decides below whether to add it back, so it
            // never appears twice.
            fragment.binding!!.optionView.optionRecommendAdapter.removeFooterView(fragment.guideView!!)
        }
        // A non-empty list gets the guide footer; a null or empty one gets the empty view instead.
        if (result.data != null && result.data!!.list != null && result.data!!.list!!.isNotEmpty()) {
            fragment.binding!!.optionView.optionRecommendAdapter.addFooterView(fragment.guideView!!)
        } else {
            fragment.binding!!.optionView.optionRecommendAdapter.setEmptyView(fragment.recommendFooterView!!)
        }
    }
}
