/*
 * Shows a fixed "server error" toast when run as a coroutine block.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtil

class ServerErrorToast : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.showToast("server error")
    }
}
