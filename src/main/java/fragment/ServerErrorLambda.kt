/*
 * Shows a fixed "server error" toast when invoked and ignores the coroutine scope it receives.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ServerErrorLambda : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
