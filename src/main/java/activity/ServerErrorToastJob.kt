/*
 * Coroutine block that shows a fixed "server error" toast and ignores its scope.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ServerErrorToastJob : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
