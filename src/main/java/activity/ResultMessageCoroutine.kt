/*
 * Shows the msg carried by the given HttpResult as a toast through ToastUtils when the coroutine
 * runs.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ResultMessageCoroutine(private val result: HttpResult<Any?>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
