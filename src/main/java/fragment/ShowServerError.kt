/*
 * Toasts the fixed text "server error" whenever run as a coroutine block.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowServerError : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("server error")
    }
}
