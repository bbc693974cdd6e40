/*
 * Suspend callback that toasts the message given at construction; the scope goes unused.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ErrorMessageHandler(private val msg: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast(msg)
    }
}
