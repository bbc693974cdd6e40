/*
 * Coroutine block that shows a "param error" toast and ignores its scope.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ParamErrorReporter : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
