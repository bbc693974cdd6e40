/*
 * Suspend task that shows the result's msg as a toast. The msg is passed straight to
 * ToastUtils.showToast, and the scope is not used.
 */
package fragment

import bean.HttpResult

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class MessageToast(
    private val result: HttpResult<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
