/*
 * Shows a fixed "server error" toast when run, and the scope argument goes unused.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ServerErrorToastCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
