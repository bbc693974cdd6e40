package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Coroutine block that toasts a message fixed at construction.
 */
class MessageToastWithText(private val message: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(message)
    }

    suspend fun run() {
        ToastUtils.showToast(message)
    }
}
