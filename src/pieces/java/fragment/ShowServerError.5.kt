/*
 * Suspend action that shows the fixed text "server error" through ToastUtils.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowServerError: suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
