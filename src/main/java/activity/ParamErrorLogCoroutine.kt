/*
 * Toasts a fixed "param error" text, run on Dispatchers.Main for result code 400.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

class ParamErrorLogCoroutine : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
