/*
 * Suspend callback that shows the given message string as a toast.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class MessageToast(private val msg: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(msg)
    }
}
