/*
 * Suspend callback that shows a fixed server error toast message.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ServerErrorToast : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
