/*
 * Returns a coroutine block that shows a "server error" toast when it runs.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

fun ShowServerError(): suspend CoroutineScope.() -> Unit = {
    ToastUtils.showToast("server error")
}
