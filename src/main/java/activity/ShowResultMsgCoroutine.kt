/*
 * Shows the result's msg through ToastUtils when invoked, and the scope argument is not used.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/** 显示请求结果消息（协程版） */
class ShowResultMsgCoroutine(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
