package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Suspend block that only shows a fixed "server error" toast.
 */
class ShowServerError : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}

/**
 * Shows a fixed "server error" toast for code 500.
 */
internal suspend fun showServerError() {
    ToastUtils.show("server error")
}
