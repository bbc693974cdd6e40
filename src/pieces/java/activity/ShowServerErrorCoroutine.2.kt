/*
 * Shows the fixed text "server error" through ToastUtils whenever it is invoked, whatever scope is
 * passed.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/** 服务器错误提示（协程版） */
class ShowServerErrorCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
