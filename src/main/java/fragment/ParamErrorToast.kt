/*
 * Shows a fixed "param error" toast, as a suspend lambda for coroutine use or through the plain
 * internal function.
 */
package fragment

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Show a parameter error toast.
 */
class ParamErrorToast : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("param error")
    }
}

internal fun showParamErrorToast() {
    ToastUtils.show("param error")
}
