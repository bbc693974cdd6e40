/*
 * Suspend function object that toasts the msg of the HttpResult it was built with, ignoring its
 * scope.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * 显示请求结果中的错误消息
 */
class LikeMsgToast(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
