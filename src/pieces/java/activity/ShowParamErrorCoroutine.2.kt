/*
 * Shows the fixed text "param error" through ToastUtils whenever it is invoked, whatever scope is
 * passed.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/** 参数错误提示（协程版） */
class ShowParamErrorCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("param error")
    }
}
