package fragment

import bean.ActionBean
import bean.HttpResult
import bean.PageListBean
import kotlinx.coroutines.CoroutineScope

/**
 * Applies one page of company actions: page 1 replaces the list, later pages append; an empty
 * later page ends load-more. The page number moves on only when rows arrived.
 */
internal class ApplyPageResultLambda(
    private val fragment: CompanyActionFragment,
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val list = (result.data as PageListBean<ActionBean>?)?.list
        if (fragment.page == 1) {
            fragment.binding.refreshLayout.finishRefresh()
            fragment.adapter.setList(list)
        } else if (list.isNullOrEmpty()) {
            fragment.adapter.loadMoreModule.loadMoreEnd()
        } else {
            fragment.adapter.addData(list)
            fragment.adapter.loadMoreModule.loadMoreComplete()
        }
        if (!list.isNullOrEmpty()) fragment.page++
    }
}
