/*
 * Suspend block that shows a fixed "param error" toast and ignores the scope it receives.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class UpAccountBadRequestHandler : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
