/*
 * Shows the msg field of the given HttpResult as a toast, leaving the result's code and data
 * unused.
 */
package activity

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ResultMessageToastCoroutine(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
