/*
 * Shows a fixed "server error" toast for code 500. The suspend form delegates to the plain invoke.
 */
package activity

import utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

class ShowServerErrorLambda : suspend (CoroutineScope) -> Unit {
    fun invoke() {
        ToastUtils.showToast("server error")
    }

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
