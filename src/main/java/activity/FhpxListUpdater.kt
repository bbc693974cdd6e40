/*
 * Applies a loaded result to FhpxActivity as a suspend block. It ends the refresh state, shows
 * contentLayout only when the list is null or empty, then hands the list, possibly null, to the
 * adapter.
 */
package activity

import android.view.View
import bean.HttpResult
import bean.SplitsRecordBean
import kotlinx.coroutines.CoroutineScope

internal class FhpxListUpdater(
    private val activity: FhpxActivity, private val it: HttpResult<SplitsRecordBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        //1.完成刷新数据
        activity.binding.refreshLayout.finishRefresh()
        //2.是否为空判断
        if (it.data?.list.isNullOrEmpty()) activity.binding.contentLayout.visibility = View.VISIBLE
        else activity.binding.contentLayout.visibility = View.GONE
        //3.添加数据
        activity.adapter.setList(it.data?.list)
    }
}
