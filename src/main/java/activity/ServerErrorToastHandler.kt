/*
 * Shows a fixed "server error" toast when invoked as a suspend block with a scope.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

// 服務器錯誤提示處理器
class ServerErrorToastHandler : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
