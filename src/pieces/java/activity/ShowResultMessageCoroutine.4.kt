/*
 * Passes the msg carried by a request result to ToastUtils.showToast when run as a coroutine
 * block.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * [ShowResultMessageCoroutine] 显示请求结果的提示消息
 */
internal class ShowResultMessageCoroutine(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
