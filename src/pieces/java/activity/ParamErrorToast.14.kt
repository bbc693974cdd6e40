/*
 * Shows a fixed "param error" toast when run as a coroutine block.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtil

class ParamErrorToast : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtil.showToast("param error")
    }
}
