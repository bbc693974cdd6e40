/*
 * Suspend function object that toasts the msg of the HttpResult captured at construction, whatever
 * scope it is invoked with.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * 以 Toast 弹出 HttpResult 中的消息
 */
class ResultMessageToastAlt(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
