/*
 * Returns a suspend block that shows a fixed "server error" toast.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

fun ServerErrorCoroutine(): suspend CoroutineScope.() -> Unit = {
    ToastUtils.showToast("server error")
}
