/*
 * Shows a fixed "param error" toast through ToastUtils and ignores the scope.
 */
package activity

import kotlinx.coroutines.CoroutineScope

import utils.ToastUtils

/**
 * 展示参数错误提示。
 */
class ShowParamError : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
