/*
 * Shows the response message as a toast, either from an inline suspend function or from a
 * coroutine body object.
 */
package activity

import bean.HttpResult
import utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

internal suspend inline fun showResultMessage(result: HttpResult<*>) = ToastUtils.show(result.msg)

/**
 * Coroutine：显示网络请求返回结果消息
 */
internal class ShowResultMessage(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(result.msg)
    }
}
