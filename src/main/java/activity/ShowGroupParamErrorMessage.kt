/*
 * Coroutine body that toasts the fixed text "param error". It keeps no state, so one instance can
 * be reused.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Coroutine：显示组参数错误消息
 */
internal class ShowGroupParamErrorMessage() : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("param error")
    }
}
