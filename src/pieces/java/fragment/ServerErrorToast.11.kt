/*
 * Shows a fixed "server error" toast when invoked. The scope argument is not used.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ServerErrorToast : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
