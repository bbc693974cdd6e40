/*
 * A suspend block that shows a fixed "server error" toast, ignoring its scope.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ServerErrorToastCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(viewModel: CoroutineScope) {
        ToastUtils.showToast("server error")
    }

}
