/*
 * Suspend callback that toasts the message carried by an HTTP result, whatever its code.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ResultMessageToast(private val result: HttpResult<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(result.msg)
    }
}
