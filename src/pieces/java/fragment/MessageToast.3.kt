/*
 * A coroutine block that shows the message it was given as a toast.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class MessageToast(private val message: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(message)
    }
}
