/*
 * Passes the fixed text "server error" to ToastUtils.showToast when run as a coroutine block.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 *  [ShowServerErrorCoroutine]提示服务器错误
 */
internal class ShowServerErrorCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.showToast("server error")
    }
}
