/*
 * Shows a fixed "param error" toast when invoked as a suspend block with a scope.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

// 參數錯誤提示處理器
class ParamErrorToastHandler : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
