/*
 * Shows a fixed "param error" toast when invoked and does not use its scope.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ParamErrorLogAltCoroutine : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
