/*
 * Shows toasts: MessageToast shows a result's msg when invoked as a suspend block, and
 * showMessageToast shows a given string at once.
 */
package activity

import bean.HttpResult
import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class MessageToast(private val it: HttpResult<*>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(it.msg)
    }
}

internal fun showMessageToast(msg: String) {
    ToastUtils.showToast(msg)
}
