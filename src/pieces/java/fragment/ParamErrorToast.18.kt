/*
 * Coroutine block that shows the fixed "param error" toast and ignores its scope argument.
 */
package fragment

import kotlinx.coroutines.CoroutineScope

class ParamErrorToast : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        utils.ToastUtils.showToast("param error")
    }
}
