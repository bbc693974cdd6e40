/*
 * Shows a fixed "server error" toast when run as a coroutine block, ignoring the scope.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ServerErrorToastTask : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
