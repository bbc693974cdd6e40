/*
 * Toasts a fixed "server error" text, run on Dispatchers.Main for result code 500.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ServerErrorLogCoroutine : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
