/*
 * Suspend function object that toasts the msg field of the HTTP result it was built with.
 */
package fragment

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ShowResultMessage(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
