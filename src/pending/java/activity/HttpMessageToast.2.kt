package activity

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

/**
 * Shows the message text carried by the HTTP result.
 */
class HttpMessageToast(
    private val result: HttpResult
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }

}
