/*
 * Suspend block that shows the fixed toast text "server error" and ignores its scope argument.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowServerError : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
