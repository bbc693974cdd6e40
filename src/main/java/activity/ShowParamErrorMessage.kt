/*
 * Coroutine body that toasts "param error"; LoadQuoteCoroutine runs it on the main thread for code
 * 400.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Coroutine：显示参数异常消息
 */
internal class ShowParamErrorMessage() : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show("param error")
    }
}
