/*
 * Returns a suspend block that shows a fixed "param error" toast.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

fun ParamErrorCoroutine(): suspend CoroutineScope.() -> Unit = {
    ToastUtils.showToast("param error")
}
