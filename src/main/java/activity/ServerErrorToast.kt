/*
 * Shows a fixed "server error" toast; both invoke overloads, run and the top-level function all
 * produce the same toast.
 */
package activity

import utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

class ServerErrorToast : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        ToastUtils.showToast("server error")
    }

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun run() {
        ToastUtils.showToast("server error")
    }
}

internal fun showServerErrorToast() {
    ToastUtils.showToast("server error")
}
