/*
 * Shows a fixed "param error" toast when run and ignores the scope it receives.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

class ParamErrorToastCoroutine : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
