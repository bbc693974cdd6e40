/*
 * Coroutine body that toasts the given string; LoadQuoteCoroutine uses it for the non-null msg of
 * unlisted codes.
 */
package activity

import kotlinx.coroutines.CoroutineScope
import utils.ToastUtils

/**
 * Coroutine：显示文本消息
 */
internal class ShowTextMessage(private val message: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ToastUtils.show(message)
    }
}
