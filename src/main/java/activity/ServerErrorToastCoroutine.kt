/*
 * Shows a fixed "server error" toast, either as a coroutine block taking a scope or through the
 * no-argument suspend invoke.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ServerErrorToastCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }

    suspend operator fun invoke() {
        ToastUtils.showToast("server error")
    }
}
