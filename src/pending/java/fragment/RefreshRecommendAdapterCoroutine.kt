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
        // Turns the refresh indicator on; this method never turns it off.
        fragment.binding!!.refreshLayout.setRefreshing(true)
        fragment.binding!!.recommendView.optionRecommendAdapter.setList(if (result.data == null) null else result.data!!.list)
        if (fragment.binding!!.recommendView.optionRecommendAdapter.hasEmptyView()) {
            fragment.binding!!.recommendView.optionRecommendAdapter.removeEmptyView()
        }
        if (fragment.binding!!.recommendView.optionRecommendAdapter.hasFooterLayout()) {
            // The footer is removed before the list decides below whether to add it back, so it
            // never appears twice.
            fragment.binding!!.recommendView.optionRecommendAdapter.removeFooterView(fragment.guideView!!)
        }
        // A non-empty list gets the guide footer; a null or empty one gets the empty view instead.
        if (result.data != null && result.data!!.list != null && result.data!!.list!!.isNotEmpty()) {
            fragment.binding!!.recommendView.optionRecommendAdapter.addFooterView(fragment.guideView!!)
        } else {
            fragment.binding!!.recommendView.optionRecommendAdapter.setEmptyView(fragment.recommendFooterView!!)
        }
    }
}
