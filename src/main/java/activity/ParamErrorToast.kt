/*
 * Shows a fixed "param error" toast; the scope overload delegates to the no-argument invoke.
 */
package activity

import utils.ToastUtils
import kotlinx.coroutines.CoroutineScope

class ParamErrorToast : suspend (CoroutineScope) -> Unit {
    suspend operator fun invoke() {
        ToastUtils.showToast("param error")
    }

    override suspend fun invoke(scope: CoroutineScope) = invoke()
}
