/*
 * Coroutine body that toasts the fixed text "server error". It keeps no state, so one instance can
 * be reused.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Coroutine：显示组服务器失败消息
 */
internal class ShowGroupServerErrorMessage() : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("server error")
    }
}
