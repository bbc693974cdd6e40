/*
 * Shows the message carried by an HttpResult as a toast when invoked as a coroutine block.
 */
package fragment

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ErrorMessageToastTask(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
