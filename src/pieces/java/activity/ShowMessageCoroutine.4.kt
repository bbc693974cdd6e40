/*
 * Wraps a toast of the given message as a coroutine block.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

fun ShowMessageCoroutine( message: String): suspend CoroutineScope.() -> Unit = {
    ToastUtils.showMessage(message)
}
