/*
 * Coroutine body that toasts "server error"; LoadQuoteCoroutine runs it on the main thread for
 * code 500.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Coroutine：显示服务器错误消息
 */
internal class ShowServerErrorMessage() : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("server error")
    }
}
