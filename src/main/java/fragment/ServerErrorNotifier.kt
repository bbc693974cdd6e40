/*
 * Shows a fixed "server error" toast when run as a coroutine block.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ServerErrorNotifier : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("server error")
    }
}
