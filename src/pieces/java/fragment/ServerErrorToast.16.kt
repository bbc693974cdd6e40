/*
 * Coroutine block that shows the fixed "server error" toast and ignores its scope argument.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

class ServerErrorToast : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        utils.ToastUtils.showToast("server error")
    }
}
