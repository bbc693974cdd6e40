/*
 * Coroutine block that shows a "server error" toast message.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class LogServerErrorTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showMessage("server error")
    }
}
