/*
 * Suspend block that shows a fixed "param error" toast when invoked, ignoring its scope.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * 参数错误 提示消息
 */
class ShowParamErrorToast : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
