/*
 * Shows a fixed "server error" toast; ResultHandler runs it on Main for code 500.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ServerErrorToast : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
