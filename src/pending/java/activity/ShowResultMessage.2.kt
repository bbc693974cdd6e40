package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Coroutine：显示网络请求返回结果消息
 */
internal class ShowResultMessage(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Shows result.msg as is; expected to run on the main thread.
        ToastUtils.show(result.msg)
    }
}
