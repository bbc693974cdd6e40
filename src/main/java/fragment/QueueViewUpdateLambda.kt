/*
 * Always saves the result's data as the fragment's queue list. It then passes that saved list to
 * the queue view only when the view currently has a parent.
 */
package fragment

import bean.HttpResult
import bean.QueueListBean
import kotlinx.coroutines.CoroutineScope

/**
 * 保存排队数据，视图已添加时刷新排队视图
 */
internal class QueueViewUpdateLambda(
    private val FundsDistFragment: FundsDistFragment,
    private val results: HttpResult<QueueListBean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        FundsDistFragment.queueList = results.data
        if (FundsDistFragment.queueView?.getParent() != null) {
            FundsDistFragment.queueView?.setHttpData(FundsDistFragment.queueList)
        }
    }
}
