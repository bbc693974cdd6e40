/*
 * Coroutine body that toasts the msg of the HttpResult given at construction, reading it only when
 * invoked.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Coroutine：显示组结果消息
 */
internal class ShowGroupResultMessage(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(result.msg)
    }
}
