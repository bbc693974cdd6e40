/*
 * Shows a fixed "server error" toast, which FetchUserCounter runs on the main dispatcher for code
 * 500.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ShowServerErrorToast : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
