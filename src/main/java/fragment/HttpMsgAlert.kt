/*
 * Shows the message of the given HTTP result as a toast each time it is invoked.
 */
package fragment

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * 提示接口返回的消息
 */
class HttpMsgAlert(
    private val results: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(results.msg)
    }
}
