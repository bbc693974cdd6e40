/*
 * Shows the fixed "server error" toast when run as a suspend block, ignoring the scope it is
 * given.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ControllerServerErrorToast : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("server error")
    }
}
