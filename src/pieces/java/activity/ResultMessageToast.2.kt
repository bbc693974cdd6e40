/*
 * Shows the held response's message as a toast, passing it on as it stands without a null check.
 */
package activity

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ResultMessageToast(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(result.msg)
    }
}
