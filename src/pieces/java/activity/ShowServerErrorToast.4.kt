/*
 * Toasts the fixed text "server error" when invoked as a coroutine block.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowServerErrorToast : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
