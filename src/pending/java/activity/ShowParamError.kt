package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Suspend block that only shows a fixed "param error" toast.
 */
class ShowParamError : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}

/**
 * Shows a fixed "param error" toast for code 400.
 */
internal suspend fun showParamError() {
    ToastUtils.show("param error")
}
