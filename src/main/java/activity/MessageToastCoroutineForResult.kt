package activity

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

/**
 * Toasts the result's message as returned, without a null check here.
 */
class MessageToastCoroutineForResult(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(result.msg)
    }
}
