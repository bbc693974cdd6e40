/*
 * Shows the fixed toast text "server error" through ToastUtils whenever invoked.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ServerErrorToastCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("server error")
    }
}
