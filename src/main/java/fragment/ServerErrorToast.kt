/*
 * Shows a fixed "server error" toast, as a suspend lambda or through the plain internal function.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Show a server error toast.
 */
class ServerErrorToast : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("server error")
    }
}

internal fun showServerErrorToast() {
    ToastUtils.show("server error")
}
